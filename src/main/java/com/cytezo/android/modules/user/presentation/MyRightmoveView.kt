/*
 * Screen actions the presenter drives: navigation, URLs, sign-out dialog, loading and closing.
 */
package com.cytezo.android.modules.user.presentation

import com.cytezo.routes.Route

interface MyRightmoveView {
    fun route(route: Route)
    fun openUrl(url: String)
    fun showSignOutInfoDialog()
    fun showLoading()
    fun close()
}
