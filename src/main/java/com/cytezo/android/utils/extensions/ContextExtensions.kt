package com.cytezo.android.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.cytezo.android.R
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError

/**
 * Shows [message] in a toast; long unless a shorter [duration] is given.
 */
fun Context.makeToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Opens the dialer with [telephoneNumber] filled in. Nothing is dialled until the user confirms.
 */
fun Context.callTelephoneNumber(telephoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephoneNumber")))
}

/**
 * The text shown for a failed request: the connection message when the device could not reach
 * the server, the general one otherwise.
 */
fun Context.errorMessage(error: Throwable): String = getString(
    if (error.isConnectivityError()) R.string.generic_connection_error else R.string.something_went_wrong_please_try_again,
)

/**
 * Hides the soft keyboard and takes the focus off the view that held it.
 */
fun Activity.hideKeyboardAndClearFocus() {
    val focused = currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
    focused.clearFocus()
}
