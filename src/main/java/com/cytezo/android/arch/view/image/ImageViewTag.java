package com.cytezo.android.arch.view.image;

import java.io.Serializable;

/**
 * Serializable value object pairing an image URL with a loaded flag for equality checks. The only
 * constructor sets an empty URL and loaded false, so every instance holds those values.
 */
public class ImageViewTag implements Serializable {
    private final String url;
    private final boolean loaded;

    public ImageViewTag() {
        this.url = "";
        this.loaded = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        ImageViewTag that = (ImageViewTag) o;

        if (loaded != that.loaded) {
            return false;
        }

        // Null-safe URL comparison, though the constructor never leaves url null.
        return (url != null) ? url.equals(that.url) : (that.url == null);
    }

    @Override
    public int hashCode() {
        // Combines fields with the usual 31 multiplier; for the default "" and false the result is
        // 0.
        int result = (url != null) ? url.hashCode() : 0;
        result = 31 * result + (loaded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageViewTag{" +
                "url='" + url + '\'' +
                ", loaded=" + loaded +
                '}';
    }
}
