/*
 * Holds server API paths as relative strings with no host; all but the last begin with a slash.
 */
package com.cytezo.android.utils.url;

public class ApiEndpoints {
	
	public static final String PROPERTY_DETAILS_ENDPOINT = "/api/propertyDetails";
	/**
	 * %1$s is a positional placeholder that String.format fills with its first argument.
	 */
	public static final String TYPE_AHEAD_ENDPOINT_FORMAT = "/typeAhead/api/%1$s";
	public static final String LOCATION_SEARCH_ENDPOINT = "/api/locationSearch";
	public static final String BRANCH_SEARCH_ENDPOINT = "/api/branch/find";
	public static final String SAVED_PROPERTIES_ENDPOINT = "/api/user/saved-properties";
	public static final String SAVED_SEARCH_BASE_ENDPOINT = "/api/user/saved-searches";
	public static final String SAVED_SEARCH_UPDATE_ALERT_FREQUENCY_ENDPOINT_SUFFIX = "alertfrequency";

}
