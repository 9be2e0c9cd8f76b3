/*
 * Models an address field as inactive, free text, or a pick from listed property addresses; the
 * two helpers return null unless the instance holds that kind.
 */
package com.cytezo.validator.entity

import com.cytezo.domain.form.PropertyAddress

sealed interface Address {

    /**
     * Null also when Selectable holds Selection.None.
     */
    fun listedPropertyAddress(): PropertyAddress.Listed? =
        (this as? Selectable)?.let { (it.selection as? Selectable.Selection.Point)?.propertyAddress }

    fun freestyleText(): String? = (this as? Freestyle)?.text

    data object Inactive : Address

    data class Freestyle(
        val text: String = ""
    ) : Address

    data class Selectable(val selection: Selection = Selection.None) : Address {
        sealed interface Selection {
            data object None : Selection
            data class Point(val propertyAddress: PropertyAddress.Listed) : Selection
        }
    }
}
