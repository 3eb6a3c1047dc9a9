/*
 * Maps strings to files in one cache directory picked at construction: a folder on external
 * storage when it is mounted, otherwise the app's internal cache directory. Each getter names its
 * file by the string's hashCode, so equal strings always resolve to the same file. The getters
 * only build File objects and never read or write the files. clear deletes the directory's direct
 * entries.
 */
package app.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DiskCache {
	private File cacheDir;

	public DiskCache(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			cacheDir = new File(Environment.getExternalStorageDirectory(), "TTImages_cache");
		else
			cacheDir = context.getCacheDir();
		// Creating the directory here means later writes into it need no check of their own.
		if (!cacheDir.exists())
			cacheDir.mkdirs();
	}

	public File getCacheFile(String path) {
		// Example: "abc".hashCode() is 96354, so the file is named 96354. A negative hash keeps
		// its minus sign in the name.
		String filename = String.valueOf(path.hashCode());
		File f = new File(cacheDir, filename);
		return f;
	}

	public void clear() {
		File[] files = cacheDir.listFiles();
		// listFiles returns null when the directory is missing or unreadable, so there is nothing
		// to delete.
		if (files == null) {
			return;
		}
		for (File f : files) {
			f.delete();
		}
	}
	
	public File getPngFile(String path) {
		String filename = String.valueOf(path.hashCode()) + ".png";
		File f = new File(cacheDir, filename);
		return f;
	}
	
	public String getPngPath(String path) {
		// A null path falls back to the current time in milliseconds, so each such call gets a
		// fresh name.
		String filename = path != null ? String.valueOf(path.hashCode()) + ".png" : String.valueOf(System.currentTimeMillis()) + ".png";
		File f = new File(cacheDir, filename);
		return f.getAbsolutePath();
	}

	public File getMp3File(String path) {
		String filename = path != null ? String.valueOf(path.hashCode()) + ".mp3" : String.valueOf(System.currentTimeMillis()) + ".mp3";
		File f = new File(cacheDir, filename);
		return f;
	}
	
	
	public String getJsonPath(String path){
		String jsonPath = null;
		// Returns null for a null path. Otherwise it creates the JsonFiles subdirectory as a side
		// effect.
		if(path != null){
			String jsonName = String.valueOf(path.hashCode());
			File file = new File(cacheDir, "JsonFiles/" + jsonName);
			
			File dir = new File(cacheDir, "JsonFiles");
			if(!dir.exists()){
				dir.mkdirs();
			}
			jsonPath = file.getAbsolutePath();
		}
		return jsonPath;
	}
}
