/*
 * Keeps the map view's gallery count text and horizontal position in step with its adapter. Two dp
 * offsets are read from resources once, at construction. handleGalleryLeftOffset converts their
 * difference to pixels and scrolls the gallery. It takes a needs-offset flag and returns the
 * updated one, which the caller stores and passes back on the next call.
 */
package com.cytezo.android.utils.helper.view;

import android.content.res.Resources;
import android.widget.Gallery;
import android.widget.TextView;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.ImageDownloadAdapter;
import com.cytezo.android.arch.web.maps.MapPin;

import javax.inject.Inject;

public class MapViewHelper {
    private final ViewHelper viewHelper;
    private final int galleryOffsetInDp;
    private final int galleryLeftPaddingInDp;

    @Inject
    public MapViewHelper(Resources resources, ViewHelper viewHelper) {
        this.viewHelper = viewHelper;
        this.galleryOffsetInDp = resources.getInteger(R.integer.property_summary_gallery_offset_in_dp);
        this.galleryLeftPaddingInDp = resources.getInteger(R.integer.property_summary_gallery_left_padding_in_dp);
    }

    public void refreshGalleryCount(ImageDownloadAdapter<? extends MapPin> mapViewGalleryAdapter, TextView galleryCountTextView, long propertyTotalCount) {
        if (mapViewGalleryAdapter == null || mapViewGalleryAdapter.size() == 0) {
            // A null or empty adapter shows a zero count regardless of the property total.
            galleryCountTextView.setText("0 of 0");
        } else {
            galleryCountTextView.setText("Showing " + mapViewGalleryAdapter.size() + " of " + propertyTotalCount + ".");
        }
    }

    public boolean handleGalleryLeftOffset(Gallery mapViewGallery, ImageDownloadAdapter mapViewGalleryAdapter,
                                           int selectedGalleryItemPosition, boolean mapViewHasMoreResultsAvailable,
                                           boolean mapViewGalleryNeedsOffset) {
        boolean result = mapViewGalleryNeedsOffset;

        // Example: an offset of 20 dp with 8 dp padding gives 12 dp, which is then converted to
        // pixels.
        final int convertedLeftOffset = viewHelper.convertDpToPixels((int)Math.ceil(this.galleryOffsetInDp - this.galleryLeftPaddingInDp));
        // Without more results, totalItems is the adapter's last index. With more results, it is
        // the full count.
        final int totalItems = mapViewHasMoreResultsAvailable ? mapViewGalleryAdapter.getCount() : mapViewGalleryAdapter.getCount() - 1;

        // Selecting position totalItems, when it is positive, scrolls back by twice the offset and
        // sets the flag so a later call can undo the shift.
        if (totalItems > 0 && selectedGalleryItemPosition == totalItems) {
            mapViewGallery.scrollBy(-(convertedLeftOffset * 2), 0);
            result = true;
        } else if (mapViewGalleryNeedsOffset) {
            if(selectedGalleryItemPosition == totalItems) {
                mapViewGallery.scrollBy(convertedLeftOffset * 2, 0);
            } else {
                mapViewGallery.scrollBy(convertedLeftOffset * 2, 0);
            }
            result = false;
        }

        // If neither branch ran, the incoming flag is returned unchanged.
        return result;

    }

}
