/*
 * Holds the input for a list modal about one property as one of two Parcelable variants, so it can
 * travel in a Bundle; both share the screen and property fields, and only PreLoaded carries lists.
 */
package com.cytezo.android.modules.saved.listmodal

import android.os.Parcelable

import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListUi
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over a config needs only the two variants below.
 */
sealed interface ListModalConfig : Parcelable {
    val screenName: ScreenName
    val channel: ScreenChannel
    val propertyId: Long
    val propertyImage: String?
    val propertyAddress: String

    /**
     * listId defaults to null, so callers may omit it.
     */
    @Parcelize
    data class LoadingRequired(
        override val screenName: ScreenName,
        override val channel: ScreenChannel,
        override val propertyId: Long,
        override val propertyImage: String?,
        override val propertyAddress: String,
        val listId: String? = null,
    ) : ListModalConfig

    /**
     * maxListsReached is a stored flag, not computed from lists.
     */
    @Parcelize
    data class PreLoaded(
        override val screenName: ScreenName,
        override val channel: ScreenChannel,
        override val propertyId: Long,
        override val propertyImage: String?,
        override val propertyAddress: String,
        val maxListsReached: Boolean,
        val lists: List<PropertyListUi>,
    ) : ListModalConfig
}
