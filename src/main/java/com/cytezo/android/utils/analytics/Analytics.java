/*
 * Holds the string constants used as analytics labels: a homepage category, commercial rent and
 * sale labels with matching "-ok" variants, and a features action.
 */
package com.cytezo.android.utils.analytics;

public class Analytics {
    public static final String GA_HOMEPAGE_CATEGORY = "homepage";
    public static final String GA_COMMERCIAL_PROPERTY_TO_RENT = "commercial-rent";
    public static final String GA_COMMERCIAL_PROPERTY_FOR_SALE = "commercial-sale";
    public static final String GA_COMMERCIAL_PROPERTY_TO_RENT_OK = "commercial-rent-ok";
    public static final String GA_COMMERCIAL_PROPERTY_FOR_SALE_OK = "commercial-sale-ok";

    public static final String GA_FEATURES_ACTION = "features";
}
