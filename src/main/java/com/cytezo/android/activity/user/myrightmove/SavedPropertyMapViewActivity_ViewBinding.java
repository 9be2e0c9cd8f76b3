/*
 * Uses Butter Knife to bind three views from the SavedPropertyMapViewActivity layout into the
 * activity's fields, and sets them back to null on unbind. A binding is used once: bind at
 * construction, clear once.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.SlowScrollGallery;

public class SavedPropertyMapViewActivity_ViewBinding implements Unbinder {
    private SavedPropertyMapViewActivity target;

    /**
     * Uses the window's decor view as the root, so the id lookups search the whole activity
     * layout.
     */
    @UiThread
    public SavedPropertyMapViewActivity_ViewBinding(SavedPropertyMapViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SavedPropertyMapViewActivity_ViewBinding(SavedPropertyMapViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class. The
        // quoted field name appears in that error.
        target.summaryGallery = Utils.findRequiredViewAsType(source, R.id.saved_property_map_gallery, "field 'summaryGallery'", SlowScrollGallery.class);
        target.offlineBottomBar = Utils.findRequiredViewAsType(source, R.id.offline_bottom_bar, "field 'offlineBottomBar'", LinearLayout.class);
        target.savedPropertyMapGalleryLayout = Utils.findRequiredViewAsType(source, R.id.saved_property_map_gallery_layout, "field 'savedPropertyMapGalleryLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SavedPropertyMapViewActivity target = this.target;
        // target is set to null before the fields are cleared. A second unbind call therefore
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.summaryGallery = null;
        target.offlineBottomBar = null;
        target.savedPropertyMapGalleryLayout = null;
    }
}
