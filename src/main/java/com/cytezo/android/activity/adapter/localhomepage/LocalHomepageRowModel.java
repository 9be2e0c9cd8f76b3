/*
 * Holds the image view and loading caption found by id in a local homepage row. Either field is
 * null if the row lacks that id, since findViewById returns null in that case.
 */
package com.cytezo.android.activity.adapter.localhomepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytezo.android.R;

public class LocalHomepageRowModel {

    private final TextView loadingText;
    private final ImageView imageView;

    public LocalHomepageRowModel(View row) {
        this.imageView = (ImageView) row.findViewById(R.id.local_homepage_image_view);
        this.loadingText = (TextView) row.findViewById(R.id.local_homepage_loading_text_view);
    }

    public TextView getLoadingText() {
        return loadingText;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
