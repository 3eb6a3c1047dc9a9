/*
 * Shows help slides in a swipeable ViewFlow with a circle indicator and an optional video button.
 * onCreate logs memory use and then runs loadSlides. loadSlides fetches the help catalog as JSON
 * on the calling thread and stores the parsed image URLs in imageUrls and ShareStrings.photoUrls.
 * Only after that are the adapter, indicator and listeners attached.
 */
package com.quaratro;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.jeffcooper.R;

import java.io.IOException;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

import app.AppState;
import app2.ContentFetcher;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class HelpActivity extends BaseActivity {
    /**
     * Filled by loadSlides; stays null if the fetch or the parse fails.
     */
    String[] imageUrls = null;
    DisplayImageOptions displayOptions;
    Button videoButton;
    /**
     * Becomes false when no help video URL is cached; it is passed to the ViewFlow together with
     * the button.
     */
    boolean videoAvailable = true;

    ViewFlow viewFlow;

    private void loadSlides() {
        String catalogJson = null;
        try {
            // The URL joins the last response base, the help path, AppType=ios, the cached client
            // id and the security token parameter. loadContent returns the body before the method
            // goes on, and the same URL is then logged through MainActivity.
            catalogJson = ContentFetcher
                    .loadContent(ContentFetcher.lastResponse
                                    + ContentFetcher.helpContentPath
                                    + "&AppType=ios&"
                                    + ContentFetcher.clientIdParam
                                    + AppState.cacheMap
                                    .get(AppState.clientIdKey)
                                    + ContentFetcher.securityTokenParam
                    );
            ((MainActivity) AppState.context)
                    .log(ContentFetcher.lastResponse
                            + ContentFetcher.helpContentPath
                            + "&AppType=ios&"
                            + ContentFetcher.clientIdParam
                            + AppState.cacheMap.get(AppState.clientIdKey)
                            + ContentFetcher.securityTokenParam);
        } catch (IOException e) {
            // On failure catalogJson stays null, so the JSONArray constructor below throws and the
            // outer catch logs it.
            e.printStackTrace();
        }

        CatalogParser parser = new CatalogParser();

        try {
            JSONArray jarray = new JSONArray(catalogJson);

            // Each element's parsed URLs replace the previous ones, so only the last element that
            // parses is kept. For three elements, imageUrls ends as the third one's list.
            for (int i = 0; i < jarray.length(); i++) {
                try {
                    JSONObject object = jarray.getJSONObject(i);
                    try {
                        // Retrieve parameters from the json object
                        this.imageUrls = parser.parseHelpImages(object);
                        ShareStrings.photoUrls = this.imageUrls;

                    } catch (Exception e) {
                        Log.d("Exception", e.toString());

                        e.printStackTrace();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.d("JSON Exception1", e.toString());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the ViewFlow can lay itself out again; viewFlow is set in onCreate.
        viewFlow.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_layout);
        logMemoryUsage();
        // Runs before the adapter is built, so the URLs are already stored when HelpGridAdapter is
        // created.
        loadSlides();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).resetViewBeforeLoading().cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        videoButton = (Button) findViewById(R.id.video);
        // Hides the button when no video URL is cached.
        if (!AppState.cacheMap.containsKey(AppState.clientHelpVideoUrlKey)) {
            videoButton.setVisibility(View.GONE);
            videoAvailable = false;
        }
        videoButton.setOnClickListener(new HelpVideoClickListener(
                HelpActivity.this));
        viewFlow = (ViewFlow) findViewById(R.id.viewflow);
        viewFlow.setAdapter(new HelpGridAdapter(HelpActivity.this));
        viewFlow.setVideo(videoButton, videoAvailable);

        CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
        viewFlow.setFlowIndicator(indic);
        viewFlow.setOnItemSelectedListener(new HelpItemSelectedListener(
                HelpActivity.this));
    }

    /**
     * Logs the native heap's allocated, total and free sizes, then requests garbage collection
     * twice. Apart from logging, nothing changes.
     */
    public void logMemoryUsage() {
        Double allocated = new Double(Debug.getNativeHeapAllocatedSize());
        Double available = new Double(Debug.getNativeHeapSize());
        Double free = new Double(Debug.getNativeHeapFreeSize());
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        Log.i("gettings", "debug. =================================");
        Log.i("gettings",
                "debug.heap native: allocated " + df.format(allocated) + "MB"
                        + " of " + df.format(available) + "MB ("
                        + df.format(free) + "MB free)");

        System.gc();
        System.gc();
        // Compares the VM heap limit with native allocation, both in KB. For example, a 65,536 KB
        // limit and 60,416 KB allocated leave 5,120 KB, which is at most 6 × 1024 = 6,144, so the
        // shut-down line is logged.
        if (Runtime.getRuntime().maxMemory() / 1024
                - (allocated / 1024 ) <= 6 * 1024) {

            Log.i("gettings", "debug. for shut down=================================");
        }
    }
}
