/*
 * Holds the views of one saved-property card and turns taps on it into bus events. The binder
 * calls setSavedProperty on each bind, and each event (card tap, email, call or saved indicator)
 * carries whichever DTO was set last. The view binding fills the @BindView fields and attaches the
 * button listeners; the package-private getters hand the views to the binder.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseViewHolder;
import com.cytezo.android.activity.user.myrightmove.event.OnSavedPropertyCallEvent;
import com.cytezo.android.activity.user.myrightmove.event.OnSavedPropertyEmailEvent;
import com.cytezo.android.activity.user.myrightmove.event.OnSavedPropertySavedIndicatorEvent;
import com.cytezo.android.activity.user.myrightmove.fragment.OnSavedPropertySelectedEvent;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.utils.view.OnSingleTapListener;

public class SavedPropertyCardHolder extends BaseViewHolder {

    @BindView(R.id.property_card_photo)
    ImageView photo;

    @BindView(R.id.property_card_photo_photo_count)
    TextView photoCount;

    @BindView(R.id.property_card_photo_floorplan_indicator)
    ImageView floorplanIndicator;

    @BindView(R.id.property_card_price)
    TextView price;

    @BindView(R.id.property_card_secondary_price)
    TextView secondaryPrice;

    @BindView(R.id.property_card_price_qualifier)
    TextView priceQualifier;

    @BindView(R.id.property_card_property_type)
    TextView propertyType;

    @BindView(R.id.property_card_address)
    TextView address;

    @BindView(R.id.property_card_brand_plus_image)
    ImageView brandPlusImage;

    @BindView(R.id.property_card_status_updated)
    TextView updatedStatus;

    @BindView(R.id.property_card_channel)
    TextView channel;

    @BindView(R.id.property_card_status)
    TextView status;

    @BindView(R.id.property_saved_on)
    TextView propertySavedOn;

    @BindView(R.id.property_saved_call_button)
    View callButton;

    /**
     * Null until the first setSavedProperty call, so a tap before any bind posts an event carrying
     * null.
     */
    private SavedPropertyDto savedProperty;

    /**
     * Kept so the binder can hide or show the whole card and change its margins.
     */
    View rootView;

    public SavedPropertyCardHolder(final View rootView) {
        super(rootView);

        this.rootView = rootView;

        // The listener reads savedProperty when the tap happens, so it follows later binds without
        // being set again; bus comes from BaseViewHolder.
        rootView.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(final View v) {
                bus.post(new OnSavedPropertySelectedEvent(savedProperty));
            }
        });
    }

    void setSavedProperty(final SavedPropertyDto savedProperty) {
        this.savedProperty = savedProperty;
    }

    /**
     * Called through the click listener that the view binding attaches, which is why the unused
     * warning is suppressed.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.property_saved_email_button)
    void emailButtonClicked() {
        bus.post(new OnSavedPropertyEmailEvent(savedProperty));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.property_saved_call_button)
    void callButtonClicked() {
        bus.post(new OnSavedPropertyCallEvent(savedProperty));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.property_saved_indicator)
    void savedPropertyIndicatorClicked() {
        bus.post(new OnSavedPropertySavedIndicatorEvent(savedProperty));
    }

    /**
     * The binder uses this view for visibility and layout parameters, not for content.
     */
    View getRootView() {
        return rootView;
    }

    ImageView getPhotoView() {
        return photo;
    }

    TextView getPriceTextView() {
        return price;
    }

    TextView getSecondaryPriceTextView() {
        return secondaryPrice;
    }

    TextView getPriceQualifierTextView() {
        return priceQualifier;
    }

    TextView getPropertyTypeTextView() {
        return propertyType;
    }

    TextView getAddressTextView() {
        return address;
    }

    TextView getUpdatedStatusTextView() {
        return updatedStatus;
    }

    TextView getChannelTextView() {
        return channel;
    }

    TextView getStatusTextView() {
        return status;
    }

    TextView getPropertySavedOnTextView() {
        return propertySavedOn;
    }

    ImageView getBrandPlusImage() {
        return brandPlusImage;
    }

    TextView getPhotoCountTextView() {
        return photoCount;
    }

    ImageView getFloorplanIndicatorImage() {
        return floorplanIndicator;
    }

    View getCallButton() {
        return callButton;
    }
}
