/*
 * Adds a premium layout's extras to the saved-property card: a premium label and up to three more
 * thumbnails. The base bind runs first and stores the DTO in the shared savedPropertyDto field,
 * which the helpers here then read. The premium steps run only when the holder is a
 * SavedPremiumPropertyCardHolder, and this binder keeps that holder in its own field. Every
 * premium view is optional, so a layout that lacks one is skipped without error.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import android.widget.ImageView;
import android.widget.TextView;

import com.cytezo.android.R;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

@SingletonPerActivity
public class SavedPremiumPropertyCardBinder extends SavedPropertyCardBinder {

    private SavedPremiumPropertyCardHolder savedPremiumPropertyCardHolder;

    /**
     * Package-private, so instances come from the Dagger factory in this package, which passes the
     * image handler up to the base class.
     */
    SavedPremiumPropertyCardBinder(GeneralImageHandler generalImageHandler) {
        super(generalImageHandler);
    }

    @Override
    public void bindSavedPropertyToCard(final SavedPropertyDto savedProperty, final SavedPropertyCardHolder savedPropertyCardHolder) {
        // Must run first because it sets savedPropertyDto, which both premium helpers read; the
        // premium steps still run after it hides a card whose data is unavailable.
        super.bindSavedPropertyToCard(savedProperty, savedPropertyCardHolder);

        // A plain holder passed here gets only the base binding.
        if (savedPropertyCardHolder instanceof SavedPremiumPropertyCardHolder) {
            this.savedPremiumPropertyCardHolder = (SavedPremiumPropertyCardHolder) savedPropertyCardHolder;
            initialisePremiumLabel();
            initialiseAdditionalPhotos();
        }
    }

    private void initialisePremiumLabel() {
        final TextView premiumLabel = savedPremiumPropertyCardHolder.getPremiumLabelTextView();
        if (premiumLabel != null) {
            // When the sticker name is null or empty, the label keeps its current text and only
            // its background turns green; otherwise the name becomes the text and the background
            // is left unchanged.
            final String premiumDisplayStickerName = savedPropertyDto.getPremiumDisplayStickerName();
            if (StringUtil.isNullOrEmpty(premiumDisplayStickerName)) {
                final int recommendedListingGreen = premiumLabel.getResources().getColor(R.color.recommended_listing_green);
                premiumLabel.setBackgroundColor(recommendedListingGreen);
            } else {
                premiumLabel.setText(premiumDisplayStickerName);
            }
        }
    }

    private void initialiseAdditionalPhotos() {
        // Thumbnails 2 to 4 go to sub-photo views 1 to 3; the main photo is filled by the base
        // class from the large thumbnail.
        initialiseAdditionalPhoto(savedPremiumPropertyCardHolder.getSubPhotoView1(), savedPropertyDto.getPhotoThumbnail2Url());
        initialiseAdditionalPhoto(savedPremiumPropertyCardHolder.getSubPhotoView2(), savedPropertyDto.getPhotoThumbnail3Url());
        initialiseAdditionalPhoto(savedPremiumPropertyCardHolder.getSubPhotoView3(), savedPropertyDto.getPhotoThumbnail4Url());
    }

    private void initialiseAdditionalPhoto(ImageView photoImageView, String photoUrl) {
        if (photoImageView != null) {
            // Shows the loading placeholder while fetching and the no-image placeholder if loading
            // fails.
            generalImageHandler.loadImageFromUrlWithPlaceholderAndErrorResourceImages(photoUrl, photoImageView, R.drawable.bg_loading_image_placeholder, R.drawable.bg_no_image_placeholder);
        }
    }
}
