/*
 * Builds a Route that opens DevSettingsActivity; JvmName names the facade class Java callers see.
 */
@file:JvmName("DevSettingsRoute")

package com.cytezo.android.modules.devsettings

import com.cytezo.android.activity.DevSettingsActivity
import com.cytezo.routes.Route

fun createDevSettingsRoute(): Route = Route.to(DevSettingsActivity::class.java).create()
