/*
 * Fills a saved-property card holder from a SavedPropertyDto: price, status badges, channel tag,
 * type, address, photo count, floorplan marker, main photo, branch logo and call button.
 * bindSavedPropertyToCard stores the DTO and holder in fields and then calls the private
 * initialisers, which read those fields, so they hold valid data only during a bind. One binder
 * can be reused for many cards, so the fields describe the last card bound, and the margin and
 * telephony caches are shared by every card. A DTO without data gets a hidden, zero-margin card
 * instead of a filled one.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.android.R;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.savedproperty.domain.entity.SavedPropertyExtensions;
import com.cytezo.android.utils.DateUtil;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import java.util.Date;

@SingletonPerActivity
public class SavedPropertyCardBinder {

    /**
     * Protected so the premium subclass can load its extra photos with the same handler.
     */
    protected GeneralImageHandler generalImageHandler;
    /**
     * Replaced at the start of each bind; the premium subclass reads it after the base bind
     * returns.
     */
    protected SavedPropertyDto savedPropertyDto;
    private SavedPropertyCardHolder savedPropertyCardHolder;

    /**
     * Boxed so that null means not yet checked; filled while binding the first visible card and
     * reused for all later cards.
     */
    private Boolean hasTelephonyFeature;

    /**
     * Margins of the first card hidden by this binder, taken before they were cleared, so a
     * recycled card can get them back when it is shown again.
     */
    private ViewGroup.MarginLayoutParams originalCardMargins;

    SavedPropertyCardBinder(GeneralImageHandler generalImageHandler) {
        this.generalImageHandler = generalImageHandler;
    }

    public void bindSavedPropertyToCard(final SavedPropertyDto savedProperty, final SavedPropertyCardHolder savedPropertyCardHolder) {
        this.savedPropertyDto = savedProperty;
        this.savedPropertyCardHolder = savedPropertyCardHolder;

        // Handed to the holder before the data check, so its click events carry this DTO even when
        // the card ends up hidden.
        savedPropertyCardHolder.setSavedProperty(savedProperty);
        if (!savedProperty.isDataAvailable()) {
            View savedPropertyCardView = savedPropertyCardHolder.getRootView();
            savedPropertyCardView.setVisibility(View.GONE);

            // remove any margins so the hidden card takes up no space
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) savedPropertyCardView.getLayoutParams();
            // Copied only once, so a recycled card that is hidden again does not overwrite the
            // saved margins with the zeros already applied to it.
            if (originalCardMargins == null) {
                originalCardMargins = new ViewGroup.MarginLayoutParams(params);
            }
            params.setMargins(0, 0, 0, 0);
            // Set back on the view so the changed margins take effect in the next layout.
            savedPropertyCardView.setLayoutParams(params);
        } else {
            View savedPropertyCardView = savedPropertyCardHolder.getRootView();
            savedPropertyCardView.setVisibility(View.VISIBLE);
            // Once any card has been hidden, every visible card gets the saved margins, including
            // cards that were never hidden; before that, cards keep their own margins.
            if (originalCardMargins != null) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) savedPropertyCardView.getLayoutParams();
                params.setMargins(originalCardMargins.leftMargin, originalCardMargins.topMargin,
                        originalCardMargins.rightMargin, originalCardMargins.bottomMargin);
                savedPropertyCardView.setLayoutParams(params);
            }
            initialisePropertySavedOnDateIfOnSavedProperties();
            initialisePrice();
            initialiseUpdatedListingStatus();
            initialiseChannelStatus();
            initialiseListingStatus();
            initialisePropertyType();
            initialisePropertyAddress();
            initialisePropertyInfoMeta();
            initialisePhoto();
            initialiseBrandPlus();
            initialiseCallButton();
        }
    }

    /**
     * When the shortlist date is null, nothing on the saved-on view is changed.
     */
    private void initialisePropertySavedOnDateIfOnSavedProperties() {
        final TextView savedOnTextView = savedPropertyCardHolder.getPropertySavedOnTextView();
        final Date dateShortlisted = savedPropertyDto.getDateShortlisted();
        if (dateShortlisted != null) {
            String savedOnText = "Saved %s";
            // The date, formatted by DateUtil as day, month and year, replaces %s, giving "Saved "
            // followed by that text.
            savedOnText = String.format(savedOnText, DateUtil.getDayMonthYearStringFromDate(dateShortlisted));
            savedOnTextView.setVisibility(View.VISIBLE);
            savedOnTextView.setText(savedOnText);
        }
    }

    private void initialisePrice() {
        final TextView priceTextView = savedPropertyCardHolder.getPriceTextView();
        final TextView secondaryPriceTextView = savedPropertyCardHolder.getSecondaryPriceTextView();
        final TextView priceQualifierTextView = savedPropertyCardHolder.getPriceQualifierTextView();

        priceTextView.setText(SavedPropertyExtensions.getPrimaryPrice(savedPropertyDto));

        final String secondaryPrice = SavedPropertyExtensions.getSecondaryPrice(savedPropertyDto);
        // Hidden first so a recycled card does not keep an earlier secondary price; shown again
        // only for non-empty text.
        secondaryPriceTextView.setVisibility(View.GONE);
        if (!StringUtil.isNullOrEmpty(secondaryPrice)) {
            secondaryPriceTextView.setVisibility(View.VISIBLE);
            secondaryPriceTextView.setText(secondaryPrice);
        }

        // Of the three price views, only the qualifier is null-checked before use.
        if (priceQualifierTextView != null) {
            priceQualifierTextView.setVisibility(View.GONE);
            final String displayPriceQualifier = SavedPropertyExtensions.getDisplayPriceQualifier(savedPropertyDto);
            if (!StringUtil.isNullOrEmpty(displayPriceQualifier)) {
                priceQualifierTextView.setVisibility(View.VISIBLE);
                priceQualifierTextView.setText(displayPriceQualifier);
            }
        }
    }

    /**
     * True when the listing is sold STC or let agreed, reserved, or under offer.
     */
    private boolean shouldShowUpdatedListingStatus() {
        return (savedPropertyDto.isSoldSTCOrLetAgreed()
                || savedPropertyDto.isReserved()
                || savedPropertyDto.isUnderOffer());
    }

    private void initialiseUpdatedListingStatus() {
        final TextView updatedStatusTextView = savedPropertyCardHolder.getUpdatedStatusTextView();

        if (shouldShowUpdatedListingStatus()) {
            updatedStatusTextView.setVisibility(View.VISIBLE);
            // The badge text is the DTO's status string, not a fixed resource.
            updatedStatusTextView.setText(savedPropertyDto.getStatus());
        } else {
            updatedStatusTextView.setVisibility(View.GONE);
        }
    }

    private void initialiseChannelStatus() {
        final TextView channelTextView = savedPropertyCardHolder.getChannelTextView();
        final Resources res = channelTextView.getResources();
        // Development is checked first, so a DTO that is both development and commercial shows the
        // new homes tag.
        if (savedPropertyDto.isDevelopment()) {
            channelTextView.setVisibility(View.VISIBLE);
            channelTextView.setText(res.getString(R.string.new_homes_channel));
            channelTextView.setBackgroundColor(res.getColor(R.color.new_homes_teal));
        } else if (savedPropertyDto.isCommercial()) {
            channelTextView.setVisibility(View.VISIBLE);
            channelTextView.setText(res.getString(R.string.commercial_channel));
            channelTextView.setBackgroundColor(res.getColor(R.color.property_status_blue));
        } else {
            channelTextView.setVisibility(View.GONE);
        }
    }

    private void initialiseListingStatus() {
        final TextView statusTextView = savedPropertyCardHolder.getStatusTextView();
        final Resources res = statusTextView.getResources();
        // Three cases: off the market shows fixed red text; a status change today or yesterday
        // shows getListingStatus(false) in green; anything else shows getListingStatus(true) in
        // the berry colour.
        if (!savedPropertyDto.isVisible()) {
            statusTextView.setText(res.getText(R.string.property_no_longer_on_market));
            statusTextView.setTextColor(statusTextView.getResources().getColor(R.color.accent_notification_red));
        } else if (savedPropertyDto.hasListedStatusChangedTodayOrYesterday()) {
            statusTextView.setText(savedPropertyDto.getListingStatus(false));
            statusTextView.setTextColor(statusTextView.getResources().getColor(R.color.property_text_green));
        } else {
            statusTextView.setText(savedPropertyDto.getListingStatus(true));
            statusTextView.setTextColor(statusTextView.getResources().getColor(R.color.type_rightmoveberry));
        }
    }

    private void initialisePhoto() {
        final ImageView imageView = savedPropertyCardHolder.getPhotoView();
        final String photoUrl = savedPropertyDto.getPhotoLargeThumbnailUrl();
        generalImageHandler.loadImageFromUrlWithPlaceholderAndErrorResourceImages(photoUrl, imageView, R.drawable.bg_loading_image_placeholder, R.drawable.bg_no_image_placeholder);
    }

    private void initialiseBrandPlus() {
        final ImageView brandPlusImage = savedPropertyCardHolder.getBrandPlusImage();
        // getBranch() is dereferenced before hasBrandPlus is checked, so the DTO needs a non-null
        // branch even when brand plus is off.
        final String branchLogoUrl = savedPropertyDto.getBranch().getBranchLogoUrl();

        // The logo is shown only when brand plus is on and the URL is non-empty; otherwise the
        // image is hidden.
        if (!savedPropertyDto.hasBrandPlus() || StringUtil.isNullOrEmpty(branchLogoUrl)) {
            brandPlusImage.setVisibility(View.GONE);
        } else {
            generalImageHandler.loadImageFromUrlWithNoFadeIntoImageView(branchLogoUrl, brandPlusImage);
            brandPlusImage.setVisibility(View.VISIBLE);
        }
    }

    private void initialisePropertyType() {
        final String propertyTypeDisplayText = savedPropertyDto.getPropertyTypeDisplayText();
        savedPropertyCardHolder.getPropertyTypeTextView().setText(propertyTypeDisplayText);
    }

    private void initialisePropertyAddress() {
        // StringUtil joins the address onto one line before it is displayed.
        final String displayAddress = StringUtil.formatTextOnSingleLine(savedPropertyDto.getAddress());
        savedPropertyCardHolder.getAddressTextView().setText(displayAddress);
    }

    private void initialiseCallButton() {
        final View callButton = savedPropertyCardHolder.getCallButton();

        // look the telephony feature up once and reuse the result
        if (hasTelephonyFeature == null) {
            final PackageManager packageManager = callButton.getContext().getPackageManager();
            hasTelephonyFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        }
        // Devices without telephony never see the call button.
        callButton.setVisibility(hasTelephonyFeature ? View.VISIBLE : View.GONE);
    }

    private void initialisePropertyInfoMeta() {
        // The photo count is shown as a plain number; for example, 12 photos display as "12".
        savedPropertyCardHolder.getPhotoCountTextView().setText(String.valueOf(savedPropertyDto.getPhotoCount()));
        // Any floorplan count above zero shows the indicator; zero or less hides it.
        savedPropertyCardHolder.getFloorplanIndicatorImage().setVisibility(savedPropertyDto.getFloorplanCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
