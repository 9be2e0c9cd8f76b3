/*
 * Turns domain property-list records into display rows. Each row gets a description built through
 * the string resolver, and a row is marked full when its list reaches the cap of 50 properties.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListUi
import com.cytezo.domain.savedproperty.PropertyListInfo
import com.cytezo.utility.android.StringResolver

private const val MAX_PROPERTIES_COUNT = 50

class PropertyListMapperUi(
    private val stringResolver: StringResolver,
) {

    fun toPropertyListsUi(
        lists: List<PropertyListInfo>,
    ): List<PropertyListUi> {
        return lists.map {
            // A list is valid when it is under the cap or already holds the property. For example,
            // a count of 50 without the property is invalid, so listFull becomes true unless the
            // list is favourites.
            val isValidPropertyCount = it.count < MAX_PROPERTIES_COUNT || it.propertyPresentInList
            val isPropertyCountDescriptionProvided = isValidPropertyCount ||
                it.isFavourites
            // Favourites always show the plural count even when invalid, while other invalid lists
            // show the error text in its place.
            val propertyCountDescription = stringResolver.getQuantity(R.plurals.saved_properties_count_text, it.count)
                .takeIf { isPropertyCountDescriptionProvided }
                ?: stringResolver.resolve(R.string.saved_properties_count_text_error)

            val propertyInListDescription = stringResolver.getString(
                resId = R.string.saved_properties_list_description,
                formatArgs = arrayOf(propertyCountDescription, it.description),
            )

            PropertyListUi(
                id = it.id,
                name = it.name,
                description = propertyInListDescription,
                isFavourites = it.isFavourites,
                type = it.type,
                previewUrl = it.previewUrl,
                propertyIsInList = it.propertyPresentInList,
                listFull = !isValidPropertyCount && !it.isFavourites,
            )
        }
    }
}
