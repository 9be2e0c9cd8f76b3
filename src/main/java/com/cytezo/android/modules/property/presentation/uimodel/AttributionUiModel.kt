/*
 * Holds the map attribution link as a string constant visible only within this module.
 */
package com.cytezo.android.modules.property.presentation.uimodel

internal const val MAP_ATTRIBUTION = "https://www.openstreetmap.org/copyright"
