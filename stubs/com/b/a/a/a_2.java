// Stand-in for the social-sharing kit's Facebook listener type (sign-in services are not rebuilt).
package com.b.a.a;

/**
 * Told how a Facebook sign-in ended.
 */
public interface a_2 {
	void a();

	void a(String error);
}
