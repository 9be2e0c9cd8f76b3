package com.cytezo.android.modules.branch.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.domain.search.Ordinal;

/**
 * Full branch details that can also be shown as a map pin. Jackson skips the pin getters marked
 * JsonIgnore, so they never appear in JSON.
 */
public class Branch extends BranchSummary implements MapPin {

	private static final long serialVersionUID = 1L;

	private String email;

	/**
	 * The JSON key "branchPhoto" binds to this field, so renaming the field does not change the
	 * wire format.
	 */
	@JsonProperty ("branchPhoto")
	private String branchPhotoUrl;
	
	private String fullDescription;

	private Ordinal latitude;

	private Ordinal longitude;

	/**
	 * Gets the email for the branch.
	 * 
	 * @return - The email for the branch.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the email for the branch.
	 * 
	 * @param email
	 *            - For the branch.
	 */
	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * Gets the URL of the branch photo.
	 * 
	 * @return - The URL of the image.
	 */
	public String getBranchPhotoUrl() {
		return branchPhotoUrl;
	}

	/**
	 * Sets the URL of the branch photo.
	 * 
	 * @param branchPhotoUrl
	 *            - The URL of the image.
	 */
	public void setBranchPhotoUrl(final String branchPhotoUrl) {
		this.branchPhotoUrl = branchPhotoUrl;
	}

	/**
	 * Gets the full description.
	 * 
	 * @return The full description of the branch.
	 */
	public String getFullDescription() {
		return fullDescription;
	}

	/**
	 * Sets the full description of the branch.
	 * 
	 * @param fullDescription
	 *            - The full description of the branch.
	 */
	public void setFullDescription(final String fullDescription) {
		this.fullDescription = fullDescription;
	}

	/**
	 * Gets the latitude of the geo location of the branch.
	 * 
	 * @return - The geo location latitude.
	 */
	@Override
	public Ordinal getLatitude() {
		return latitude;
	}

	/**
	 * Sets the latitude of the geo location of the branch.
	 * 
	 * @param latitude
	 *            - The geo location latitude.
	 */
	public void setLatitude(final Ordinal latitude) {
		this.latitude = latitude;
	}

	/**
	 * Gets the longitude of the geo location of the branch.
	 * 
	 * @return - The geo location longitude.
	 */
	@Override
	public Ordinal getLongitude(){
		return longitude;
	}

	/**
	 * Sets the longitude of the geo location of the branch.
	 * 
	 * @param longitude
	 *            - The geo location longitude.
	 */
	public void setLongitude(final Ordinal longitude) {
		this.longitude = longitude;
	}

	@JsonIgnore
	@Override
	public String getMapPinTitle() {
		// The pin title is the branch address inherited from BranchSummary.
		return getAddress();
	}

	@JsonIgnore
	@Override
	public String getMapPinSnippet() {
		// The snippet is the branch identifier as decimal text, e.g. identifier 1234 gives "1234".
		return Long.valueOf(getIdentifier()).toString();
	}

	@JsonIgnore
	@Override
	public String getLatLongString() {
		// Throws a NullPointerException when either coordinate is unset. The two values are joined
		// by a comma with no space.
		return latitude.getGeoOrdinalValue() + "," + longitude.getGeoOrdinalValue();
	}

	@JsonIgnore
	@Override
	public Integer getZoomLevel() {
		// Every branch pin uses the same fixed zoom level.
		return 17;
	}
}
