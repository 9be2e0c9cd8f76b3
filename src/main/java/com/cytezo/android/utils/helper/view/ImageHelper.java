/*
 * Computes image sizes from resources and the display, and applies common ImageView changes. The
 * constructor fixes the gallery and local homepage dimensions once, using ViewHelper for dp
 * conversion and Kindle detection. The getters only read these values. Other methods clear image
 * views while resetting their ImageViewTag, place drawables side by side in one LayerDrawable, and
 * check whether a view already shows a loaded image for a URL.
 */
package com.cytezo.android.utils.helper.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.Dimensions;
import com.cytezo.android.arch.view.image.ImageViewTag;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

public class ImageHelper {

    private final ViewHelper viewHelper;
    private Dimensions galleryImageDimensions;
    private final int kindleSearchBarSizeInPx;
    private Dimensions localHomepageDimensions;

    @Inject
    public ImageHelper(Resources resources, ViewHelper viewHelper) {
        this.viewHelper = viewHelper;
        initialiseDefaultDimensionValues(resources);
        kindleSearchBarSizeInPx = resources.getInteger(R.integer.kindle_search_bar_size_in_px);
    }

    private int getDisplayPortraitWidth(Resources resources) {
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Takes the smaller display side, so the result equals the portrait width however the
        // device is held.
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void initialiseDefaultDimensionValues(Resources resources) {
        setPropertyDetailsGalleryDimensions(resources);
        int localHomepageWidth = resources.getInteger(R.integer.local_homepage_width);
        int localHomepageHeight = resources.getInteger(R.integer.local_homepage_height);
        this.localHomepageDimensions = new Dimensions(localHomepageWidth, localHomepageHeight);
    }

    private void setPropertyDetailsGalleryDimensions(Resources resources) {

        final int maxGalleryImageWidth = viewHelper.convertDpToPixels(resources.getInteger(R.integer.max_gallery_image_width));

        // Example: a 1080 px portrait width with a 1440 px cap gives min 1080, and dividing by 1.2
        // rounds to 900 px wide.
        final int galleryImageWidth = (int) Math.round((Math.min(getDisplayPortraitWidth(resources), maxGalleryImageWidth) / 1.2));
        final int galleryImageHeight = getHeight(galleryImageWidth);

        this.galleryImageDimensions = new Dimensions(galleryImageWidth, galleryImageHeight);
    }

    public int getHeight(int width) {
        // Integer division truncates before scaling, so 900 gives 750 and 905 also gives 750.
        // Widths of zero or below give 0.
        return width > 0 ? (width / 6) * 5 : 0;
    }

    public void hideImage(ImageView imageView) {
        imageView.setImageDrawable(null);
        // A fresh tag replaces the old one, so matchesUrl no longer treats the view as showing its
        // previous image.
        imageView.setTag(new ImageViewTag());
        imageView.setVisibility(View.GONE);
    }

    public void makeInvisible(ImageView imageView) {
        imageView.setImageDrawable(null);
        imageView.setTag(new ImageViewTag());
        imageView.setVisibility(View.INVISIBLE);
    }

    public Drawable getHorizontalCompoundDrawable(List<Drawable> drawables, final int drawablePaddingInDp) {
        Drawable result = null;
        // A null or empty list leaves the result null.
        if (CollectionUtil.isNotEmpty(drawables)) {
            final int internalDrawablePadding = viewHelper.convertDpToPixels(drawablePaddingInDp);
            LayerDrawable layerDrawable = new LayerDrawable(drawables.toArray(new Drawable[0]));
            for(int i=0; i < layerDrawable.getNumberOfLayers(); i++) {

                final int numberOfLayers = layerDrawable.getNumberOfLayers();
                final int rightPositionedIndex = i + 1;
                final int spacing = drawables.get(i).getIntrinsicWidth() + internalDrawablePadding;
                // Each layer is inset into its own column. Example: two 20 px drawables with 4 px
                // padding give spacing 24. Layer 0 gets left 0 and right 24, and layer 1 gets left
                // 24 and right 0. Spacing uses each layer's own width.
                layerDrawable.setLayerInset(i, i * spacing, 0, (numberOfLayers - rightPositionedIndex) * spacing, 0);
            }
            result = layerDrawable;
        }
        return result;
    }

    public Dimensions getGalleryImageDimensions() {
        return this.galleryImageDimensions;
    }

    public int getLocalHomepageHeight(int width) {
        final double aspectRatio = localHomepageDimensions.getHeight() /
                (double) localHomepageDimensions.getWidth();
        // Height follows the configured width-to-height ratio, rounded down. On Kindle the search
        // bar size is added on top.
        int height = (int) Math.floor(width * aspectRatio);
        if(viewHelper.isKindle()) {
            height += kindleSearchBarSizeInPx;
        }
        return height;
    }

    public boolean matchesUrl(ImageView imageView, String url) {
        // Returns false for an empty URL or a missing tag. Otherwise the cast expects any tag to
        // be an ImageViewTag.
        if (StringUtil.isNullOrEmpty(url) || imageView.getTag() == null) {
            return false;
        } else {
            ImageViewTag imageViewTag = (ImageViewTag) imageView.getTag();
            String imageViewUrl = imageViewTag.getUrl();
            // A match needs equal URLs and a tag marked loaded, so a view still loading the same
            // URL does not match.
            return !StringUtil.isNullOrEmpty(imageViewUrl) && url.equals(imageViewUrl) &&
                    imageViewTag.isLoaded();
        }
    }


}
