/*
 * Defines nineteen int constants whose entry numbers rise by one in name order from 0x00 to 0x12.
 * Each value is 0x7f in the top byte, the class byte 0x04, then the entry in the low 16 bits, so
 * rail, the thirteenth name, is 0x7f04000c.
 */
package com.app.resources;

public final class Anim {
    public static final int bounce=0x7f040000;
    public static final int disappear=0x7f040001;
    public static final int grow_from_bottom=0x7f040002;
    public static final int grow_from_bottomleft_to_topright=0x7f040003;
    public static final int grow_from_bottomright_to_topleft=0x7f040004;
    public static final int grow_from_top=0x7f040005;
    public static final int grow_from_topleft_to_bottomright=0x7f040006;
    public static final int grow_from_topright_to_bottomleft=0x7f040007;
    /**
     * Matching grow_ and shrink_ names sit 0x0b apart, since the six grow_ names take 0x02 to 0x07
     * and the five names from pump_bottom to rail sort between the two groups.
     */
    public static final int pump_bottom=0x7f040008;
    public static final int pump_top=0x7f040009;
    public static final int push_left=0x7f04000a;
    public static final int push_right=0x7f04000b;
    public static final int rail=0x7f04000c;
    public static final int shrink_from_bottom=0x7f04000d;
    public static final int shrink_from_bottomleft_to_topright=0x7f04000e;
    public static final int shrink_from_bottomright_to_topleft=0x7f04000f;
    public static final int shrink_from_top=0x7f040010;
    public static final int shrink_from_topleft_to_bottomright=0x7f040011;
    public static final int shrink_from_topright_to_bottomleft=0x7f040012;
}
