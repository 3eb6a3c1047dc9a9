// Universal Image Loader's FailReason under the shrunk build's name: holds the library's reason.
package com.b.b.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b_2 {

	private final FailReason reason;

	b_2(FailReason reason) {
		this.reason = reason;
	}

	public FailReason.FailType a() {
		return reason.getType();
	}
}
