/*
 * Builds the route to the main screen, opened on the given tab; a deeplink goes to that tab's
 * screen (home or sent enquiries), a list id to the saved tab's list.
 */
package com.cytezo.android.modules.home

import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.android.modules.main.view.MainActivity
import com.cytezo.routes.Route

fun createMainRoute(
    tab: BottomNavTab = BottomNavTab.Home,
    deeplink: String? = null,
    listId: String? = null,
): Route = Route
    .to(MainActivity::class.java)
    .param(MainActivity.OPEN_TAB_KEY, tab)
    .param(MainActivity.DEEPLINK_KEY, deeplink)
    .param(MainActivity.SAVED_HUB_LIST_ID_KEY, listId)
    .create()
