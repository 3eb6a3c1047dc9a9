/*
 * Keeps one ActivityController per id in insertion order and remembers the id started last.
 * getActivity, getCurrentActivity and getCurrentId all answer from that map and id. startActivity
 * builds a screen only for an unknown id, and destroyActivity takes it out of the map again.
 */
package com.quaratro;

import static org.robolectric.Shadows.shadowOf;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

/**
 * The host's part of tab and tab-group screens: Robolectric can't start a LocalActivityManager's
 * screens, so this starts, finds and destroys them as the platform does, each with its parent.
 */
@Implements(LocalActivityManager.class)
public class HostedScreens {

	/**
	 * The real manager is injected by Robolectric, and only its mParent field is read from it.
	 */
	@RealObject
	private LocalActivityManager manager;
	private final Map<String, ActivityController<? extends Activity>> screens = new LinkedHashMap<>();
	/**
	 * This stays null until the first start, and getCurrentActivity then returns null because no
	 * entry has a null key.
	 */
	private String currentId;

	@Implementation
	protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
		ActivityController<? extends Activity> screen = screens.get(id);
		if (screen == null) {
			// The intent must name an explicit component, since its class name is what gets
			// loaded.
			screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent);
			Activity parent = ReflectionHelpers.getField(manager, "mParent");
			// The parent is given to the shadow before create and written to the real mParent
			// field after it, so getParent on a child returns the group that the tests read.
			shadowOf(screen.get()).setParent(parent);
			screens.put(id, screen);
			screen.create();
			ReflectionHelpers.setField(Activity.class, screen.get(), "mParent", parent);
			// The rest of the lifecycle is run so the screen ends up resumed.
			screen.start().postCreate(null).resume();
		}
		// A known id only becomes current again; the screen is not restarted and the new intent is
		// not delivered.
		currentId = id;
		return screen.get().getWindow();
	}

	@Implementation
	protected Activity getActivity(String id) {
		ActivityController<? extends Activity> screen = screens.get(id);
		return screen == null ? null : screen.get();
	}

	@Implementation
	protected Activity getCurrentActivity() {
		return getActivity(currentId);
	}

	@Implementation
	protected String getCurrentId() {
		return currentId;
	}

	@Implementation
	protected Window destroyActivity(String id, boolean finish) {
		// An unknown id returns null. currentId is left as it is, so after the current screen is
		// destroyed getCurrentActivity returns null.
		ActivityController<? extends Activity> screen = screens.remove(id);
		if (screen == null) {
			return null;
		}
		screen.pause().stop().destroy();
		return screen.get().getWindow();
	}
}
