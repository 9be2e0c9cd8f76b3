/*
 * Tab strip for a ViewPager whose touch handling can be switched off at runtime; both constructors
 * apply the light_accent indicator colour and start with paging enabled, and setPagingEnabled
 * toggles the flag that onTouchEvent consults.
 */
package com.cytezo.android.arch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerTabStrip;

import com.cytezo.android.R;

/**
 * PagerTabStrip implementation with style and paging enabled flag to allow disabling touch events
 */
public class CustomTitlePageIndicator extends PagerTabStrip {

    private boolean pagingEnabled;

    public CustomTitlePageIndicator(Context context) {
        super(context);
        setTabIndicatorColorResource(R.color.light_accent);
        pagingEnabled = true;
    }

    public CustomTitlePageIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTabIndicatorColorResource(R.color.light_accent);
        pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is disabled the event is not consumed; an IllegalArgumentException thrown by
        // the superclass handler is swallowed and also reported as not consumed.
        try {
            if (pagingEnabled) {
                return super.onTouchEvent(ev);
            }
        } catch (IllegalArgumentException ex) {
            //supressed exception
        }
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }
}
