// Stand-in for an unnamed barcode library that no registry serves: the scan tab makes one and uses none of it.
package scan;

import android.content.Context;

public class BarcodeReader {
	public BarcodeReader(Context context) {
	}
}
