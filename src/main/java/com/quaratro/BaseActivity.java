package com.quaratro;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jeffcooper.R;

/**
 * Options menu shared by subclasses. Its two items call imageLoader.
 */
public abstract class BaseActivity extends Activity {
    
	/**
	 * Taken from the static a() when each activity is constructed.
	 */
	protected com.b.b.b.g_2 imageLoader = com.b.b.b.g_2.a();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.item_clear_memory_cache:
                imageLoader.d();
                break;
            case R.id.item_clear_disc_cache:
                imageLoader.f();
                break;
            // Items not handled here return false so other handlers can process them.
            default:
                result = false;
        }
        return result;
    }
}
