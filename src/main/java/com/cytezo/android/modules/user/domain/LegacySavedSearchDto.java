/*
 * Holds one saved property search as an ORMLite row in the SavedSearches table that is also an
 * ApiObject. Plain criteria are stored as ordinary columns, while the channel, the let type and
 * the list fields are stored as serialized blobs. Instances are filled either through the
 * all-arguments constructor, which LegacySavedSearchDtoBuilder calls, or by ORMLite through the
 * no-argument constructor. After that, only frequency and updateDate can be changed. Equality and
 * hashing cover every persisted field except updateDate and also defer to ApiObject, so two copies
 * that differ only in update time compare equal.
 */
package com.cytezo.android.modules.user.domain;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.arch.web.api.ApiObject;
import com.cytezo.domain.propertysearch.FurnishType;
import com.cytezo.domain.propertysearch.LetType;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;

import java.util.ArrayList;
import java.util.Date;

/**
 * Binds the class to the SavedSearches table and tells ORMLite to create
 * UserDataManagementSavedSearchDao when a DAO is requested for it, so DAO-based reads and writes
 * of these rows go through that class.
 */
@DatabaseTable(tableName = LegacySavedSearchDto.TABLE_NAME, daoClass = UserDataManagementSavedSearchDao.class)
public class LegacySavedSearchDto extends ApiObject
{
    public static final String TABLE_NAME = "SavedSearches";

    /**
     * Marked as the primary key with id = true rather than generatedId, so ORMLite does not assign
     * it; the caller must set it before a row is created.
     */
    @DatabaseField(id = true)
    private Long id;

    @DatabaseField
    private String name;

    @DatabaseField
    private String locationName;

    /**
     * Stored with Java serialization as a byte blob, so Channel has to stay Serializable, and
     * changes to its class can affect reading rows that were already stored.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Channel channel;

    @DatabaseField
    private Double radius;

    @DatabaseField
    private Long minBedrooms;

    @DatabaseField
    private Long maxBedrooms;

    @DatabaseField
    private Long minPrice;

    @DatabaseField
    private Long maxPrice;

    @DatabaseField
    private String locationIdentifier;

    @DatabaseField
    private Integer maxDaysSinceAdded;

    @DatabaseField
    private String updateUniqueDeviceId;

    /**
     * This field, the two Charactaristics lists and furnishTypes are declared as ArrayList because
     * ORMLite's SERIALIZABLE type needs a field type that implements Serializable, which ArrayList
     * does and List does not.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<PropertyType> propertyTypes;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<Charactaristics> mustHave;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<Charactaristics> dontShow;

    /**
     * May be null in a stored row; getFrequency maps null to DONT_SEND, but equals, hashCode and
     * toString use the raw value.
     */
    @DatabaseField
    private Frequency frequency;

    @DatabaseField
    private Boolean includeLetAgreed;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private LetType letType;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<FurnishType> furnishTypes;

    @DatabaseField
    private Boolean includeSSTC;

    /**
     * Excluded from equals and hashCode and one of only two fields with a setter, so it can be
     * updated without changing how the object compares.
     */
    @DatabaseField(dataType = DataType.DATE)
    private Date updateDate;

    /**
     * No-argument constructor that ORMLite uses to create an instance for each row it reads before
     * it fills in the fields.
     */
    public LegacySavedSearchDto()
    {
    }

