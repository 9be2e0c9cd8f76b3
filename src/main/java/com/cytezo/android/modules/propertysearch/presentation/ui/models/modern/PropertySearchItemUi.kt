package com.cytezo.android.modules.propertysearch.presentation.ui.models.modern

/**
 * One row of the search results list. The id tells rows apart (the list's differ matches rows by
 * it); equality of the whole item tells whether a row must be rebound.
 */
interface PropertySearchItemUi {
    val id: String
}
