package com.app.resources;

/**
 * Two entries, 0x7f0b0000 and 0x7f0b0001; Menu.popup differs from Drawable.popup 0x7f020079.
 */
public final class Menu {
    public static final int main_menu=0x7f0b0000;
    public static final int popup=0x7f0b0001;
}
