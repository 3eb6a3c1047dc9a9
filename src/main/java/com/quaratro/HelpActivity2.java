/*
 * A help slide screen that fetches the catalog through LoadHelpDataTask instead of reading it
 * inside onCreate. It also keeps a disk cache used to download slide images to files. onCreate
 * sets up the cache, memory log, image options, video button and ViewFlow listener, then starts
 * the fetch last. The ViewFlow gets no adapter here. downloadFile and the memory loggers are
 * public, so other code can call them.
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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

import org.apache.http.util.ByteArrayBuffer;
import org.taptwo.android.widget.ViewFlow;

import app.image.DiskCache;
import app.AppState;
import app2.ContentFetcher;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class HelpActivity2 extends BaseActivity {
    String[] imageUrls = null;
    private DisplayImageOptions displayOptions;
    Button videoButton;
    boolean videoAvailable = true;

    ViewFlow viewFlow;
    /**
     * Created in onCreate before any download; downloadFile depends on it.
     */
    DiskCache fileCache;

    /**
     * Sends the same catalog URL as HelpActivity, but hands it to LoadHelpDataTask together with
     * this activity.
     */
    private void fetchSlides() {
        try {
            new LoadHelpDataTask(HelpActivity2.this)
                    .execute(ContentFetcher.lastResponse
                            + ContentFetcher.helpContentPath
                            + "&AppType=ios&"
                            + ContentFetcher.clientIdParam
                            + AppState.cacheMap
                            .get(AppState.clientIdKey)
                            + ContentFetcher.securityTokenParam
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewFlow.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_layout);
        // The cache is backed by AppState.context, not by this activity.
        fileCache = new DiskCache(AppState.context);
        logMemoryUsage();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        videoButton = (Button) findViewById(R.id.video);
        if (!AppState.cacheMap.containsKey(AppState.clientHelpVideoUrlKey)) {
            videoButton.setVisibility(View.GONE);
            videoAvailable = false;
        }
        videoButton.setOnClickListener(new Help2VideoClickListener(
                HelpActivity2.this));
        viewFlow = (ViewFlow) findViewById(R.id.viewflow);

        viewFlow.setOnItemSelectedListener(new Help2ItemSelectedListener(
                HelpActivity2.this));
        // Started last, after the button and the item listener are in place.
        fetchSlides();

    }

    /**
     * Returns the cached file for the URL, downloading it first only when that file does not exist
     * yet.
     */
    public File downloadFile(String fileUrl) {

        File imageFile = null;
        try {

            imageFile = fileCache.getPngFile(fileUrl);

            if (!imageFile.exists()) {

                URL imageUrl = new URL(fileUrl);
                HttpURLConnection conn = (HttpURLConnection) imageUrl
                        .openConnection();
                // Sets 30,000 ms (30 seconds) limits for connecting and for each read.
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setInstanceFollowRedirects(true);
                InputStream is = conn.getInputStream();

                BufferedInputStream bufferinstream = new BufferedInputStream(
                        is);
                // 100 is only the initial capacity; the buffer grows as bytes are appended one at
                // a time from the buffered stream.
                ByteArrayBuffer baf = new ByteArrayBuffer(100);
                int current = 0;
                while ((current = bufferinstream.read()) != -1) {
                    baf.append((byte) current);
                }
                // The file is made only once the whole response is read.
                FileOutputStream os = new FileOutputStream(imageFile);
                os.write(baf.toByteArray());
                os.close();
            }

        } catch (MalformedURLException e) {
            Log.e("DOWNLOAD", "ERROR : " + e);
            e.printStackTrace();
        } catch (IOException ie) {
            Log.e("DOWNLOAD", "ERROR : " + ie);
            ie.printStackTrace();
        }

        // After a URL or I/O error the cache file is still returned and may not exist. The return
        // is null only if getPngFile itself threw an IOException, so callers should check
        // exists().
        return imageFile;

    }

    public static void logMemory() {
        logMemory("");
    }

    /**
     * Logs each figure in MiB by dividing bytes by 1,048,576. Available memory is the VM limit
     * minus the used Java heap (total minus free) minus native allocation. For example, 64 max, 20
     * total, 5 free and 10 native give 64 − 15 − 10 = 39.
     */
    public static void logMemory(String text) {
        Log.i("memory", text + "----------------------------------------------------------------------------------------");
        double nativeUsage = (double) Debug.getNativeHeapAllocatedSize();
        Log.i("memory", "nativeUsage: " + nativeUsage / 1048576d);
        double heapSize = (double) Runtime.getRuntime().totalMemory();
        Log.i("memory", "heapSize: " + heapSize / 1048576d);
        double heapRemaining = (double) Runtime.getRuntime().freeMemory();
        Log.i("memory", "heapRemaining: " + heapRemaining / 1048576d);
        double available = (double) Runtime.getRuntime().maxMemory() - (heapSize - heapRemaining) - nativeUsage;
        Log.i("memory", "memoryAvailable: " + available / 1048576d);
        Log.i("memory", "-----------------------------------------------------------------------------------------------");
    }

    /**
     * Runs the same native-heap log, two collection requests and 6,144 KB threshold check as
     * HelpActivity.logMemoryUsage.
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
        if (Runtime.getRuntime().maxMemory() / 1024
                - (allocated / 1024 ) <= 6 * 1024) {

            Log.i("gettings", "debug. for shut down=================================");
        }
    }
}
