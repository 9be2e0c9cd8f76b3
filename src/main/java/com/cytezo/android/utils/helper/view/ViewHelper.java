package com.cytezo.android.utils.helper.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cytezo.android.utils.DeviceInfo;

import javax.inject.Inject;

/**
 * Screen size, orientation and device checks for the view code, and dp to pixel conversion.
 */
public class ViewHelper {

    private final Context context;

    @Inject
    public ViewHelper(Context context) {
        this.context = context;
    }

    public static int convertDpToPixels(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public int convertDpToPixels(int dp) {
        return convertDpToPixels(context.getResources(), dp);
    }

    private DeviceInfo deviceInfo() {
        return new DeviceInfo(context.getResources().getConfiguration(), context.getPackageManager());
    }

    public boolean isPhone() {
        return deviceInfo().isPhone();
    }

    public boolean isAmazonDevice() {
        return deviceInfo().isAmazonDevice();
    }

    /**
     * The app's Amazon devices are the Kindle Fire tablets, whose search bar takes extra height.
     */
    public boolean isKindle() {
        return isAmazonDevice();
    }

    public boolean isGoogleMapsAvailable() {
        return deviceInfo().isGoogleMapsAvailable();
    }

    public boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** Screen width in pixels. */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenWidthDp() {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public int getScreenHeightDp() {
        return context.getResources().getConfiguration().screenHeightDp;
    }

    /** Smallest screen width in dp, the same in both orientations. */
    public int getSmallestScreenWidth() {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    /**
     * Detaches the backgrounds of the view tree and empties its groups, so a destroyed screen's
     * drawables no longer hold on to its views.
     */
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
