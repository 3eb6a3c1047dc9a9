// Stand-in for the social-sharing kit's Facebook listener type (sign-in services are not rebuilt).
package com.b.a.a;

/**
 * Told whether a Facebook post was published.
 */
public interface c_2 {
	void a();

	void b();
}
