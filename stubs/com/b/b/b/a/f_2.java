// Universal Image Loader's ImageScaleType values under the shrunk build's name.
package com.b.b.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class f_2 {
	public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;
	public static final ImageScaleType IN_SAMPLE_INT = ImageScaleType.IN_SAMPLE_INT;
}
