/*
 * Parcelable identity of a list, with an invitation URL that is null when absent.
 */
package com.cytezo.android.modules.saved.listaction.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListMetaData(
    val listId: String,
    val listName: String,
    val invitationUrl: String? = null,
) : Parcelable
