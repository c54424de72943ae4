/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * A column width or row height, counted in characters (the constructor) or in pixels.
 */
public class CellSize {

    private int value;
    private boolean pixels;

    /** A size of the given number of characters (columns) or text lines (rows). */
    public CellSize(int chars) {
        this.value = chars;
        this.pixels = false;
    }

    CellSize(int value, boolean pixels) {
        this.value = value;
        this.pixels = pixels;
    }

    public void setPixelValue(int pixels) {
        this.value = pixels;
        this.pixels = true;
    }

    /** The size in pixels, or -1 when it is counted in characters. */
    public int getPixelValue() {
        return pixels ? value : -1;
    }

    int getValue() {
        return value;
    }

    boolean isPixels() {
        return pixels;
    }
}
