package com.cytezo.android.activity.fragment.location

/**
 * Alert callbacks a location search screen implements to report search terms it rejects.
 */
interface LocationSearchView {
    fun showNotEnoughCharsAlertDialog()
    fun showSearchTermTooShortAlertDialog()
    fun showInvalidSearchTermAlertDialog(invalidCharacters: String)
}
