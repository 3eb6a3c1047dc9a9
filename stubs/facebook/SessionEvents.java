// Stand-in for the social-sharing kit's Facebook listener registry (sign-in services are not rebuilt): holds the
// registered listeners; no Facebook event reaches them.
package facebook;

import java.util.ArrayList;
import java.util.List;

public class SessionEvents {

	public static final List<Object> LISTENERS = new ArrayList<Object>();

	public static void addAuthListener(AuthListener listener) {
		LISTENERS.add(listener);
	}

	public static void addLogoutListener(LogoutListener listener) {
		LISTENERS.add(listener);
	}

	public static void addPostListener(PostListener listener) {
		LISTENERS.add(listener);
	}

	public static void removeAuthListener(AuthListener listener) {
		LISTENERS.remove(listener);
	}

	public static void removeLogoutListener(LogoutListener listener) {
		LISTENERS.remove(listener);
	}

	public static void removePostListener(PostListener listener) {
		LISTENERS.remove(listener);
	}
}
