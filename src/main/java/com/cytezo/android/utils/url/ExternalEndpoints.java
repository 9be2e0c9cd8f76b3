/*
 * Holds absolute page addresses on the property site, plus one market scheme link naming this
 * app's package.
 */
package com.cytezo.android.utils.url;

public class ExternalEndpoints {

	public static final String OVERSEAS_URL = "http://www.property-site.example/overseas-property.html";
	public static final String COMMERCIAL_PROPERTIES_FOR_SALE_URL ="https://www.property-site.example/commercial-property-for-sale.html";
	public static final String COMMERCIAL_PROPERTIES_TO_RENT_URL ="https://www.property-site.example/commercial-property-to-let.html";
	public static final String CONTACT_PREFERENCES_URL = "https://www.property-site.example/preferences.html";
	/**
	 * A market scheme link opens an installed app store rather than a web page; the id matches
	 * this package.
	 */
	public static final String MARKET_APP_URL = "market://details?id=com.cytezo.android";
	
}
