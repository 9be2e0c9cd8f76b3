package com.cytezo.android.modules.saved.listaction.domain

import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * Analytics hooks for list actions: creation reports screen, channel and collaborative flag, while
 * renaming reports nothing.
 */
interface ListsActionTracker {

    fun successfullyCreatedList(
        screenName: ScreenName,
        screenChannel: ScreenChannel,
        isCollaborative: Boolean,
    )

    fun successfullyRenamedList()
}
