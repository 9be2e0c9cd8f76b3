/*
 * Declares a data-free singleton that kotlinx.serialization can encode and decode.
 */
package com.cytezo.sold.tracked.view

import kotlinx.serialization.Serializable

@Serializable
object TrackedPropertiesList
