package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A property's brochures under their heading; showBrochureLead tells whether asking the agent for
 * a brochure is offered, isDeveloper whether they come from a new homes developer.
 */
@Parcelize
data class Brochures(
    val showBrochureLead: Boolean,
    val title: String,
    val items: List<Brochure>,
    val isDeveloper: Boolean,
) : Parcelable {

    fun hasSingleBrochure(): Boolean = items.size == 1
}
