// The support library's PagerAdapter under the shrunk build's name: hands PagerAdapter's calls on to the
// shrunk method names that the project's pager adapters override.
package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class al extends PagerAdapter {

	@Override
	public int getCount() {
		return b();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return a(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		a(container, position, object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return a(view, object);
	}

	@Override
	public Parcelable saveState() {
		return a();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		a(state, loader);
	}

	@Override
	public void startUpdate(View container) {
		a(container);
	}

	@Override
	public void finishUpdate(View container) {
		b(container);
	}

	/** getCount */
	public int b() {
		return 0;
	}

	/** instantiateItem */
	public Object a(ViewGroup container, int position) {
		return null;
	}

	/** destroyItem */
	public void a(ViewGroup container, int position, Object object) {
	}

	/** isViewFromObject */
	public boolean a(View view, Object object) {
		return false;
	}

	/** saveState */
	public Parcelable a() {
		return null;
	}

	/** restoreState */
	public void a(Parcelable state, ClassLoader loader) {
	}

	/** startUpdate */
	public void a(View container) {
	}

	/** finishUpdate */
	public void b(View container) {
	}
}
