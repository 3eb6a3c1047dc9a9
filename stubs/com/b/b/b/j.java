// Universal Image Loader's ImageLoaderConfiguration.Builder under the shrunk build's name: hands each call on to the library.
package com.b.b.b;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j {

	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public j a(MemoryCacheAware<String, Bitmap> memoryCache) {
		builder.memoryCache(memoryCache);
		return this;
	}

	public j b(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(FileNameGenerator generator) {
		builder.discCacheFileNameGenerator(generator);
		return this;
	}

	public j a(QueueProcessingType type) {
		builder.tasksProcessingOrder(type);
		return this;
	}

	public j a(DiscCacheAware discCache) {
		builder.discCache(discCache);
		return this;
	}

	public h c() {
		return new h(builder.build());
	}
}
