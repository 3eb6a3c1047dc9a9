package com.quaratro;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import java.io.File;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application {

	public static void initImageLoader(Context context) {
		// mkdir creates only this last directory level under the app cache directory.
		File cacheDir = new File(context.getCacheDir(),
                "imgcachedir");
		if (!cacheDir.exists()) {
			cacheDir.mkdir();
		}
		// Configure the shared image loader, using cacheDir for cached files
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.memoryCache(new WeakMemoryCache())
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCache(new UnlimitedDiscCache(cacheDir))
				.build();
		ImageLoader.getInstance().init(config);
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
