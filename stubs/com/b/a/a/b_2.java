// Stand-in for the social-sharing kit's Facebook listener type (sign-in services are not rebuilt).
package com.b.a.a;

/**
 * Told when a Facebook log-out completes.
 */
public interface b_2 {
	void a();
}
