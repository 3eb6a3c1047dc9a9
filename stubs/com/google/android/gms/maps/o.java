// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): the info window adapter.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.l;

public interface o {
	/** getInfoWindow */
	View a(l marker);

	/** getInfoContents */
	View b(l marker);
}
