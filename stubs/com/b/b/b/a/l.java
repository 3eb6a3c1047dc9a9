// Universal Image Loader's QueueProcessingType values under the shrunk build's name.
package com.b.b.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class l {
	public static final QueueProcessingType LIFO = QueueProcessingType.LIFO;
}
