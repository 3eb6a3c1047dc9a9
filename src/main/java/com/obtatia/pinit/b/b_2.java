package com.obtatia.pinit.b;

/**
 * Unchecked exception whose message is always the constant a.
 */
public class b_2 extends RuntimeException {

    public static final String a = "Pinterest for Android is not installed!";

    public b_2() {
        super(a);
    }
}
