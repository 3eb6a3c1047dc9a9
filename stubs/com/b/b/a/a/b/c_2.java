// Universal Image Loader's Md5FileNameGenerator under the shrunk build's name.
package com.b.b.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c_2 extends Md5FileNameGenerator {
}
