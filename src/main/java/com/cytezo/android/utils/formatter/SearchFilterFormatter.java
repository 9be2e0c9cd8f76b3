/*
 * Turns a LegacySavedSearchDto into display strings: a price range with the added-since label, a
 * bedroom range, and a list of property types. Prices are formatted by the injected
 * PriceFormatter. Missing or non-positive price bounds, and null or zero bedroom bounds, are shown
 * as "No min" or "No max" placeholders. The price and bed methods return an empty string for a
 * null search. setPropertyTypesText reads the search directly and has no null check.
 */
package com.cytezo.android.utils.formatter;

import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.modules.property.domain.AddedCriterion;
import com.cytezo.android.modules.propertysearch.data.network.PropertySearchAdapters;
import com.cytezo.android.modules.propertysearch.presentation.ui.models.PropertyTypeModel;
import com.cytezo.android.modules.user.domain.Channel;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;
import com.cytezo.android.modules.user.domain.PropertyType;
import com.cytezo.domain.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Helper for formatting saved search filters for display
 */
public class SearchFilterFormatter {

    private static final String STUDIO_BEDROOM_VALUE = "Studio";

    /**
     * Used for both the minimum and the maximum price text.
     */
    private final PriceFormatter priceFormatter;

    public SearchFilterFormatter(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    /**
     * Returns a string like:
     * "£100,000 - £120,000 per month, Any day"
     */
    public String getPriceAndAddedDescriptionDisplayString(LegacySavedSearchDto search) {
        if (search != null) {
            final StringBuilder priceAndAdded = new StringBuilder();
            // The order is fixed: minimum, " - ", maximum, then " per month" for lettings, then ",
            // " and the added label. Example: a letting with minimum 500 and no maximum gives the
            // formatted 500, then " - £ No max per month, ", then the added label.
            setMinPriceText(search, priceAndAdded);

            priceAndAdded.append(" - ");

            setMaxPriceText(search, priceAndAdded);
            ifLettingChannelAddPerMonthToPrice(search, priceAndAdded);

            priceAndAdded.append(", ");

            // The maximum days since added are mapped to an AddedCriterion, whose display value
            // ends the string.
            String added = AddedCriterion.getCriterion(search.getMaxDaysSinceAdded()).getDisplayValue();
            priceAndAdded.append(added);
            return priceAndAdded.toString();
        }
        return "";
    }

    private void ifLettingChannelAddPerMonthToPrice(LegacySavedSearchDto search, StringBuilder priceAndAdded) {
        if (search.getChannel() == Channel.LETTING) {
            priceAndAdded.append(" per month");
        }
    }

    private void setMaxPriceText(LegacySavedSearchDto search, StringBuilder priceAndAdded) {
        // A null, zero or negative maximum falls through to the "£ No max" placeholder.
        if (search.getMaxPrice() != null && search.getMaxPrice() > 0) {
            String maxPrice = priceFormatter.formatNumberAsPrice(search.getMaxPrice());
            priceAndAdded.append(maxPrice);
        } else {
            priceAndAdded.append("£ No max");
        }
    }

    private void setMinPriceText(LegacySavedSearchDto search, StringBuilder priceAndAdded) {
        // The || short-circuits, so the <= 0 comparison runs only when isNullOrZero is false.
        // Together the two tests also route negative minimums to the placeholder.
        if (NumberUtil.isNullOrZero(search.getMinPrice()) || search.getMinPrice() <= 0) {
            priceAndAdded.append("£ No min");
        } else {
            String minPrice = priceFormatter.formatNumberAsPrice(search.getMinPrice());
            priceAndAdded.append(minPrice);
        }
    }

    /**
     * Returns a string like:
     * "1 - 3 Beds"
     */
    public String getBeds(LegacySavedSearchDto search) {
        // Example: a minimum of 1 and a maximum of 3 give "1 - 3 Beds". A null minimum with a
        // maximum of 2 gives "No min - 2 Beds".
        if (search != null) {
            final StringBuilder minAndMaxBeds = new StringBuilder();
            setMinBedsText(search, minAndMaxBeds);

            minAndMaxBeds.append(" - ");

            setMaxBedsText(search, minAndMaxBeds);

            return minAndMaxBeds.append(" Beds").toString();
        }
        return "";
    }

    /**
     * Returns the selected property types separated by commas, or the "all" label when none are selected.
     */
    public String setPropertyTypesText(Resources resources, LegacySavedSearchDto search) {
        final StringBuilder propertyTypesText = new StringBuilder();

        List<String> propertyTypeValues = new ArrayList<>();
        // Each stored type is converted to the search model's type, then to its string resource,
        // keeping the list's order.
        for (PropertyType propertyType : search.getPropertyTypes()) {
            propertyTypeValues.add(resources.getString(PropertyTypeModel.from(PropertySearchAdapters.toPropertyType(propertyType)).getTextResId()));
        }
        // An empty list shows the property_search_all label instead of an empty string.
        if (search.getPropertyTypes().size() == 0) {
            propertyTypesText.append(resources.getString(R.string.property_search_all));
        } else {
            // Joins the labels with ", " and no prefix or postfix. A limit of -1 means the list is
            // never truncated, so the "..." marker never appears.
            propertyTypesText.append(ArraysKt.joinToString(propertyTypeValues.toArray(), ", ", "", "", -1, "...", null));
        }

        return propertyTypesText.toString();

    }

    private void setMaxBedsText(LegacySavedSearchDto search, StringBuilder minAndMaxBeds) {
        // Zero is treated like null, so a maximum of 0 bedrooms is shown as "No max" rather than
        // as a number.
        if (NumberUtil.isNullOrZero(search.getMaxBedrooms())) {
            minAndMaxBeds.append("No max");
        } else {
            minAndMaxBeds.append(search.getMaxBedrooms());
        }
    }

    private void setMinBedsText(LegacySavedSearchDto search, StringBuilder minAndMaxBeds) {
        // As with the maximum, a minimum of 0 or null shows "No min".
        if (NumberUtil.isNullOrZero(search.getMinBedrooms())) {
            minAndMaxBeds.append("No min");
        } else {
            minAndMaxBeds.append(search.getMinBedrooms());
        }
    }
}
