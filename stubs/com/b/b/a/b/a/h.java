// Universal Image Loader's WeakMemoryCache under the shrunk build's name.
package com.b.b.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class h extends WeakMemoryCache {
}
