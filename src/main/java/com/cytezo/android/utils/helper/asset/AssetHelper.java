/*
 * Gives access to app text and bundled assets. It picks the share-property template for Amazon
 * devices versus others, and it opens the FAQ JSON asset whose file name is stored as a string
 * resource.
 */
package com.cytezo.android.utils.helper.asset;

import android.content.Context;
import android.content.res.AssetManager;

import com.cytezo.android.R;
import com.cytezo.utility.di.ForApplication;
import com.cytezo.android.utils.helper.view.ViewHelper;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class AssetHelper {

    private final AssetManager assetManager;
    private final Context context;
    private final ViewHelper viewHelper;

    @Inject
    public AssetHelper(@ForApplication Context context, ViewHelper viewHelper) {
        // The AssetManager is taken from the application context once, at construction.
        assetManager = context.getApplicationContext().getAssets();
        this.context = context;
        this.viewHelper = viewHelper;
    }

    public String getSharePropertyTemplate() {
        return viewHelper.isAmazonDevice() ? context.getString(R.string.amazon_share_property_text) : context.getString(R.string.share_property_text);
    }

    public InputStream getFAQ() throws IOException {
        // The caller owns the returned stream and must close it. IOException is thrown if the
        // named asset cannot be opened.
        return assetManager.open(context.getString(R.string.android_faq_json));
    }

}
