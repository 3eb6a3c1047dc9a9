package com.quaratro;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import java.io.File;

public class UILApplication extends Application {

	public static void initImageLoader(Context context) {
		// mkdir creates only this last directory level under the app cache directory.
		File cacheDir = new File(context.getCacheDir(),
                "imgcachedir");
		if (!cacheDir.exists()) {
			cacheDir.mkdir();
		}
		// Configure the shared image loader, using cacheDir for cached files
		com.b.b.b.h config = new com.b.b.b.j(context)
				.a(new com.b.b.a.b.a.h())
				.b(3)
				.a()
				.a(new com.b.b.a.a.b.c_2())
				.a(com.b.b.b.a.l.LIFO)
				.a(new com.b.b.a.a.a.d_2(cacheDir))
				.c();
		com.b.b.b.g_2.a().a(config);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Application.onCreate runs before any activity, so the loader is set up before the first
		// screen needs it.
		initImageLoader(getApplicationContext());
		// Some screens load their content and images on the UI thread (the catalog's covers, the
		// help slides, the enquiry's attachment), which the platform refuses unless permitted.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy()).permitNetwork().build());
	}
}
