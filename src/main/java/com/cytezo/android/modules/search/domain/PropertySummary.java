/*
 * Models one property listing returned by search. Jackson fills it from the API response, and
 * ORMLite stores most fields as a row of the propertySummary table keyed by identifier. The map
 * layer reads it as a pin through the AlternatingMapPin methods. Beyond plain accessors, it
 * derives display values from raw fields: the status text becomes predicates such as isSoldSTC,
 * autoEmailReasonType and sortDate become the Added or Reduced listing label, and bedrooms and
 * propertyType become a short description. shouldShowListedDate and hasBrandPlus read the linked
 * branch. Fields without @DatabaseField, such as saved and displayPrices, are not written to the
 * table.
 */
package com.cytezo.android.modules.search.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.R;
import com.cytezo.android.arch.web.api.SynchronisableApiObject;
import com.cytezo.android.arch.web.maps.AlternatingMapPin;
import com.cytezo.android.arch.web.maps.MapPinMarkerInfo;
import com.cytezo.android.arch.web.maps.MapPinMarkerPlacement;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.property.domain.PropertyNote;
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto;
import com.cytezo.domain.search.Ordinal;
import com.cytezo.android.utils.DateUtil;
import com.cytezo.android.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable, so instances can pass through Java serialization; the serialVersionUID below pins
 * the stream version.
 */
@DatabaseTable(tableName = PropertySummary.PROPERTY_SUMMARY_TABLE_NAME)
public class PropertySummary extends SynchronisableApiObject implements Serializable, AlternatingMapPin {

    /**
     * Public so other code can name the table without repeating the literal.
     */
    public static final String PROPERTY_SUMMARY_TABLE_NAME = "propertySummary";

    private static final long serialVersionUID = 1L;
    /**
     * Country code that getCountry returns for every listing that is not overseas.
     */
    private static final String UK_COUNTRY_CODE = "GB";

    @DatabaseField
    private String address;

    /**
     * Required foreign key stored as branchId. ORMLite refreshes the BranchSummary when this row
     * is read, and creates the branch row if it does not yet exist when this row is created, so a
     * summary can be saved without saving its branch separately.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true, columnName = "branchId", foreignAutoCreate = true)
    private BranchSummary branch;

    @DatabaseField
    private Date updateDate;

    @DatabaseField
    private int photoCount;

    @DatabaseField
    private int bedrooms;

    /**
     * Primary key of the table, and the only field of this class that equals and hashCode compare
     * beyond superclass state.
     */
    @DatabaseField(id = true)
    private Long identifier;

    /**
     * Free-text status that isSoldSTC, isLetAgreed, isReserved and isUnderOffer match
     * case-insensitively.
     */
    @DatabaseField
    private String status;

    /**
     * Whole-number price used by both price orders of PropertySummaryComparator.
     */
    @DatabaseField
    private long price;

    @DatabaseField
    private String priceQualifier;

    @DatabaseField
    private String propertyType;

    @DatabaseField
    private String rentFrequency;

    /**
     * Stored as serialized bytes through DataType.SERIALIZABLE, so Ordinal must stay Serializable
     * for rows to save and load.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Ordinal latitude;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Ordinal longitude;

    /**
     * Column and JSON key are both shouldShowPrice while the Java name keeps the is prefix. The
     * annotations tie the three names together, so renaming the field alone changes neither
     * storage nor parsing.
     */
    @DatabaseField(columnName = "shouldShowPrice")
    @JsonProperty("shouldShowPrice")
    private boolean isShowPrice;

    @DatabaseField(columnName = "development")
    @JsonProperty("development")
    private boolean isDevelopment;

    @DatabaseField(columnName = "showMap")
    @JsonProperty("showMap")
    private boolean isShowMap;

    @DatabaseField
    private Boolean showStreetView;

    @DatabaseField
    private String propertyURL;

    /**
     * Feeds the listing label and is the comparator's second choice for date ordering.
     */
    @DatabaseField
    private Date sortDate;

    @DatabaseField
    private Long monthlyRent;

