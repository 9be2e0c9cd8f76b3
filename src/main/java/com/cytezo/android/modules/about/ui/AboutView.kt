/*
 * Callbacks the about presenter makes into its screen: navigation, links, sharing, store label.
 */
package com.cytezo.android.modules.about.ui

import com.cytezo.routes.Route

interface AboutView {

    fun navigateTo(route: Route)

    fun startBetaTesterEmailActivity()

    fun openUrl(url: String)

    fun shareApp()

    fun setAmazonStoreText()
}
