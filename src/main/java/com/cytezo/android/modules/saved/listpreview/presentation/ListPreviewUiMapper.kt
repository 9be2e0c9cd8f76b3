/*
 * Builds the list preview UI state from hub domain data. It maps each list to a preview with
 * short-truncated avatars and property cards whose clicks go to the injected actions. The Factory
 * creates a mapper for a given set of actions.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.saved.hub.domain.SavedHubWidgetUseCase
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.utility.toSingleLine

class ListPreviewUiMapper(
    private val actions: ListPreviewActions,
    private val avatarMapper: ListAvatarUiMapper,
) {
    fun toUiState(
        domain: SavedHubDomain.Hub,
        widgetType: SavedHubWidgetUseCase.WidgetType?,
    ): ListPreviewUiState.Data =
        ListPreviewUiState.Data(
            widget = widgetType?.let {
                // A null widget type gives no widget. This exhaustive when maps LISTS to the lists
                // widget.
                when (it) {
                    SavedHubWidgetUseCase.WidgetType.LISTS -> SavedHubWidget.Lists
                }
            },
            listsPreviews = domain.lists.map { preview ->
                ListPreview(
                    id = preview.id,
                    title = preview.name,
                    avatars = avatarMapper.shortTruncatedSet(preview.avatars),
                    previewProperties = preview.properties.map { property -> property.toPreviewPropertyUi() },
                )
            },
        )

    /**
     * Bedroom and bathroom counts of zero or less become null. Overseas or commercial properties
     * are flagged as external. The click lambda captures this property and passes it to the
     * injected actions.
     */
    private fun SavedProperty.toPreviewPropertyUi() =
        PreviewPropertyUi(
            image = images.firstOrNull().orEmpty(),
            price = price,
            type = propertyType.orEmpty(),
            bedrooms = bedrooms.takeIf { it > 0 },
            bathrooms = bathrooms.takeIf { it > 0 },
            address = address.toSingleLine(),
            isExternal = isOverseas || isCommercial,
            onCardClick = { actions.onCardClick(this) },
        )

    interface Factory {
        fun create(actions: ListPreviewActions): ListPreviewUiMapper
    }
}
