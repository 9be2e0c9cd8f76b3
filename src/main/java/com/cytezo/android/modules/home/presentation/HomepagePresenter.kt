/*
 * Holds private constants: fixed web page URLs for commercial sale, commercial rent and overseas
 * listings, plus two short label strings.
 */
package com.cytezo.android.modules.home.presentation

private const val COMMERCIAL_PROPERTIES_FOR_SALE_URL = "https://www.homesearch.example/commercial-property-for-sale.html"
private const val COMMERCIAL_PROPERTIES_TO_RENT_URL = "https://www.homesearch.example/commercial-property-to-let.html"
private const val OVERSEAS_URL = "https://www.homesearch.example/overseas-property.html"
private const val MENU_LABEL = "header"
private const val SHARE_LABEL = "application"
