/*
 * Serializable data holding one id string; @Keep stops shrinking from removing it.
 */
package com.cytezo.sold

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class Details(val id: String)