    /**
     * Assigns every argument as given, nulls included; lists are kept by reference, so a caller
     * that later edits a list it passed in changes this object as well.
     */
    public LegacySavedSearchDto(Long id,
                                String name,
                                String locationName,
                                Channel channel,
                                Double radius,
                                Long minBedrooms,
                                Long maxBedrooms,
                                Long minPrice,
                                Long maxPrice,
                                String locationIdentifier,
                                Integer maxDaysSinceAdded,
                                String updateUniqueDeviceId,
                                ArrayList<PropertyType> propertyTypes,
                                ArrayList<Charactaristics> mustHave,
                                ArrayList<Charactaristics> dontShow,
                                Frequency frequency,
                                Boolean includeLetAgreed,
                                LetType letType,
                                ArrayList<FurnishType> furnishTypes,
                                Boolean includeSSTC,
                                Date updateDate)
    {
        this.id = id;
        this.name = name;
        this.locationName = locationName;
        this.channel = channel;
        this.radius = radius;
        this.minBedrooms = minBedrooms;
        this.maxBedrooms = maxBedrooms;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.locationIdentifier = locationIdentifier;
        this.maxDaysSinceAdded = maxDaysSinceAdded;
        this.updateUniqueDeviceId = updateUniqueDeviceId;
        this.propertyTypes = propertyTypes;
        this.mustHave = mustHave;
        this.dontShow = dontShow;
        this.frequency = frequency;
        this.includeLetAgreed = includeLetAgreed;
        this.letType = letType;
        this.furnishTypes = furnishTypes;
        this.includeSSTC = includeSSTC;
        this.updateDate = updateDate;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocationName() {
        return locationName;
    }

    public Channel getChannel() {
        return channel;
    }

    public Double getRadius() {
        return radius;
    }

    public Long getMinBedrooms() {
        return minBedrooms;
    }

    public Long getMaxBedrooms() {
        return maxBedrooms;
    }

    public Long getMinPrice() {
        return minPrice;
    }

    public Long getMaxPrice() {
        return maxPrice;
    }

    public String getLocationIdentifier() {
        return locationIdentifier;
    }

    public Integer getMaxDaysSinceAdded() {
        return maxDaysSinceAdded;
    }

    public String getUpdateUniqueDeviceId() {
        return updateUniqueDeviceId;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object and its hash
     * code.
     */
    public ArrayList<PropertyType> getPropertyTypes() {
        return propertyTypes;
    }

    public ArrayList<Charactaristics> getMustHave() {
        return mustHave;
    }

    public ArrayList<Charactaristics> getDontShow() {
        return dontShow;
    }

    /**
     * Falls back to DONT_SEND when no frequency was stored, so callers of this getter never
     * receive null; for example, a row saved without a frequency reads back as DONT_SEND here
     * while toString still prints null.
     */
    public Frequency getFrequency() {
        return (frequency == null) ? Frequency.DONT_SEND : frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public Boolean getIncludeLetAgreed() {
        return includeLetAgreed;
    }

    public LetType getLetType() {
        return letType;
    }

    public ArrayList<FurnishType> getFurnishTypes() {
        return furnishTypes;
    }

    public Boolean getIncludeSSTC() {
        return includeSSTC;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String toString() {
        // Prints every field, including updateDate and the raw frequency, under the label
        // SavedSearchDto.
        return "SavedSearchDto{"
                + "id=" + id
                + ", name='" + name + '\''
                + ", locationName='" + locationName + '\''
                + ", channel=" + channel
                + ", radius=" + radius
                + ", minBedrooms=" + minBedrooms
                + ", maxBedrooms=" + maxBedrooms
                + ", minPrice=" + minPrice
                + ", maxPrice=" + maxPrice
                + ", locationIdentifier='" + locationIdentifier + '\''
                + ", maxDaysSinceAdded=" + maxDaysSinceAdded
                + ", updateUniqueDeviceId='" + updateUniqueDeviceId + '\''
                + ", propertyTypes=" + propertyTypes
                + ", mustHave=" + mustHave
                + ", dontShow=" + dontShow
                + ", frequency=" + frequency
                + ", includeLetAgreed=" + includeLetAgreed
                + ", letType=" + letType
                + ", furnishTypes=" + furnishTypes
                + ", includeSSTC=" + includeSSTC
                + ", updateDate=" + updateDate
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact runtime class, so an instance of a subclass is never equal to a plain
        // LegacySavedSearchDto, which keeps equals symmetric.
        if (o == null || LegacySavedSearchDto.class != o.getClass()) return false;
        // Lets ApiObject's own equality reject the match before any field of this class is
        // compared.
        if (!super.equals(o)) return false;

        LegacySavedSearchDto dto = (LegacySavedSearchDto) o;

        // A nullable field matches when both sides are null or when equals() agrees; channel,
        // frequency and letType are instead compared by reference with !=.
        if (id != null ? !id.equals(dto.id) : dto.id != null) return false;
        if (name != null ? !name.equals(dto.name) : dto.name != null) return false;
        if (locationName != null ? !locationName.equals(dto.locationName) : dto.locationName != null) return false;
        if (channel != dto.channel) return false;
        if (radius != null ? !radius.equals(dto.radius) : dto.radius != null) return false;
        if (minBedrooms != null ? !minBedrooms.equals(dto.minBedrooms) : dto.minBedrooms != null) return false;
        if (maxBedrooms != null ? !maxBedrooms.equals(dto.maxBedrooms) : dto.maxBedrooms != null) return false;
        if (minPrice != null ? !minPrice.equals(dto.minPrice) : dto.minPrice != null) return false;
        if (maxPrice != null ? !maxPrice.equals(dto.maxPrice) : dto.maxPrice != null) return false;
        if (locationIdentifier != null ? !locationIdentifier.equals(dto.locationIdentifier) : dto.locationIdentifier != null)
            return false;
        if (maxDaysSinceAdded != null ? !maxDaysSinceAdded.equals(dto.maxDaysSinceAdded) : dto.maxDaysSinceAdded != null)
            return false;
        if (updateUniqueDeviceId != null ? !updateUniqueDeviceId.equals(dto.updateUniqueDeviceId) : dto.updateUniqueDeviceId != null)
            return false;
        if (propertyTypes != null ? !propertyTypes.equals(dto.propertyTypes) : dto.propertyTypes != null)
            return false;
        if (mustHave != null ? !mustHave.equals(dto.mustHave) : dto.mustHave != null) return false;
        if (dontShow != null ? !dontShow.equals(dto.dontShow) : dto.dontShow != null) return false;
        if (frequency != dto.frequency) return false;
        if (includeLetAgreed != null ? !includeLetAgreed.equals(dto.includeLetAgreed) : dto.includeLetAgreed != null)
            return false;
        if (letType != dto.letType) return false;
        if (furnishTypes != null ? !furnishTypes.equals(dto.furnishTypes) : dto.furnishTypes != null) return false;
        // updateDate is never compared, which matches hashCode, so objects that differ only in
        // updateDate are equal.
        return includeSSTC != null ? includeSSTC.equals(dto.includeSSTC) : dto.includeSSTC == null;

    }

    @Override
    public int hashCode() {
        // Starts from ApiObject's hash and folds in each field with the multiply-by-31 step,
        // counting null as 0, and skips updateDate so that equal objects hash alike; for example,
        // with a super hash of h and only id = 5 set, the value after the id step is 31*h + 5, and
        // each later null field multiplies the running value by 31 again.
        int result = super.hashCode();
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (radius != null ? radius.hashCode() : 0);
        result = 31 * result + (minBedrooms != null ? minBedrooms.hashCode() : 0);
        result = 31 * result + (maxBedrooms != null ? maxBedrooms.hashCode() : 0);
        result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
        result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
        result = 31 * result + (locationIdentifier != null ? locationIdentifier.hashCode() : 0);
        result = 31 * result + (maxDaysSinceAdded != null ? maxDaysSinceAdded.hashCode() : 0);
        result = 31 * result + (updateUniqueDeviceId != null ? updateUniqueDeviceId.hashCode() : 0);
        result = 31 * result + (propertyTypes != null ? propertyTypes.hashCode() : 0);
        result = 31 * result + (mustHave != null ? mustHave.hashCode() : 0);
        result = 31 * result + (dontShow != null ? dontShow.hashCode() : 0);
        // Uses the raw field, so a null frequency and DONT_SEND produce different hashes even
        // though getFrequency returns DONT_SEND for both.
        result = 31 * result + (frequency != null ? frequency.hashCode() : 0);
        result = 31 * result + (includeLetAgreed != null ? includeLetAgreed.hashCode() : 0);
        result = 31 * result + (letType != null ? letType.hashCode() : 0);
        result = 31 * result + (furnishTypes != null ? furnishTypes.hashCode() : 0);
        result = 31 * result + (includeSSTC != null ? includeSSTC.hashCode() : 0);
        return result;
    }

}
