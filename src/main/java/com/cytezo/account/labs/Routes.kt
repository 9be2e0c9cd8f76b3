/*
 * Builds the navigation route that opens the labs screen's activity.
 */
package com.cytezo.account.labs

import com.cytezo.account.labs.view.LabsActivity
import com.cytezo.routes.Route

fun createLabsRoute(): Route = Route.to(LabsActivity::class.java).create()
