package com.cytezo.android.utils.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager

/**
 * Opens the dialer with the number filled in; ACTION_DIAL places no call and needs no permission.
 */
fun Activity.callTelephoneNumber(telephoneNumber: String?) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephoneNumber")))
}

/**
 * Hides the soft keyboard from the focused view and takes the focus off it.
 */
fun Activity.hideKeyboardAndClearFocus() {
    val focused = currentFocus ?: return
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
    focused.clearFocus()
}
