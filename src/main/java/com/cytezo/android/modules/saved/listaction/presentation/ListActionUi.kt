/*
 * Parcelable mode of the list action screen: Create, with an optional property id, or Rename,
 * carrying the list's current id and name.
 */
package com.cytezo.android.modules.saved.listaction.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ListActionUi : Parcelable {

    @Parcelize
    data class Create(
        val propertyToAdd: Long? = null,
    ) : ListActionUi

    @Parcelize
    data class Rename(
        val listId: String,
        val listName: String,
    ) : ListActionUi
}
