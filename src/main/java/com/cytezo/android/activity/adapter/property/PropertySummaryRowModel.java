/*
 * Caches the child views of one property summary row so that callers can fill the row without
 * looking views up again. The constructor runs every lookup once against the row's inflated view
 * and stores the results in final fields. Each getter then hands back the stored reference. No
 * state changes after construction, so one instance can be reused for as long as its row view
 * lives.
 */
package com.cytezo.android.activity.adapter.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytezo.android.R;

/**
 * Holder for the views of one summary row; it only exposes the views and never sets their content
 * or visibility.
 */
public class PropertySummaryRowModel {

    /**
     * Holds the view found under property_summary_empty_content; callers reach it through getTest.
     */
    private final View test;
    private final TextView addressText;
    private final TextView priceText;
    private final TextView priceQualifierText;
    private final TextView propertyDescriptor;
    private final TextView propertyText;
    private final TextView distanceText;
    private final TextView photoIndicatorText;
    private final TextView indicatorText;
    private final TextView listingStatus;
    private final View indicatorIconsWrapper;
    private final ImageView imageView;
    private final ImageView brandPlusImage;
    private final ImageView savedPropertyIndicator;
    private final ImageView floorplanIndicator;
    private final View propertySummaryContent;
    private final View noLongerOnMarketText;

    /**
     * Each findViewById walks the given view's hierarchy and yields null for an id it cannot find,
     * so a layout without one of these ids leaves that field null for good. Because the fields are
     * final, a different row view needs a new instance.
     */
    public PropertySummaryRowModel(View view) {

        test = view.findViewById(R.id.property_summary_empty_content);
        propertyDescriptor = view.findViewById(R.id.property_descriptor);
        priceText = view.findViewById(R.id.price_text);
        priceQualifierText = view.findViewById(R.id.property_summary_price_qualifier);
        addressText = view.findViewById(R.id.address_text);
        propertyText = view.findViewById(R.id.propertyType);
        indicatorText = view.findViewById(R.id.property_summary_indicator_text);
        distanceText = view.findViewById(R.id.property_distance_text);
        brandPlusImage = view.findViewById(R.id.results_brand_plus_image);
        imageView = view.findViewById(R.id.img_property_image);
        savedPropertyIndicator = view.findViewById(R.id.saved_property_indicator);
        photoIndicatorText = view.findViewById(R.id.property_photo_indicator_text);
        floorplanIndicator = view.findViewById(R.id.property_floorplan_indicator);
        noLongerOnMarketText = view.findViewById(R.id.property_no_longer_on_market_text);
        indicatorIconsWrapper = view.findViewById(R.id.property_summary_indicator_descriptor_wrapper);
        listingStatus = view.findViewById(R.id.listing_status);
        propertySummaryContent = view.findViewById(R.id.property_result_summary_row_content);

    }

    /**
     * Like every getter here, returns the reference stored by the constructor without doing
     * another lookup.
     */
    public View getTest() {
        return test;
    }

    public TextView getAddressText() {
        return addressText;
    }

    public ImageView getBrandPlusImage() {
        return brandPlusImage;
    }

    public TextView getDistanceText() {
        return distanceText;
    }

    public ImageView getFloorplanIndicator() {
        return floorplanIndicator;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getPhotoIndicatorText() {
        return photoIndicatorText;
    }

    public TextView getPriceQualifierText() {
        return priceQualifierText;
    }

    public TextView getPriceText() {
        return priceText;
    }

    public TextView getPropertyText() {
        return propertyText;
    }

    public ImageView getSavedPropertyIndicator() {
        return savedPropertyIndicator;
    }

    public TextView getIndicatorText() {
        return indicatorText;
    }

    public View getNoLongerOnMarketText() {
        return noLongerOnMarketText;
    }

    public View getIndicatorIconsWrapper() {
        return indicatorIconsWrapper;
    }

    public TextView getPropertyDescriptor() {
        return propertyDescriptor;
    }

    public TextView getListingStatus() {
        return listingStatus;
    }

    public View getPropertySummaryContent() {
        return propertySummaryContent;
    }
}
