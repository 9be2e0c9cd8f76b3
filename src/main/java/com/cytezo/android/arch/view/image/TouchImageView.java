package com.cytezo.android.arch.view.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user zooms with two fingers and, while zoomed in, moves with one. The image
 * never zooms out past its fitted size nor in past MAX_SCALE times it, and is kept covering the
 * view (centred where it is smaller). Each change of gesture is reported to the listener.
 */
public class TouchImageView extends AppCompatImageView {

    public enum State {
        NONE, DRAG, ZOOM
    }

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final PointF lastTouch = new PointF();
    private final ScaleGestureDetector scaleDetector;

    private State state = State.NONE;
    private float scale = MIN_SCALE;
    @Nullable
    private TouchImageViewStateChangedListener stateChangedListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTouchImageViewStateChangedListener(@Nullable TouchImageViewStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /**
     * Back to the fitted image, with no gesture under way.
     */
    public void resetZoom() {
        scale = MIN_SCALE;
        zoomMatrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
        setState(State.NONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                if (scale > MIN_SCALE) {
                    setState(State.DRAG);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == State.DRAG) {
                    zoomMatrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    keepImageInView();
                    setImageMatrix(zoomMatrix);
                }
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setState(State.NONE);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // One finger stays down: go on moving from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouch.set(event.getX(remaining), event.getY(remaining));
                setState(scale > MIN_SCALE ? State.DRAG : State.NONE);
                break;
            default:
                break;
        }
        return true;
    }

    private void setState(State newState) {
        if (state != newState) {
            state = newState;
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(newState);
            }
        }
    }

    /**
     * Moves the image so it leaves no gap at an edge it overflows, and centres it along an axis
     * where it is smaller than the view.
     */
    private void keepImageInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        zoomMatrix.mapRect(bounds);
        zoomMatrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
                correction(bounds.top, bounds.bottom, getHeight()));
    }

    private static float correction(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (getScaleType() != ScaleType.MATRIX) {
                // Zooming starts from the fitted image as it is drawn now.
                zoomMatrix.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
            }
            setState(State.ZOOM);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
            float factor = newScale / scale;
            scale = newScale;
            zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            keepImageInView();
            setImageMatrix(zoomMatrix);
            return true;
        }
    }
}
