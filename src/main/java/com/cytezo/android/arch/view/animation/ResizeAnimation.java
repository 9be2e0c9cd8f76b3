/*
 * Animates a view's layout width and height from start to end sizes over a fixed 300 ms, rewriting
 * its existing LayoutParams and requesting layout on each frame.
 */
package com.cytezo.android.arch.view.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation sets view Layout to set width and height between desired value
 */
public class ResizeAnimation extends Animation {
    private View view;
    private float toHeight;
    private float toWidth;
    private float fromHeight;
    private float fromWidth;
    private Integer heightLayoutFlag;
    private Integer widthLayoutFlag;

    public ResizeAnimation(View v, float fromWidth, float fromHeight, float toWidth, float toHeight, Integer widthLayoutFlag, Integer heightLayoutFlag) {
        this.toHeight = toHeight;
        this.toWidth = toWidth;
        this.fromHeight = fromHeight;
        this.fromWidth = fromWidth;
        this.widthLayoutFlag = widthLayoutFlag;
        this.heightLayoutFlag = heightLayoutFlag;
        view = v;
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: from 100 to 300 at interpolatedTime 0.5 gives 200, truncated to
        // int when applied.
        float height =
                (toHeight - fromHeight) * interpolatedTime + fromHeight;
        float width = (toWidth - fromWidth) * interpolatedTime + fromWidth;
        ViewGroup.LayoutParams p = view.getLayoutParams();
        // A non-null flag overrides the interpolated size on that axis for every frame, such as a
        // LayoutParams constant; the view must already have layout params.
        p.height = (heightLayoutFlag == null) ? (int) height : heightLayoutFlag;
        p.width = (widthLayoutFlag == null) ? (int) width : widthLayoutFlag;
        view.requestLayout();
    }
}
