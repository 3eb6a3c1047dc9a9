// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): the marker click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.l;

public interface t {
	boolean b(l marker);
}
