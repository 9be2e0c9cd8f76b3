/*
 * Declares analytics callbacks for the saved lists preview, adding widget dismissal, navigation,
 * property opening and hub load events to the create-list tracker contract. Callers pass property
 * attributes such as channel, transaction type and commercial or overseas flags rather than the
 * property itself.
 */
package com.cytezo.android.modules.saved.listpreview.domain

import com.cytezo.android.modules.saved.hub.domain.CreateListTracker
import com.cytezo.android.modules.saved.hub.domain.SavedHubWidgetUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

interface ListsPreviewTracker : CreateListTracker {
    fun listWidgetDismissed(widgetType: SavedHubWidgetUseCase.WidgetType)

    fun navigateToFavourites(isCard: Boolean)

    fun navigateToPropertyList(isCard: Boolean)

    fun navigateToProperty(
        channel: Channel,
        transactionType: TransactionType,
        isCommercial: Boolean,
        isOverseas: Boolean,
    )

    fun savedHubLoaded(listsCount: Int)

    /**
     * Redeclared with the same signature as in CreateListTracker and no default body, so
     * implementations must still provide it.
     */
    override fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        screenChannel: ScreenChannel,
    )
}
