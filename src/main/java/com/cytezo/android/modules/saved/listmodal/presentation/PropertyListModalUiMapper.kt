/*
 * Turns a modal config into screen state by copying each list's fields into a row and passing
 * maxListsReached through unchanged. Only the first favourites list is kept. It is placed on top
 * and typed Solo whatever its own type, and any further favourites lists are dropped.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.domain.savedproperty.ListCollaborationType

class PropertyListModalUiMapper() {

  fun configToUi(config: PropertyListModalConfig): PropertyListModalUiState {

    // The first favourites list goes on top as a solo list, followed by the others with selected ones first
    val propertyLists =
      config.lists
        .filter { list -> list.isFavourites }
        .take(1)
        .map {
          PropertyListItemUiState(
            id = it.id,
            thumbnailUrl = it.previewUrl,
            name = it.name,
            description = it.description,
            isSelected = it.propertyIsInList,
            listFull = it.listFull,
            type = ListCollaborationType.Solo,
          )
        }.toMutableList()
        .apply {
          // The descending sort on a Boolean puts lists that already hold the property first and
          // keeps the input order otherwise, so A(no), B(yes), C(yes) becomes B, C, A.
          addAll(
            config.lists
              .filterNot { list -> list.isFavourites }
              .sortedByDescending { list -> list.propertyIsInList }
              .map {
                PropertyListItemUiState(
                  id = it.id,
                  thumbnailUrl = it.previewUrl,
                  name = it.name,
                  description = it.description,
                  isSelected = it.propertyIsInList,
                  listFull = it.listFull,
                  type = it.type,
                )
              },
          )
        }

    return PropertyListModalUiState(
      propertyLists = propertyLists.toList(),
      maxListsReached = config.maxListsReached,
    )
  }
}
