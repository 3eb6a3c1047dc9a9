package com.obtatia.pinit.b;

/**
 * Unchecked exception whose message is always the constant a.
 */
public class d_2 extends RuntimeException {

    public static final String a = "url cannot be null! Did you call setUrl?";

    public d_2() {
        super(a);
    }
}
