/*
 * Holds the full detail of one property listing. It extends the search summary with descriptions,
 * contact and letting data, street-view settings and several child collections. Jackson maps it
 * from JSON, and ORMLite stores it in the "Property" table through SavedPropertyDao. Each list
 * getter passes its lazy collection field through ForeignCollectionUtil, writes the result back
 * into the field and returns it, or returns an empty list when the field is null. Derived getters
 * build URL lists, merge every image type into one list and flag listings whose loaded photos or
 * floorplans fall short of their reported counts.
 */
package com.cytezo.android.modules.property.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.domain.search.Ordinal;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.database.ForeignCollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * With NON_NULL inclusion, null fields such as an unset summary or letDeposit are left out of
 * serialized JSON entirely rather than written as null.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@DatabaseTable(daoClass = SavedPropertyDao.class, tableName = Property.PROPERTY_TABLE_NAME)
public class Property extends PropertySummary {

	private static final long serialVersionUID = 1L;

	public static final String PROPERTY_TABLE_NAME = "Property";

	@DatabaseField
	private String summary;

	@DatabaseField
	private String fullDescription;

	@DatabaseField
	private String publicsiteUrl;

	@DatabaseField
	private String agentRef;

	/**
	 * Lazy ORMLite collection: its rows are queried when it is iterated, not when this Property is
	 * loaded; getPhotos replaces this field with the initialised form.
	 */
	@ForeignCollectionField(eager = false)
	private Collection<Photo> photos;

	@ForeignCollectionField(eager = false)
	private Collection<Floorplan> floorplans;

	@ForeignCollectionField(eager = false)
	private Collection<Epc> epcGraphs;

	/**
	 * Bound to the JSON key "epcs", so incoming EPC entries land here and not in epcGraphs.
	 */
	@JsonProperty("epcs")
	@ForeignCollectionField(eager = false)
	private Collection<ExternalEpc> externalEpcs;

	@DatabaseField
	private String telephoneNumber;

	/**
	 * foreignAutoRefresh makes ORMLite load the full LetType row whenever this Property is read,
	 * not just the foreign id.
	 */
	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	private LetType letType;

	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	private LetFurnishType letFurnishType;

	@DatabaseField
	private String letDateAvailable;

	@DatabaseField
	private String outcode;

	/**
	 * JSON uses the name "letBond" for this value, while the Java field and column are named
	 * letDeposit.
	 */
	@JsonProperty("letBond")
	@DatabaseField
	private Long letDeposit;

	@DatabaseField
	private String mobileVirtualToursUrl;

	/**
	 * A primitive int, so an absent value reads as 0 rather than null.
	 */
	@DatabaseField
	private int mobileVirtualToursNum;

	@DatabaseField
	private String googleAnalyticsLabel;

	@DatabaseField
	private String mobileStreetViewUrl;

	@DatabaseField
	private String mobilePropertyMapViewUrl;

	@DatabaseField
	private String tenureType;

	@DatabaseField
	private boolean exactLocationAvailable;

	@ForeignCollectionField(eager = false)
	private Collection<Station> stations;

	@DatabaseField
	private String lettingFeesMessage;

	@DatabaseField
	private String schoolCheckerUrl;

	@DatabaseField
	private String marketInfoUrl;

	@DatabaseField
	private Integer streetViewZoom;

	@DatabaseField
	private Double streetViewPitch;

	@DatabaseField
	private Double streetViewHeading;

	/**
	 * Stored as a serialized blob, so Ordinal must be Serializable, and changes to its serialized
	 * form affect rows already saved.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Ordinal streetViewLatitude;

	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Ordinal streetViewLongitude;

	@DatabaseField
	private Integer zoomLevel;

	/**
	 * Auto-refreshed like letType; getPropertyNote and setPropertyNote below override the
	 * superclass versions to use this persisted field.
	 */
	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	private PropertyNote propertyNote;

	@ForeignCollectionField(eager = false)
	private Collection<VirtualTour> virtualTours;

	@DatabaseField
	private String commercialSizeInformation;

	@ForeignCollectionField(eager = false)
	private Collection<Feature> features;

	@JsonProperty("visible")
	private boolean isVisible;

	@JsonProperty("propertyContentHidden")
	private boolean isPropertyContentHidden;

	private String listingUpdateReason;

	private String propertyPhrase;

	private String propertyDisclaimer;

