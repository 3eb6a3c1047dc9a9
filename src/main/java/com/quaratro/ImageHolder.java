package com.quaratro;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Holds a url, drawable and bitmap. Each starts as null, and loaded starts false.
 */
public class ImageHolder {
	
	private String url;
	private Drawable drawable;
	private boolean loaded ;
	private Bitmap bitmap;
	public ImageHolder(){
		
	}

	public ImageHolder(Drawable drawable) {
		this.drawable = drawable;
	}

	
	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
    
	/**
	 * @param bitmap the bitmap to set
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	/**
	 * @param drawable the drawable to set
	 */
	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @param loaded the loaded to set
	 */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * @return the drawable
	 */
	public Drawable getDrawable() {
		return drawable;
	}
    
	/**
	 * @return the loaded
	 */
	public boolean isLoaded() {
		return loaded;
	}
	/**
	 * @return the bitmap
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

}
