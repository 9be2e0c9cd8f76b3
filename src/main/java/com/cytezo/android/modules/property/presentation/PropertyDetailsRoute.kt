package com.cytezo.android.modules.property.presentation

import android.content.Intent
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity
import com.cytezo.routes.Route

fun createPropertyDetailsRoute(id: Long): Route =
    PropertyDetailsActivity.route(id).create()

// Named apart on the JVM: both forms would otherwise compile to createPropertyDetailsRoute(long).
@JvmName("createPropertyDetailsRouteOf")
fun Long.createPropertyDetailsRoute(): Route = createPropertyDetailsRoute(this)

/**
 * After an enquiry the user goes back to the property: the details screen already in the stack is
 * brought to the top (the screens above it close) and loads this property, instead of a second
 * copy opening.
 */
fun createPropertyDetailsRouteFromEnhancedLead(propertyID: Long): Route =
    PropertyDetailsActivity.route(propertyID)
        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .create()
