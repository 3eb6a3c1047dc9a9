// Stand-in for the social-sharing kit's Facebook listener registry (sign-in services are not rebuilt): holds the
// registered listeners; no Facebook event reaches them.
package com.b.a.b;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

	public static final List<Object> LISTENERS = new ArrayList<Object>();

	public static void a(com.b.a.a.a_2 listener) {
		LISTENERS.add(listener);
	}

	public static void a(com.b.a.a.b_2 listener) {
		LISTENERS.add(listener);
	}

	public static void a(com.b.a.a.c_2 listener) {
		LISTENERS.add(listener);
	}

	public static void b(com.b.a.a.a_2 listener) {
		LISTENERS.remove(listener);
	}

	public static void b(com.b.a.a.b_2 listener) {
		LISTENERS.remove(listener);
	}

	public static void b(com.b.a.a.c_2 listener) {
		LISTENERS.remove(listener);
	}
}
