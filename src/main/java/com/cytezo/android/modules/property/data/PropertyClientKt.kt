@file:JvmName("PropertyClientKt")

package com.cytezo.android.modules.property.data

private const val PROPERTY_DETAILS_ENDPOINT = "/api/v2/properties"