    /**
     * Reason code that isPriceReduced and isNew compare case-insensitively with price_reduced and
     * new; any other value makes both false.
     */
    @DatabaseField
    private String autoEmailReasonType;

    @DatabaseField
    private String photoThumbnailUrl;

    @DatabaseField
    private String photoThumbnail2Url;

    @DatabaseField
    private String photoThumbnail3Url;

    @DatabaseField
    private String photoThumbnail4Url;

    @DatabaseField
    private String photoLargeThumbnailUrl;

    /**
     * Boxed, so it can be null.
     */
    @DatabaseField
    private Double distance;

    @DatabaseField
    private int floorplanCount;

    @DatabaseField
    private boolean premiumDisplay;

    @DatabaseField
    private String premiumDisplayStyle;

    @DatabaseField
    private String premiumDisplayStickerName;

    @DatabaseField
    private String currencyCode;

    /**
     * Boxed so a missing value stays null; isOverseas reads null as false.
     */
    @DatabaseField
    private Boolean overseas;

    @DatabaseField
    private Integer orderFromServer;

    @DatabaseField
    private String country;

    @DatabaseField
    private Boolean showLettingFeesMessage;

    /**
     * Not a database column, and hidden from JSON through its accessors, so it has to be attached
     * in code after loading.
     */
    private PropertyNote propertyNote;

    /**
     * Read from the saved JSON key but not stored in the table, so a summary loaded from the
     * database starts false until set.
     */
    @JsonProperty("saved")
    private boolean saved;

    /**
     * Neither a column nor a JSON property; within this class only setFeaturedCustomer assigns it.
     */
    @JsonIgnore
    private boolean isFeaturedCustomer;

    private List<DisplayPriceDto> displayPrices;

    @JsonProperty("onlineViewing")
    private boolean isOnlineViewingAvailable;

    @JsonProperty("hidden")
    private boolean isHidden;

    /**
     * Requires the exact same class and equal superclass state before comparing identifiers; two
     * summaries with null identifiers count as equal when the rest matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PropertySummary that = (PropertySummary) o;

        return identifier != null ? identifier.equals(that.identifier) : that.identifier == null;

    }

    @Override
    @JsonIgnore
    public String getMapPinTitle() {
        return getDisplayAddress();
    }

    @Override
    @JsonIgnore
    public String getMapPinSnippet() {
        return getDisplayAddress();
    }

    @Override
    @JsonIgnore
    public String getLatLongString() {

        // Both coordinates are needed; with either missing the pin gets an empty string rather
        // than half a pair. Values are joined by a comma with no space.
        if (latitude != null && longitude != null) {
            return latitude.getValue() + "," + longitude.getValue();
        }

        return "";

    }

    @Override
    public int hashCode() {
        // Mixes in the identifier with the usual 31 multiplier, so hashCode agrees with equals,
        // which checks superclass state and identifier; a null identifier adds 0.
        int result = super.hashCode();
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        return result;
    }

    public Long getIdentifier() {
        return identifier;
    }

    /**
     * Takes a primitive long, so it cannot reset the identifier to null.
     */
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPriceQualifier() {
        return priceQualifier;
    }

    public void setPriceQualifier(String priceQualifier) {
        this.priceQualifier = priceQualifier;
    }