	/**
	 * A null field yields a fresh empty ArrayList that is not stored, so items added to it are
	 * lost. Otherwise the initialised collection is written back and cast to List, which throws
	 * ClassCastException if the helper returns a collection that is not a List.
	 */
	public List<Photo> getPhotos() {
		if (photos != null) {
			photos = ForeignCollectionUtil.initialiseForeignCollection(photos);
			return (List<Photo>) photos;
		} else {
			return new ArrayList<Photo>();
		}
	}

	/**
	 * Stores the list as given; the next getPhotos call passes it through ForeignCollectionUtil
	 * and stores that result instead.
	 */
	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}

	public List<Floorplan> getFloorplans() {
		if (floorplans != null) {
			floorplans = ForeignCollectionUtil.initialiseForeignCollection(floorplans);
			return (List<Floorplan>) floorplans;
		} else {
			return new ArrayList<Floorplan>();
		}
	}

	public void setFloorplans(List<Floorplan> floorplans) {
		this.floorplans = floorplans;
	}

	public List<Epc> getEpcGraphs() {
		if (epcGraphs != null) {
			epcGraphs = ForeignCollectionUtil.initialiseForeignCollection(epcGraphs);
			return (List<Epc>) epcGraphs;
		} else {
			return new ArrayList<Epc>();
		}
	}

	public void setEpcGraphs(List<Epc> epcGraphs) {
		this.epcGraphs = epcGraphs;
	}

	public List<ExternalEpc> getExternalEpcs() {
		if (externalEpcs != null) {
			externalEpcs = ForeignCollectionUtil.initialiseForeignCollection(externalEpcs);
			return (List<ExternalEpc>) externalEpcs;
		} else {
			return new ArrayList<ExternalEpc>();
		}
	}

	public void setExternalEpcs(List<ExternalEpc> externalEpcs) {
		this.externalEpcs = externalEpcs;
	}

	/**
	 * Unlike the other collection getters, the null case returns Collections.emptyList(), which is
	 * immutable, so callers must not add to the result.
	 */
	public List<Feature> getFeatures() {
		if (features != null) {
			features = ForeignCollectionUtil.initialiseForeignCollection(features);
			return (List<Feature>) features;
		} else {
			return Collections.emptyList();
		}
	}

	public void setFeatures(Collection<Feature> features) {
		this.features = features;
	}

	public String getAgentRef() {
		return agentRef;
	}

	public void setAgentRef(String agentRef) {
		this.agentRef = agentRef;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getFullDescription() {
		return fullDescription;
	}

	public void setFullDescription(String fullDescription) {
		this.fullDescription = fullDescription;
	}

	public String getPublicsiteUrl() {
		return publicsiteUrl;
	}

	public void setPublicsiteUrl(String publicsiteUrl) {
		this.publicsiteUrl = publicsiteUrl;
	}

	public String getTenureType() {
		return tenureType;
	}

	public void setTenureType(String tenureType) {
		this.tenureType = tenureType;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getMobileVirtualToursUrl() {
		return mobileVirtualToursUrl;
	}

	public void setMobileVirtualToursUrl(String mobileVirtualToursUrl) {
		this.mobileVirtualToursUrl = mobileVirtualToursUrl;
	}

	public int getMobileVirtualToursNum() {
		return mobileVirtualToursNum;
	}

	public void setMobileVirtualToursNum(int mobileVirtualToursNum) {
		this.mobileVirtualToursNum = mobileVirtualToursNum;
	}

	public String getOutcode() {
		return outcode;
	}

	public void setOutcode(String outcode) {
		this.outcode = outcode;
	}

	public String getGoogleAnalyticsLabel() {
		return googleAnalyticsLabel;
	}

	public void setGoogleAnalyticsLabel(String googleAnalyticsLabel) {
		this.googleAnalyticsLabel = googleAnalyticsLabel;
	}

	public LetType getLetType() {
		return letType;
	}

	public void setLetType(LetType letType) {
		this.letType = letType;
	}

	public LetFurnishType getLetFurnishType() {
		return letFurnishType;
	}

	public void setLetFurnishType(LetFurnishType letFurnishType) {
		this.letFurnishType = letFurnishType;
	}

	public Long getLetDeposit() {
		return letDeposit;
	}

	public void setLetDeposit(Long letDeposit) {
		this.letDeposit = letDeposit;
	}

	public String getLetDateAvailable() {
		return letDateAvailable;
	}

	public void setLetDateAvailable(String letDateAvailable) {
		this.letDateAvailable = letDateAvailable;
	}

	public List<Station> getStations() {
		if (stations != null) {
			stations = ForeignCollectionUtil.initialiseForeignCollection(stations);
			return (List<Station>) stations;
		} else {
			return new ArrayList<Station>();
		}
	}

	public void setStations(Collection<Station> stations) {
		this.stations = stations;
	}

	/**
	 * Falls back to 17 when no zoom level was set or loaded, so callers always receive a non-null
	 * value.
	 */
	@Override
	public Integer getZoomLevel() {
		if (zoomLevel != null) {
			return zoomLevel;
		} else {
			return 17;
		}
	}

	public void setZoomLevel(Integer zoomLevel) {
		this.zoomLevel = zoomLevel;
	}
	
	public boolean isExactLocationAvailable() {
		return exactLocationAvailable;
	}

	public void setExactLocationAvailable(boolean exactLocationAvailable) {
		this.exactLocationAvailable = exactLocationAvailable;
	}

	@Override
	public PropertyNote getPropertyNote() {
		return propertyNote;
	}

	@Override
	public void setPropertyNote(PropertyNote propertyNote) {
		this.propertyNote = propertyNote;
	}

	/**
	 * Reads the photos field directly rather than through getPhotos, so the field is not
	 * reassigned here. Each Photo is used as a PropertyPhoto to take its URL, in collection order.
	 */
	@JsonIgnore
	public List<String> getMainPhotoUrls() {
		final List<String> urls = new ArrayList<String>();
		if (photos != null) {
			for (PropertyPhoto photo : photos) {
				urls.add(photo.getUrl());
			}
		}
		return urls;
	}

	public String getMobilePropertyMapViewUrl() {
		return mobilePropertyMapViewUrl;
	}

	public void setMobilePropertyMapViewUrl(String mobilePropertyMapViewUrl) {
		this.mobilePropertyMapViewUrl = mobilePropertyMapViewUrl;
	}

	public String getMobileStreetViewUrl() {
		return mobileStreetViewUrl;
	}

	public void setMobileStreetViewUrl(String mobileStreetViewUrl) {
		this.mobileStreetViewUrl = mobileStreetViewUrl;
	}

	/**
	 * Follows the same pattern as getMainPhotoUrls, but over floorplans; a null field gives an
	 * empty list.
	 */
	@JsonIgnore
	public List<String> getFloorplanUrls() {
		final List<String> urls = new ArrayList<String>();
		if (floorplans != null)
			for (PropertyPhoto photo : floorplans) {
				urls.add(photo.getUrl());
			}

		return urls;
	}

	@JsonIgnore
	public List<String> getEpcUrls() {
		final List<String> urls = new ArrayList<String>();
		if (epcGraphs != null) {
			for (PropertyPhoto photo : epcGraphs) {
				urls.add(photo.getUrl());
			}
		}
		return urls;
	}

	@JsonIgnore
	public List<String> getExternalEpcUrls() {
		final List<String> urls = new ArrayList<String>();
		if (externalEpcs != null) {
			for (PropertyPhoto photo : externalEpcs) {
				urls.add(photo.getUrl());
			}
		}
		return urls;
	}

	/**
	 * The combined list is built from two freshly built URL lists: EPC graph URLs are passed first
	 * and external EPC URLs second.
	 */
	@JsonIgnore
	public List<String> getAllEpcUrls() {
		return CollectionUtil.combine(getEpcUrls(), getExternalEpcUrls());
	}

	/**
	 * The merged list holds EPC graphs, then external EPCs, then floorplans, then photos. Each
	 * getter also reassigns its field, which is how refreshForeignCollections initialises these
	 * four collections.
	 */
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public List<PropertyPhoto> getAllPropertyPhotos() {
		List<PropertyPhoto> propertyPhotos = new ArrayList<PropertyPhoto>();
		propertyPhotos.addAll(getEpcGraphs());
		propertyPhotos.addAll(getExternalEpcs());
		propertyPhotos.addAll(getFloorplans());
		propertyPhotos.addAll(getPhotos());
		return propertyPhotos;
	}

	/**
	 * Compares the counts the listing reports with the items actually held. For example, a photo
	 * count of 5 with only 3 photos loaded returns true, while a count of 0 skips the check
	 * whatever the list size. A null branch also counts as missing data.
	 */
	@JsonIgnore
	public boolean isPropertyDataMissing() {
		if (getPhotoCount() > 0 && getPhotoCount() != getPhotos().size()) return true;
		if (getFloorplanCount() > 0 && getFloorplanCount() != getFloorplans().size()) return true;
		if (getBranch() == null) return true;
		return false;
	}

	/**
	 * The getters are called only for their side effect of reinitialising and storing each
	 * collection field; their return values are discarded. Together they cover photos, floorplans,
	 * both EPC collections, features, stations and virtual tours.
	 */
	public void refreshForeignCollections() {
		getAllPropertyPhotos();
		getFeatures();
		getStations();
		getVirtualTours();
	}

	public String getLettingFeesMessage() {
		return lettingFeesMessage;
	}

	public void setLettingFeesMessage(String lettingFeesMessage) {
		this.lettingFeesMessage = lettingFeesMessage;
	}

	public String getSchoolCheckerUrl() {
		return schoolCheckerUrl;
	}

	public void setSchoolCheckerUrl(String schoolCheckerUrl) {
		this.schoolCheckerUrl = schoolCheckerUrl;
	}

	public String getMarketInfoUrl() {
		return marketInfoUrl;
	}

	public void setMarketInfoUrl(String marketInfoUrl) {
		this.marketInfoUrl = marketInfoUrl;
	}

	public Ordinal getStreetViewLatitude() {
		return streetViewLatitude;
	}

	public void setStreetViewLatitude(Ordinal streetViewLatitude) {
		this.streetViewLatitude = streetViewLatitude;
	}

	public Ordinal getStreetViewLongitude() {
		return streetViewLongitude;
	}

	public void setStreetViewLongitude(Ordinal streetViewLongitude) {
		this.streetViewLongitude = streetViewLongitude;
	}

	public Integer getStreetViewZoom() {
		return streetViewZoom;
	}

	public void setStreetViewZoom(Integer streetViewZoom) {
		this.streetViewZoom = streetViewZoom;
	}

	public Double getStreetViewHeading() {
		return streetViewHeading;
	}

	public void setStreetViewHeading(Double streetViewHeading) {
		this.streetViewHeading = streetViewHeading;
	}

	public Double getStreetViewPitch() {
		return streetViewPitch;
	}

	public void setStreetViewPitch(Double streetViewPitch) {
		this.streetViewPitch = streetViewPitch;
	}

	/**
	 * Returns the field as a plain Collection with no cast, unlike the list getters; a null field
	 * gives an empty ArrayList that is not stored.
	 */
	public Collection<VirtualTour> getVirtualTours() {
		if (virtualTours != null) {
			this.virtualTours = ForeignCollectionUtil.initialiseForeignCollection(virtualTours);
			return virtualTours;
		} else {
			return new ArrayList<VirtualTour>();
		}
	}

	public void setVirtualTours(Collection<VirtualTour> virtualTours) {
		this.virtualTours = virtualTours;
	}

	public String getCommercialSizeInformation() {
		return commercialSizeInformation;
	}

	public void setCommercialSizeInformation(String commercialSizeInformation) {
		this.commercialSizeInformation = commercialSizeInformation;
	}

	/**
	 * A listing counts as commercial only if its public site URL contains the lower-case text
	 * "commercial". The match is case-sensitive, so "Commercial" does not qualify, and a null URL
	 * gives false.
	 */
	@Override
	@JsonIgnore
	public boolean isCommercial() {
		return publicsiteUrl != null && publicsiteUrl.contains("commercial");
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public boolean isPropertyContentHidden() {
		return isPropertyContentHidden;
	}

	public void setPropertyContentHidden(boolean isPropertyContentHidden) {
		this.isPropertyContentHidden = isPropertyContentHidden;
	}

	public String getPropertyPhrase() {
		return propertyPhrase;
	}

	public void setPropertyPhrase(String propertyPhrase) {
		this.propertyPhrase = propertyPhrase;
	}

	public String getPropertyDisclaimer() {
		return propertyDisclaimer;
	}

	public void setPropertyDisclaimer(String propertyDisclaimer) {
		this.propertyDisclaimer = propertyDisclaimer;
	}

	public String getListingUpdateReason() {
		return listingUpdateReason;
	}

	public void setListingUpdateReason(String listingUpdateReason) {
		this.listingUpdateReason = listingUpdateReason;
	}

}
