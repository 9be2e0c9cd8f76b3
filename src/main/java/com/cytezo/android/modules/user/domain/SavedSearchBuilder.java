/*
 * Collects saved-search values in plain transport types and passes them to the network
 * SavedSearchDto constructor. These types are strings for the channel and let type, string lists
 * for the property, characteristic and furnish filters, an Integer frequency and a Long create
 * date. Each setter stores its argument and returns the builder for chaining, except
 * setCreateDate. createSavedSearch can be called repeatedly and passes null for any field that was
 * never set.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.android.modules.savedsearch.data.network.dto.SavedSearchDto;

import java.util.List;

public class SavedSearchBuilder
{
    private Long id;
    private String name;
    private String locationName;
    private String channel;
    private Double radius;
    private Long minBedrooms;
    private Long maxBedrooms;
    private Long minPrice;
    private Long maxPrice;
    private String locationIdentifier;
    private Integer maxDaysSinceAdded;
    private String updateUniqueDeviceId;
    private List<String> propertyTypes;
    private List<String> mustHave;
    private List<String> dontShow;
    /**
     * Holds the frequency as a number, unlike the Frequency value held by LegacySavedSearchDto; no
     * conversion between the two happens in this class.
     */
    private Integer frequency;
    private Boolean includeLetAgreed;
    private String letType;
    private List<String> furnishTypes;
    private Boolean includeSSTC;
    /**
     * A Long that is passed straight to the DTO, unlike the Date updateDate held by the legacy
     * builder.
     */
    private Long createDate;

    public SavedSearchBuilder setId(Long id) {
        this.id = id;
        return this;
    }

    public SavedSearchBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public SavedSearchBuilder setLocationName(String locationName) {
        this.locationName = locationName;
        return this;
    }

    public SavedSearchBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public SavedSearchBuilder setRadius(Double radius) {
        this.radius = radius;
        return this;
    }

    public SavedSearchBuilder setMinBedrooms(Long minBedrooms) {
        this.minBedrooms = minBedrooms;
        return this;
    }

    public SavedSearchBuilder setMaxBedrooms(Long maxBedrooms) {
        this.maxBedrooms = maxBedrooms;
        return this;
    }

    public SavedSearchBuilder setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public SavedSearchBuilder setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public SavedSearchBuilder setLocationIdentifier(String locationIdentifier) {
        this.locationIdentifier = locationIdentifier;
        return this;
    }

    public SavedSearchBuilder setPropertyTypes(List<String> propertyTypes) {
        this.propertyTypes = propertyTypes;
        return this;
    }

    public SavedSearchBuilder setMustHave(List<String> mustHave) {
        this.mustHave = mustHave;
        return this;
    }

    public SavedSearchBuilder setDontShow(List<String> dontShow) {
        this.dontShow = dontShow;
        return this;
    }

    public SavedSearchBuilder setFrequency(Integer frequency) {
        this.frequency = frequency;
        return this;
    }

    public SavedSearchBuilder setIncludeLetAgreed(Boolean includeLetAgreed) {
        this.includeLetAgreed = includeLetAgreed;
        return this;
    }

    public SavedSearchBuilder setLetType(String letType) {
        this.letType = letType;
        return this;
    }

    public SavedSearchBuilder setFurnishTypes(List<String> furnishTypes) {
        this.furnishTypes = furnishTypes;
        return this;
    }

    public SavedSearchBuilder setIncludeSSTC(Boolean includeSSTC) {
        this.includeSSTC = includeSSTC;
        return this;
    }

    public SavedSearchBuilder setMaxDaysSinceAdded(Integer maxDaysSinceAdded) {
        this.maxDaysSinceAdded = maxDaysSinceAdded;
        return this;
    }

    /**
     * Arguments go to SavedSearchDto by position, so any change to the parameter order of that
     * constructor must be mirrored here; swapping neighbouring Long or List<String> parameters
     * would still compile.
     */
    public SavedSearchDto createSavedSearch() {
        return new SavedSearchDto(id, name, locationName, channel, radius,
            minBedrooms, maxBedrooms, minPrice, maxPrice, locationIdentifier,
            maxDaysSinceAdded, updateUniqueDeviceId, propertyTypes, mustHave, dontShow,
            frequency, includeLetAgreed, letType, furnishTypes, includeSSTC, createDate);
    }

    /**
     * Returns void, unlike the other setters, so it cannot be part of a chain; it must be called
     * as its own statement before createSavedSearch for the date to be included.
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
}
