/*
 * Gives every subclass activity a shared options menu whose two items clear the image loader's
 * memory cache or disc cache.
 */
package com.quaratro;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity extends Activity {
    
	/**
	 * Taken from ImageLoader.getInstance() when each activity is constructed.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for any other item lets the framework keep looking for a handler; true
        // marks the cache items as handled.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.item_clear_memory_cache:
                imageLoader.clearMemoryCache();
                break;
            case R.id.item_clear_disc_cache:
                imageLoader.clearDiscCache();
                break;
            default:
                result = false;
        }
        return result;
    }
}
