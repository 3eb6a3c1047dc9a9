package com.obtatia.pinit.b;

/**
 * Unchecked exception whose message is always the constant a.
 */
public class c_2 extends RuntimeException {

    public static final String a = "partnerId cannot be null! Did you call setPartnerId?";

    public c_2() {
        super(a);
    }
}
