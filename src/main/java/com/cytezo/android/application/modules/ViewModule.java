/*
 * Supplies view-layer objects for one AppCompatActivity: a LocalHomepageGalleryAdapter sized to
 * the screen, a factory that makes PropertyPhotoPagerAdapter instances on demand, and the activity
 * itself as an Activity. The gallery adapter and currentActivity both use the activity passed to
 * the constructor, so they refer to that same instance.
 */
package com.cytezo.android.application.modules;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapter;
import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapterImageHandler;
import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapter;
import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapterFactory;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.view.image.Dimensions;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import java.util.ArrayList;

public class ViewModule {

    private final AppCompatActivity activity;

    public ViewModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @SingletonPerActivity
    public LocalHomepageGalleryAdapter provideLocalHomepageGalleryAdapter(ImageHelper imageHelper, MISRequestService misRequestService,
                                                                          ViewHelper viewHelper, BranchSummaryFormatter formatter,
                                                                          GeneralImageHandler generalImageHandler,
                                                                          LocalHomepageGalleryAdapterImageHandler localHomepageGalleryAdapterImageHandler) {
        // The height is computed from this width by ImageHelper, so the width must be read first
        // and both values describe the same screen.
        int width = viewHelper.getScreenWidth();
        int height = imageHelper.getLocalHomepageHeight(width);
        // The adapter starts with a new, empty ArrayList rather than any data, and its image size
        // is fixed to the width and height just computed.
        return new LocalHomepageGalleryAdapter(activity, new ArrayList<>(), new Dimensions(width, height),
                misRequestService, formatter, generalImageHandler, localHomepageGalleryAdapterImageHandler);
    }

    @SingletonPerActivity
    public PropertyPhotoPagerAdapterFactory providePropertyPhotoPagerAdapterFactory(final LayoutInflater layoutInflater,
            final GeneralImageHandler generalImageHandler) {
        // The lambda captures the inflater and image handler once; every call with a photo list
        // builds a fresh PropertyPhotoPagerAdapter that shares those two objects.
        return photos -> new PropertyPhotoPagerAdapter(layoutInflater, photos, generalImageHandler);
    }

    @SingletonPerActivity
    public Activity currentActivity() {
        return activity;
    }

}
