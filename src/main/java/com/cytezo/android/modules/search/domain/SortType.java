/*
 * Lists the sort orders for search results, each carrying the numeric code exchanged as JSON, a
 * display label, whether it needs a location, and an analytics value taken from the
 * property-search SortType. A static map keyed by the numeric code backs lookups by code and by
 * label. The Jackson serializer writes the code and the deserializer reads it back through that
 * map. toString returns the label, so displaying or logging a constant shows the label, not the
 * constant name.
 */
package com.cytezo.android.modules.search.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SortType {

    /**
     * Codes are not sequential (1, 2, 10, 6 and 4), and the map is the only translation, so a new
     * constant must also be added to the static block.
     */
    PRICE_ASCENDING(1, "Lowest price", false, com.cytezo.domain.propertysearch.SortType.PRICE_ASCENDING.getAnalyticsValue()),
    PRICE_DESCENDING(2, "Highest price", false, com.cytezo.domain.propertysearch.SortType.PRICE_DESCENDING.getAnalyticsValue()),
    DATE_ASCENDING(10, "Oldest", false, com.cytezo.domain.propertysearch.SortType.OLDEST_LISTED.getAnalyticsValue()),
    DATE_DESCENDING(6, "Newest", false, com.cytezo.domain.propertysearch.SortType.NEWEST_LISTED.getAnalyticsValue()),
    DISTANCE_ASCENDING(4, "Nearest", true, com.cytezo.domain.propertysearch.SortType.DISTANCE.getAnalyticsValue());


    /**
     * Filled by the static block below, which runs after all constants exist.
     */
    private static final @NonNull Map<Integer, SortType> map = new HashMap<>();

    private final Integer apiValue;
    private final String displayValue;
    private final boolean isLocationBased;
    private final String analyticsValue;

    SortType(final int apiValue, final String displayValue, boolean isLocationBased, final String analyticsValue) {
        this.apiValue = apiValue;
        this.displayValue = displayValue;
        this.isLocationBased = isLocationBased;
        this.analyticsValue = analyticsValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isLocationBased() {
        return isLocationBased;
    }

    public String getAnalyticsValue() {
        return analyticsValue;
    }

    static {
        map.put(PRICE_ASCENDING.apiValue, PRICE_ASCENDING);
        map.put(PRICE_DESCENDING.apiValue, PRICE_DESCENDING);
        map.put(DATE_ASCENDING.apiValue, DATE_ASCENDING);
        map.put(DATE_DESCENDING.apiValue, DATE_DESCENDING);
        map.put(DISTANCE_ASCENDING.apiValue, DISTANCE_ASCENDING);
    }

    public static SortType getSortType(final int apiValue) {
        // Returns null for a code with no constant, e.g. 3.
        return map.get(apiValue);
    }

    @Nullable
    public static SortType getSortType(final String displayValue) {
        // Linear search over the map's values, comparing labels exactly and case-sensitively; null
        // or an unknown label returns null.
        for (SortType sortType : map.values()) {
            if (sortType.displayValue.equals(displayValue)) {
                return sortType;
            }
        }
        return null;
    }

    @NonNull
    public static List<String> getDisplaySortTypes(boolean includeDistance) {
        final List<String> displaySortTypes = new ArrayList<>();
        displaySortTypes.add(PRICE_DESCENDING.displayValue);
        displaySortTypes.add(PRICE_ASCENDING.displayValue);
        if (includeDistance) {
            displaySortTypes.add(DISTANCE_ASCENDING.displayValue);
        }
        displaySortTypes.add(DATE_DESCENDING.displayValue);
        displaySortTypes.add(DATE_ASCENDING.displayValue);
        return displaySortTypes;
    }

    public static List<String> getAnalyticsSortTypes() {
        // Same order as the display list, but the distance entry is always present.
        final List<String> analyticsSortTypes = new ArrayList<>();
        analyticsSortTypes.add(PRICE_DESCENDING.analyticsValue);
        analyticsSortTypes.add(PRICE_ASCENDING.analyticsValue);
        analyticsSortTypes.add(DISTANCE_ASCENDING.analyticsValue);
        analyticsSortTypes.add(DATE_DESCENDING.analyticsValue);
        analyticsSortTypes.add(DATE_ASCENDING.analyticsValue);
        return analyticsSortTypes;
    }

    @Override
    public String toString() {
        return displayValue;
    }

    @NonNull
    public static JsonDeserializer<SortType> getJsonDeserializer() {
        // Returns a new deserializer instance on each call.
        return new WebDeserialiser();
    }

    @NonNull
    public static JsonSerializer<SortType> getJsonSerializer() {
        return new WebSerialiser();
    }

    public static class WebDeserialiser extends JsonDeserializer<SortType> {

        @Override
        public SortType deserialize(@NonNull JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            // Reads the code as an int; an unknown code deserializes to null.
            return SortType.getSortType(p.getIntValue());
        }
    }

    public static class WebSerialiser extends JsonSerializer<SortType> {

        @Override
        public void serialize(@NonNull SortType addedCriterion, @NonNull JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
            // Writes the numeric code, the same key getSortType(int) reads, so serialized values
            // read back to the same constant.
            jgen.writeNumber(addedCriterion.apiValue.intValue());
        }
    }
}
