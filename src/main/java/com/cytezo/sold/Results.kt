/*
 * Serializable singleton with no fields; @Keep stops shrinking from removing it.
 */
package com.cytezo.sold

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal object Results
