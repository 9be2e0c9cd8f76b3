/*
 * Serializable singleton with no fields, so it carries no state when encoded.
 */
package com.cytezo.household.presentation.accept

import kotlinx.serialization.Serializable

@Serializable
data object AlreadyJoined
