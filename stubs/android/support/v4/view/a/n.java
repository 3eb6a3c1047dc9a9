// The rest of the support library's accessibility-manager piece under the shrunk build's names: told when accessibility is turned on or off.
package android.support.v4.view.a;

interface n {
	void a(boolean isEnabled);
}
