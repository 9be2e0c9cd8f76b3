/*
 * RecyclerView view holder that only wraps the given item view, with no fields or binding of its
 * own.
 */
package com.cytezo.android.activity.adapter.property;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingSpinnerCardHolder extends RecyclerView.ViewHolder {

    public LoadingSpinnerCardHolder(View itemView) {
        super(itemView);
    }

}