    public int getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(int bedrooms) {
        this.bedrooms = bedrooms;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public boolean isDevelopment() {
        return isDevelopment;
    }

    public void setDevelopment(boolean isDevelopment) {
        this.isDevelopment = isDevelopment;
    }

    public boolean isShowMap() {
        return isShowMap;
    }

    public void setShowMap(boolean isShowMap) {
        this.isShowMap = isShowMap;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getSortDate() {
        return sortDate;
    }

    public void setSortDate(Date sortDate) {
        this.sortDate = sortDate;
    }

    public String getAutoEmailReasonType() {
        return autoEmailReasonType;
    }

    public void setAutoEmailReasonType(String autoEmailReasonType) {
        this.autoEmailReasonType = autoEmailReasonType;
    }

    public String getPhotoThumbnailUrl() {
        return photoThumbnailUrl;
    }

    public void setPhotoThumbnailUrl(String photoThumbnailUrl) {
        this.photoThumbnailUrl = photoThumbnailUrl;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public int getFloorplanCount() {
        return floorplanCount;
    }

    public void setFloorplanCount(int floorplanCount) {
        this.floorplanCount = floorplanCount;
    }

    public BranchSummary getBranch() {
        return branch;
    }

    public void setBranch(BranchSummary branch) {
        this.branch = branch;
    }

    public boolean isShowPrice() {
        return isShowPrice;
    }

    public void setShowPrice(boolean isShowPrice) {
        this.isShowPrice = isShowPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public Long getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(Long monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public boolean isPremiumDisplay() {
        return premiumDisplay;
    }

    public void setPremiumDisplay(boolean premiumDisplay) {
        this.premiumDisplay = premiumDisplay;
    }

    public String getPremiumDisplayStickerName() {
        return premiumDisplayStickerName;
    }

    public void setPremiumDisplayStickerName(String premiumDisplayStickerName) {
        this.premiumDisplayStickerName = premiumDisplayStickerName;
    }

    public String getPremiumDisplayStyle() {
        return premiumDisplayStyle;
    }

    public void setPremiumDisplayStyle(String premiumDisplayStyle) {
        this.premiumDisplayStyle = premiumDisplayStyle;
    }

    public String getPhotoThumbnail2Url() {
        return photoThumbnail2Url;
    }

    public void setPhotoThumbnail2Url(String photoThumbnail2Url) {
        this.photoThumbnail2Url = photoThumbnail2Url;
    }

    public String getPhotoThumbnail3Url() {
        return photoThumbnail3Url;
    }

    public void setPhotoThumbnail3Url(String photoThumbnail3Url) {
        this.photoThumbnail3Url = photoThumbnail3Url;
    }

    public String getPhotoThumbnail4Url() {
        return photoThumbnail4Url;
    }

    public void setPhotoThumbnail4Url(String photoThumbnail4Url) {
        this.photoThumbnail4Url = photoThumbnail4Url;
    }

    public boolean isShowQualifierWithNoPrice() {
        // Example: isShowPrice false with a non-empty qualifier gives true; a null or empty
        // qualifier gives false whatever the price flag.
        return !(isShowPrice()) && (!StringUtil.isNullOrEmpty(getPriceQualifier()));
    }

    @JsonIgnore
    public String getPropertyTypeDisplayText() {

        // Records whether a bedroom part was written, so a separating space is added only between
        // two parts.
        boolean listHasPrevious = false;

        StringBuilder sb = new StringBuilder();

        // Zero or negative bedroom counts are left out. Examples: 3 bedrooms with type flat gives
        // 3 bed flat; 0 bedrooms and a null type gives property; 2 bedrooms and an empty type
        // gives 2 bed property.
        if (bedrooms > 0) {
            sb.append(bedrooms);
            sb.append(" bed");
            listHasPrevious = true;
        }

        if (propertyType != null && propertyType.length() > 0) {
            if (listHasPrevious) {
                sb.append(" ");
            }

            sb.append(propertyType);
        } else {
            if (listHasPrevious) {
                sb.append(" ");
            }
            sb.append("property");
        }

        return sb.toString();

    }

    @Override
    public String toString() {
        return Long.toString(identifier);
    }

    @JsonIgnore
    public String getDisplayAddress() {
        // Newlines and tabs are removed, not replaced with spaces, so words on either side join
        // directly. A null address becomes an empty string, which the pin title and snippet then
        // show.
        return this.address != null ? this.address.replaceAll("\\n", "").replaceAll("\\t", "") : "";
    }

    @JsonIgnore
    public boolean isSoldSTC() {
        // A null or empty status gives false, and the match ignores case; the three checks below
        // follow the same pattern.
        return !StringUtil.isNullOrEmpty(status) && status.equalsIgnoreCase("Sold STC");
    }

    @JsonIgnore
    public boolean isLetAgreed() {
        return !StringUtil.isNullOrEmpty(status) && status.equalsIgnoreCase("Let Agreed");
    }

    @JsonIgnore
    public boolean isReserved() {
        return !StringUtil.isNullOrEmpty(status) && status.equalsIgnoreCase("Reserved");
    }

    @JsonIgnore
    public boolean isUnderOffer() {
        return !StringUtil.isNullOrEmpty(status) && status.equalsIgnoreCase("Under Offer");
    }

    @JsonIgnore
    public boolean hasBrandPlus() {

        // Uses the inherited transactionType. Lettings is checked before resale; any other type, a
        // missing type or a missing branch gives false.
        if (transactionType != null && getBranch() != null) {
            if (transactionType.isLettings()) {
                return getBranch().isBrandPlusLettings();
            } else if (transactionType.isResale()) {
                return getBranch().isBrandPlusResale();
            }
        }

        return false;
    }

    @Override
    public Integer getZoomLevel() {
        // Fixed zoom for every property pin regardless of its position.
        return 17;
    }

    @Override
    @JsonIgnore
    public MapPinMarkerInfo getMapPinMarkerInfo() {
        // Premium listings get the premium marker drawable; both markers use the same
        // centre-bottom anchor, so only the image differs.
        if (isPremiumDisplay()) {
            return new MapPinMarkerInfo(R.drawable.map_marker_premium_selector, MapPinMarkerPlacement.CENTER_BOTTOM);
        }

        return new MapPinMarkerInfo(R.drawable.map_marker_selector, MapPinMarkerPlacement.CENTER_BOTTOM);
    }

    public Boolean getShowStreetView() {
        return showStreetView;
    }

    public void setShowStreetView(Boolean showStreetView) {
        this.showStreetView = showStreetView;
    }

    public String getPropertyURL() {
        return propertyURL;
    }

    public void setPropertyURL(String propertyURL) {
        this.propertyURL = propertyURL;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Boolean isOverseas() {
        // Unboxes a stored null to false, so getCountry can branch on it without a null check.
        return overseas == null ? false : overseas;
    }

    public void setOverseas(Boolean overseas) {
        this.overseas = overseas;
    }

    public Integer getOrderFromServer() {
        return orderFromServer;
    }

    public void setOrderFromServer(Integer orderFromServer) {
        this.orderFromServer = orderFromServer;
    }

    public String getCountry() {
        // Overseas listings give the stored country ("" when unset), "GB" otherwise.
        return isOverseas() ? (country != null ? country : "") : UK_COUNTRY_CODE;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Boolean isShowLettingFeesMessage() {
        // Same null-to-false handling as isOverseas.
        return showLettingFeesMessage == null ? false : showLettingFeesMessage;
    }

    public void setShowLettingFeesMessage(Boolean showLettingFeesMessage) {
        this.showLettingFeesMessage = showLettingFeesMessage;
    }

    @JsonIgnore
    public boolean isSoldSTCOrLetAgreed() {
        return isSoldSTC() || isLetAgreed();
    }

    @JsonIgnore
    public List<String> getPropertySummaryImageUrls() {

        // Reads only the first three thumbnail fields, in order, skipping null or empty ones, so
        // the list holds between zero and three entries.
        List<String> imageUrlList = new ArrayList<>();

        if (!StringUtil.isNullOrEmpty(getPhotoThumbnailUrl())) {
            imageUrlList.add(getPhotoThumbnailUrl());
        }

        if (!StringUtil.isNullOrEmpty(getPhotoThumbnail2Url())) {
            imageUrlList.add(getPhotoThumbnail2Url());
        }

        if (!StringUtil.isNullOrEmpty(getPhotoThumbnail3Url())) {
            imageUrlList.add(getPhotoThumbnail3Url());
        }

        return imageUrlList;

    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @JsonIgnore
    public PropertyNote getPropertyNote() {
        return propertyNote;
    }

    @JsonIgnore
    public void setPropertyNote(PropertyNote propertyNote) {
        this.propertyNote = propertyNote;
    }

    @JsonIgnore
    public boolean hasPropertyNote() {
        // A note counts only when it exists and its text is non-empty; an attached note with empty
        // text gives false.
        return getPropertyNote() != null && !StringUtil.isNullOrEmpty(getPropertyNote().getNote());
    }

    @JsonIgnore
    public boolean isCommercial() {
        // Always false here, so the commercial check in shouldShowListedDate never blocks the
        // label for this class.
        return false;
    }

    public String getPhotoLargeThumbnailUrl() {
        return photoLargeThumbnailUrl;
    }

    public void setPhotoLargeThumbnailUrl(String photoLargeThumbnailUrl) {
        this.photoLargeThumbnailUrl = photoLargeThumbnailUrl;
    }

    @JsonIgnore
    public boolean isPriceReduced() {
        // Case-insensitive match; a null or empty reason gives false, as in isNew below.
        return !StringUtil.isNullOrEmpty(autoEmailReasonType) && autoEmailReasonType.equalsIgnoreCase("price_reduced");
    }

    @JsonIgnore
    public boolean isNew() {
        return !StringUtil.isNullOrEmpty(autoEmailReasonType) && autoEmailReasonType.equalsIgnoreCase("new");
    }

    @JsonIgnore
    public String getListingStatus(boolean showAbsoluteDate) {

        String listingStatus = "";

        // Unless shouldShowListedDate passes, the result stays an empty string.
        if (shouldShowListedDate()) {

            // The two reason checks match different codes, so at most one holds; anything not
            // reduced is labelled Added.
            String statusPrefix = isPriceReduced() ? "Reduced " : "Added ";

            // Relative words are used only when showAbsoluteDate is false. Example: reason new
            // with sortDate today gives Added today; with showAbsoluteDate true it gives Added
            // followed by the DateUtil day-month-year text; with no sortDate the result is empty.
            listingStatus = hasListedStatusChangedToday() && !showAbsoluteDate ? statusPrefix.concat("today") :
                    hasListedStatusChangedYesterday() && !showAbsoluteDate ? statusPrefix.concat("yesterday") :
                            sortDate != null ? statusPrefix.concat(DateUtil.getDayMonthYearStringFromDate(sortDate)) : "";
        }

        return listingStatus;
    }

    @JsonIgnore
    private boolean hasListedStatusChangedToday() {
        // The reason check makes this false for other reason codes, because
        // hasListedStatusChangedTodayOrYesterday calls it without going through
        // shouldShowListedDate first.
        return sortDate != null && (isNew() || isPriceReduced()) && DateUtil.isToday(sortDate);
    }

    @JsonIgnore
    private boolean hasListedStatusChangedYesterday() {
        return sortDate != null && (isNew() || isPriceReduced()) && DateUtil.isYesterday(sortDate);
    }

    @JsonIgnore
    public boolean hasListedStatusChangedTodayOrYesterday() {
        return hasListedStatusChangedToday() || hasListedStatusChangedYesterday();
    }

    @JsonIgnore
    public boolean shouldShowListedDate() {
        // && binds tighter than ||, so this reads as (reduced and the branch does not hide
        // reductions) or new. New listings show a date whatever the branch flag, and the branch is
        // read only for reduced listings.
        return !isCommercial() && (isPriceReduced() && !branch.isHideReducedPropsFlag() || isNew());
    }

    public boolean isFeaturedCustomer() {
        return isFeaturedCustomer;
    }

    public void setFeaturedCustomer(boolean featuredCustomer) {
        isFeaturedCustomer = featuredCustomer;
    }

    public List<DisplayPriceDto> getDisplayPrices() {
        return displayPrices;
    }

    public void setDisplayPrices(List<DisplayPriceDto> displayPrices) {
        this.displayPrices = displayPrices;
    }

    public boolean isOnlineViewingAvailable() {
        return isOnlineViewingAvailable;
    }

    public void setOnlineViewingAvailable(boolean onlineViewingAvailable) {
        isOnlineViewingAvailable = onlineViewingAvailable;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }
}
