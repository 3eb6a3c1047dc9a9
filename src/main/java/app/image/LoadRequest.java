/*
 * Holds the URL, target view and progress bar for one load. LoadTask and DisplayBitmapRunnable
 * read it for staleness checks and display.
 */
package app.image;

import android.widget.ImageView;
import android.widget.ProgressBar;

class LoadRequest {
	final ImageLoader owner;
	public String url;
	public ImageView imageView;
	public ProgressBar progressBar;
	
    public LoadRequest(ImageLoader imageLoader, String url, ImageView imageView, ProgressBar progressBar){
        this.owner = imageLoader;
    	this.url=url;
        this.imageView=imageView;
        this.progressBar = progressBar;
    }
}
