/*
 * Serializable value holding a brochure's url and caption.
 */
package com.cytezo.android.modules.property.domain

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class Brochure(val url: String, val caption: String) : Serializable
