/*
 * Builds a navigation route that opens MyRightmoveActivity; Java callers see it under the file
 * name MyRightmoveRoute.
 */
@file:JvmName("MyRightmoveRoute")

package com.cytezo.android.modules.myrightmove

import com.cytezo.android.activity.user.myrightmove.MyRightmoveActivity
import com.cytezo.routes.Route

fun createMyRightmoveRoute(): Route = Route.to(MyRightmoveActivity::class.java).create()
