/*
 * Describes a place that a property search can target, keyed by an identifier string that is both
 * the OrmLite primary key and the only basis of equality and hashing. The identifier's embedded
 * type marker (postcode, station, branch, lat/long point or box) decides whether the place counts
 * as a point, and that in turn picks the default sort order. Static helpers build identifiers for
 * lat/long points, boxes and branches. toMap sends the identifier as the locationIdentifier
 * request parameter, and deserialise reads it back. The coordinates come from the JSON centre
 * fields and also feed map pins and a rough UK range check.
 */
package com.cytezo.android.modules.locationsearch.data.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.arch.Mappable;
import com.cytezo.android.arch.web.api.ApiObject;
import com.cytezo.android.arch.web.api.ApiObjectDeserialiser;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.domain.branch.BranchDetails;
import com.cytezo.android.modules.search.domain.SortType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.search.domain.location.BoundingBox;
import com.cytezo.domain.search.Ordinal;
import com.cytezo.android.modules.search.domain.location.OrdinalDeserializer;
import com.cytezo.domain.util.NumberUtil;
import com.cytezo.android.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists property names derived from getters such as isPoint, isPostcode, isStation and
 * getLatLongString, so Jackson neither writes them nor reads them.
 */
@JsonIgnoreProperties({"point", "latLongBox", "latLongPoint", "latLongIdentifier", "defaultSortType",
        "defaultRadius", "latLongString", "postcode", "station", "mapTitle", "mapSnippet"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@DatabaseTable(tableName = SearchableLocation.TABLE_NAME)
public class SearchableLocation extends ApiObject implements Comparable<SearchableLocation>, Serializable, Mappable, ApiObjectDeserialiser<SearchableLocation>, MapPin {

    public static final String TABLE_NAME = "SearchableLocation";
    static final long serialVersionUID = 1L;
    public static final String LOCATION_EXTRA = "location";

    private static final String LAT_LONG_POINT_IDENTIFIER = "LAT_LONG_POINT";
    private static final String LAT_LONG_BOX_IDENTIFIER = "LAT_LONG_BOX";
    private static final String POSTCODE_IDENTIFIER = "POSTCODE";
    private static final String STATION_IDENTIFIER = "STATION";
    private static final String BRANCH_IDENTIFIER = "BRANCH";

    // Primary key of the table and the only field that equals, hashCode and toString use; its type
    // marker is found with contains, not by a prefix match.
    @DatabaseField(id = true)
    protected String identifier;

    @DatabaseField(index = true)
    protected String name;

    @DatabaseField(index = true)
    protected String searchName;

    @DatabaseField
    protected Integer priorityLevel;

    @DatabaseField
    protected Long numberOfPostcodes;

    // Read from centreLatitude through OrdinalDeserializer and stored as a serialised object
    // column, so Ordinal has to be Serializable for OrmLite to persist it.
    @JsonDeserialize(using = OrdinalDeserializer.class)
    @JsonProperty("centreLatitude")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public Ordinal latitude;

    @JsonDeserialize(using = OrdinalDeserializer.class)
    @JsonProperty("centreLongitude")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public Ordinal longitude;

    // Used by isInUnitedKingdom, which tests latitude strictly between 49.0 and 61.54 and
    // longitude strictly between -8.6 and 2.4.
    private static final double NORTH_LATITUDE = 2.4;
    private static final double SOUTH_LATITUDE = -8.6;
    private static final double WEST_LONGITUDE = 49.0;
    private static final double EAST_LONGITUDE = 61.54;

    // No-argument constructor for OrmLite and Jackson, which create the object before filling in
    // its fields.
    public SearchableLocation() {

    }

    public SearchableLocation(String identifier) {

        this.identifier = identifier;
    }

    public String getIdentifier() {

        return identifier;
    }

    public void setIdentifier(String identifier) {

        this.identifier = identifier;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {

        this.name = name;
    }

    public Integer getPriorityLevel() {

        return priorityLevel;
    }

    public void setPriorityLevel(Integer priorityLevel) {

        this.priorityLevel = priorityLevel;
    }

    public Long getNumberOfPostcodes() {

        return numberOfPostcodes;
    }

    public void setNumberOfPostcodes(Long numberOfPostcodes) {

        this.numberOfPostcodes = numberOfPostcodes;
    }

    public String getSearchName() {

        return searchName;
    }

    public void setSearchName(String searchName) {

        this.searchName = searchName;
    }

    @Override
    public Ordinal getLatitude() {

        return latitude;
    }

    public void setLatitude(Ordinal latitude) {

        this.latitude = latitude;
    }

    @Override
    public Ordinal getLongitude() {

        return longitude;
    }

    public void setLongitude(Ordinal longitude) {

        this.longitude = longitude;
    }

    /** Determine whether this represents a point (i.e. not a region). */
    public boolean isPoint() {

        // Branches and lat/long boxes are not points, so they sort like regions in
        // getDefaultSortType.
        return isPostcode() || isStation() || isLatLongPoint();
    }

    public boolean isLatLongPoint() {

        // Matches the marker anywhere in the identifier; a null identifier is never any type.
        return identifier != null && identifier.contains(LAT_LONG_POINT_IDENTIFIER);
    }

    public boolean isLatLongBox() {

        return identifier != null && identifier.contains(LAT_LONG_BOX_IDENTIFIER);
    }

    public boolean isPostcode() {

        return identifier != null && identifier.contains(POSTCODE_IDENTIFIER);
    }

    public boolean isStation() {

        return identifier != null && identifier.contains(STATION_IDENTIFIER);
    }

    public boolean isBranch() {
        return identifier != null && identifier.contains(BRANCH_IDENTIFIER);
    }

    public static String getLatLongIdentifier(Ordinal latitude, Ordinal longitude) {
        // For example, with ordinals whose toString gives 51.5 and -0.1, the result is
        // LAT_LONG_POINT^51.5,-0.1.
        return LAT_LONG_POINT_IDENTIFIER + "^" + latitude.toString() + "," + longitude.toString();
    }

    public static String getBranchIdentifier(BranchDetails branchDetails) {
        return BRANCH_IDENTIFIER + "^" + branchDetails.getIdentifier();
    }

    public static String getLatLongBoxIdentifier(double southLatitude, double westLongitude, double northLatitude, double eastLongitude) {

        // Corners are written in south, west, north, east order, each formatted by
        // NumberUtil.formatLatLongText.
        return LAT_LONG_BOX_IDENTIFIER + "^" + NumberUtil.formatLatLongText(southLatitude)
                + "," + NumberUtil.formatLatLongText(westLongitude)
                + "," + NumberUtil.formatLatLongText(northLatitude)
                + "," + NumberUtil.formatLatLongText(eastLongitude);
    }

    public SortType getDefaultSortType(TransactionType transactionType) {

        // Points sort nearest first; for regions, lettings show newest first and other
        // transactions show highest price first. transactionType is read only for regions, so it
        // may be null for a point.
        if (isPoint()) {

            return SortType.DISTANCE_ASCENDING;

        } else {

            if (transactionType.isLettings()) {

                return SortType.DATE_DESCENDING;

            } else {

                return SortType.PRICE_DESCENDING;
            }
        }
    }

    public boolean isInUnitedKingdom() {

        return isInUnitedKingdom(latitude, longitude);
    }

    public static boolean isInUnitedKingdom(Ordinal latitude, Ordinal longitude) {

        // Returns false when either ordinal is null; the bounds are exclusive, so a latitude of
        // exactly 49.0 counts as outside.
        if (longitude != null && latitude != null
                && latitude.getValue() > WEST_LONGITUDE && latitude.getValue() < EAST_LONGITUDE
                && longitude.getValue() > SOUTH_LATITUDE && longitude.getValue() < NORTH_LATITUDE) {

            return true;

        } else {

            return false;
        }
    }

    public static boolean isInUnitedKingdom(BoundingBox boundingBox) {

        // Checks the south-east and north-west corners; since the allowed range is a rectangle,
        // both corners inside means the whole box is inside.
        return isInUnitedKingdom(boundingBox.getSouthLatitude(), boundingBox.getEastLongitude()) && isInUnitedKingdom(boundingBox.getNorthLatitude(), boundingBox.getWestLongitude());
    }

    @Override
    public String getMapPinTitle() {

        return getName();
    }

    @Override
    public String getMapPinSnippet() {

        return getIdentifier();
    }

    @Override
    public String getLatLongString() {

        // A missing coordinate gives an empty string instead of a partial value.
        if (latitude != null && longitude != null) {

            return latitude.getValue() + "," + longitude.getValue();

        } else {

            return "";
        }
    }

    @Override
    public Integer getZoomLevel() {
        // Every location asks for the same zoom level, whatever its size.
        return 17;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {

            return false;
        }

        SearchableLocation other = (SearchableLocation) obj;
        // Only identifiers are compared, so two locations with the same identifier but different
        // names or coordinates are equal, and two with null identifiers are equal too.
        return identifier == null ? other.identifier == null : identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {

        return identifier == null ? 0 : identifier.hashCode();
    }

    @Override
    public int compareTo(SearchableLocation another) {

        // Orders by priorityLevel ascending and breaks ties by numberOfPostcodes ascending; both
        // fields must be set on both objects, or a NullPointerException is thrown.
        int priorityCompare = priorityLevel.compareTo(another.priorityLevel);

        if (priorityCompare != 0) {

            return priorityCompare;

        } else {

            return numberOfPostcodes.compareTo(another.numberOfPostcodes);
        }
    }

    @Override
    public String toString() {

        return identifier;
    }

    /**
     * Builds the request parameters for this location.
     *
     * @return map holding the location identifier, or a lat/long point identifier when there is no identifier.
     */
    @Override
    public Map<String, Object> toMap() {

        Map<String, Object> map = new HashMap<>();

        // With neither an identifier nor both coordinates, the map comes back empty.
        if (!StringUtil.isNullOrEmpty(this.getIdentifier())) {

            map.put("locationIdentifier", this.getIdentifier());

        } else if (latitude != null && longitude != null) {

            map.put("locationIdentifier",
                    SearchableLocation.getLatLongIdentifier(latitude, longitude));
        }

        return map;
    }

    @Override
    public void deserialise(ApiObject apiObject) {

        // Only the identifier is restored; name, coordinates and the other fields keep whatever
        // values they already had.
        this.identifier = apiObject.get("locationIdentifier", String.class);
    }
}
