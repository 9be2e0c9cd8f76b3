/*
 * Measures an image view from the available width and the drawable's intrinsic proportions,
 * fitting images no wider than 1.3 times their height to a height of five-sevenths of the width;
 * without a drawable it measures normally.
 */
package com.cytezo.android.arch.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Simple image view with onMeasure aspect ratio update based on the drawable's intrinsic size
 */
public class AspectRatioImageView extends ImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        double width = View.MeasureSpec.getSize(widthMeasureSpec);
        Drawable d = this.getDrawable();
        double height;
        if (d != null) {
            height = width * d.getIntrinsicHeight() / (double) d.getIntrinsicWidth();
            // Wide images keep full width: 700 wide with a 400x200 drawable gives height 350,
            // ratio 2, so 700x350. Otherwise height becomes (700/7)*5 = 500 and width scales to
            // keep the ratio, so a square drawable gives 500x500.
            if (width / height > 1.3) {
                setMeasuredDimension((int) width, (int) height);
            } else {
                int fifthHeight = (int) (width / 7) * 5;
                setMeasuredDimension((int) (width * (1.0 / height * fifthHeight)), fifthHeight);
            }
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
