package com.cytezo.domain.savedproperty

/**
 * Marker value for no valid property, private to this file.
 */
private const val INVALID_PROPERTY_ID = -1L
