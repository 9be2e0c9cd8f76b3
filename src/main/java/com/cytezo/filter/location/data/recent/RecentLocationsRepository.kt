package com.cytezo.filter.location.data.recent

private const val CURRENT_LOCATION_NAME = "Current location"
private const val MAX_RECENT_LOCATIONS_PER_SEARCH_TYPE = 20
private const val KEY_STREET_LOCATION_VERSION = "streetLocationVersion"
