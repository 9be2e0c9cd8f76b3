/*
 * Serializable singleton with no fields, so its encoded form carries no data.
 */
package com.cytezo.myplaces.common.ui

import kotlinx.serialization.Serializable

@Serializable
object MyPlacesDestination
