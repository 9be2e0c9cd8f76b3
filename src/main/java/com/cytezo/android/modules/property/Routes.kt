/*
 * Builds navigation routes to two property screens, each carrying its data as one named parameter.
 */
@file:JvmName("RoutesKt")

package com.cytezo.android.modules.property

import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity
import com.cytezo.routes.Route

/**
 * The description screen's data is stored under this key, so the receiving side must read the same
 * key.
 */
const val PROPERTY_EXTRA = "property"

fun createPropertyDescriptionRoute(property: PropertyDetailsDescriptionInfo): Route =
    Route.to(PropertyDetailsDescriptionActivity::class.java)
        .param(PROPERTY_EXTRA, property)
        .create()

/**
 * The tenancy text goes under a literal key rather than a shared constant.
 */
fun createPropertyDetailsTenancyFullInfo(text: String): Route =
    Route.to(PropertyDetailsTenancyFullInfoActivity::class.java)
        .param("PROPERTY_TENANCY_INFO", text)
        .create()
