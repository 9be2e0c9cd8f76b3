/*
 * Converts the three filter selections made in the UI into domain values through filtersMapper,
 * then passes all three to the favourite-properties use case in a single call.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase

internal suspend fun PropertyListUiModel.applyFilters(
    transactionUi: SavedPropertyTransactionUi,
    channelUi: SavedPropertyChannelUi,
    locationUi: SavedPropertyLocationUi,
) {
    // useCase must be a FavouritePropertiesUseCase here. Any other type makes the cast throw
    // before any mapper runs.
    val fpuc = useCase as FavouritePropertiesUseCase
    // The channel selection is mapped to a property type rather than a channel, and the arguments
    // go in the order transaction, type, location.
    fpuc.applyFilters(
        filtersMapper.toTransactionDomain(transactionUi),
        filtersMapper.toPropertyTypeDomain(channelUi),
        filtersMapper.toLocationDomain(locationUi),
    )
}
