/*
 * Parcelable list actions: create, optionally carrying a property id, or rename, carrying the
 * target list's id and current name.
 */
package com.cytezo.android.modules.saved.listaction.presetation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ListActionUi : Parcelable {

    @Parcelize
    data class Create(val propertyToAdd: Long? = null) : ListActionUi

    @Parcelize
    data class Rename(val listId: String, val listName: String) : ListActionUi
}
