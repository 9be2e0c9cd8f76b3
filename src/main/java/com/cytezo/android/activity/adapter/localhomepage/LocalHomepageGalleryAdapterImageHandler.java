/*
 * Loads a LocalHomepage's image into an ImageView with Picasso. It tries a bundled resource first,
 * then a non-empty URL. Otherwise it loads the default banner and logs a missing-image error with
 * the homepage identifier. One instance is scoped per activity and reuses the injected Picasso.
 */
package com.cytezo.android.activity.adapter.localhomepage;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.localhomepage.exception.NoLocalHomepageImageResourceOrUrlSetException;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.utils.StringUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

@SingletonPerActivity
public class LocalHomepageGalleryAdapterImageHandler {

    private Picasso picasso;

    public LocalHomepageGalleryAdapterImageHandler(@NonNull Picasso picasso) {
        this.picasso = picasso;
    }

    void loadLocalHomepageImageIntoImageView(@NonNull LocalHomepage localHomepage, @NonNull ImageView localHomepageImageView) {
        RequestCreator picassoRequestCreator;
        Integer localHomepageImageResourceId = localHomepage.getImageResourceId();
        String localHomepageImageUrl = localHomepage.getHomepageImageUrl();

        // The resource id wins even when a URL is also set, so an item with both loads the
        // resource.
        if (localHomepageImageResourceId != null) {
            picassoRequestCreator = picasso
                    .load(localHomepageImageResourceId);
        } else if (!StringUtil.isNullOrEmpty(localHomepageImageUrl)) {
            picassoRequestCreator = picasso
                    .load(localHomepageImageUrl);
        } else {
            // Reached when the id is null and the URL is null or empty.
            picassoRequestCreator = picasso
                    .load(R.drawable.default_banner);
            ErrorTracker.log(
                    this,
                    NoLocalHomepageImageResourceOrUrlSetException
                            .getNoLocalHomepageImageResourceOrUrlExceptionSet(localHomepage.getIdentifier())
            );
        }

        // noFade shows the image without Picasso's fade-in. into then starts the load and, as
        // Picasso does for an ImageView target, replaces any earlier request on that view, which
        // matters for recycled gallery rows.
        picassoRequestCreator.noFade();
        picassoRequestCreator.into(localHomepageImageView);
    }
}
