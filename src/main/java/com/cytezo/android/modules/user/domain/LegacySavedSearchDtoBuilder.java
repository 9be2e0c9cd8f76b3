/*
 * Collects saved-search values through chained setters and turns them into a LegacySavedSearchDto
 * with a single constructor call. Each setter stores its argument and returns the same builder, so
 * calls can come in any order. createSavedSearchDto can be called at any point, and any field that
 * was never set is passed as null. The builder keeps its state after creating a DTO, so it can
 * produce several objects, and those objects then share the same list instances.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.domain.propertysearch.FurnishType;
import com.cytezo.domain.propertysearch.LetType;

import java.util.ArrayList;
import java.util.Date;

/**
 * Callers get a deprecation warning at compile time; the class itself still builds complete DTOs.
 */
@Deprecated
public class LegacySavedSearchDtoBuilder
{
    /**
     * These fields mirror LegacySavedSearchDto one to one and all start as null; the DTO keeps
     * each null as it is, except that its frequency getter reports DONT_SEND for a null frequency.
     */
    private Long id;
    private String name;
    private String locationName;
    private Channel channel;
    private Double radius;
    private Long minBedrooms;
    private Long maxBedrooms;
    private Long minPrice;
    private Long maxPrice;
    private String locationIdentifier;
    private Integer maxDaysSinceAdded;
    private String updateUniqueDeviceId;
    /**
     * Stored by reference, so the list passed in is the same instance the DTO will hold and
     * serialize.
     */
    private ArrayList<PropertyType> propertyTypes;
    private ArrayList<Charactaristics> mustHave;
    private ArrayList<Charactaristics> dontShow;
    private Frequency frequency;
    private Boolean includeLetAgreed;
    private LetType letType;
    private ArrayList<FurnishType> furnishTypes;
    private Boolean includeSSTC;
    private Date updateDate;

    public LegacySavedSearchDtoBuilder setId(Long id) {
        this.id = id;
        return this;
    }

    public LegacySavedSearchDtoBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public LegacySavedSearchDtoBuilder setLocationName(String locationName) {
        this.locationName = locationName;
        return this;
    }

    public LegacySavedSearchDtoBuilder setChannel(Channel channel) {
        this.channel = channel;
        return this;
    }

    public LegacySavedSearchDtoBuilder setRadius(Double radius) {
        this.radius = radius;
        return this;
    }

    public LegacySavedSearchDtoBuilder setMinBedrooms(Long minBedrooms) {
        this.minBedrooms = minBedrooms;
        return this;
    }

    public LegacySavedSearchDtoBuilder setMaxBedrooms(Long maxBedrooms) {
        this.maxBedrooms = maxBedrooms;
        return this;
    }

    public LegacySavedSearchDtoBuilder setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public LegacySavedSearchDtoBuilder setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public LegacySavedSearchDtoBuilder setLocationIdentifier(String locationIdentifier) {
        this.locationIdentifier = locationIdentifier;
        return this;
    }

    public LegacySavedSearchDtoBuilder setMaxDaysSinceAdded(Integer maxDaysSinceAdded) {
        this.maxDaysSinceAdded = maxDaysSinceAdded;
        return this;
    }

    public LegacySavedSearchDtoBuilder setUpdateUniqueDeviceId(String updateUniqueDeviceId) {
        this.updateUniqueDeviceId = updateUniqueDeviceId;
        return this;
    }

    public LegacySavedSearchDtoBuilder setPropertyTypes(ArrayList<PropertyType> propertyTypes) {
        this.propertyTypes = propertyTypes;
        return this;
    }

    public LegacySavedSearchDtoBuilder setMustHave(ArrayList<Charactaristics> mustHave) {
        this.mustHave = mustHave;
        return this;
    }

    public LegacySavedSearchDtoBuilder setDontShow(ArrayList<Charactaristics> dontShow) {
        this.dontShow = dontShow;
        return this;
    }

    public LegacySavedSearchDtoBuilder setFrequency(Frequency frequency) {
        this.frequency = frequency;
        return this;
    }

    public LegacySavedSearchDtoBuilder setIncludeLetAgreed(Boolean includeLetAgreed) {
        this.includeLetAgreed = includeLetAgreed;
        return this;
    }

    public LegacySavedSearchDtoBuilder setLetType(LetType letType) {
        this.letType = letType;
        return this;
    }

    public LegacySavedSearchDtoBuilder setFurnishTypes(ArrayList<FurnishType> furnishTypes) {
        this.furnishTypes = furnishTypes;
        return this;
    }

    public LegacySavedSearchDtoBuilder setIncludeSSTC(Boolean includeSSTC) {
        this.includeSSTC = includeSSTC;
        return this;
    }

    /**
     * updateDate takes no part in the DTO's equals, so setting only this value does not change
     * whether two built DTOs are equal.
     */
    public LegacySavedSearchDtoBuilder setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    /**
     * Arguments go to the constructor by position, and several neighbouring parameters share a
     * type: minBedrooms, maxBedrooms, minPrice and maxPrice are all Long, and mustHave and
     * dontShow are both Charactaristics lists. A reordering of the constructor would therefore
     * still compile but would swap values.
     */
    public LegacySavedSearchDto createSavedSearchDto()
    {
        return new LegacySavedSearchDto(id, name, locationName, channel, radius,
            minBedrooms, maxBedrooms, minPrice, maxPrice, locationIdentifier,
            maxDaysSinceAdded, updateUniqueDeviceId, propertyTypes, mustHave, dontShow,
            frequency, includeLetAgreed, letType, furnishTypes, includeSSTC, updateDate);
    }
}
