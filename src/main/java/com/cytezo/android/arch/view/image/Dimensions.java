/*
 * An immutable pair of pixel sizes, set once in the constructor with no range check.
 */
package com.cytezo.android.arch.view.image;

/**
 * A width and a height in pixels.
 */
public final class Dimensions {

    private final int width;
    private final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
