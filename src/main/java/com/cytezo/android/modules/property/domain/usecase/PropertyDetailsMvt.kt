/*
 * Shares the property details mvt key as a top-level string constant.
 */
@file:JvmName("PropertyDetailsMvt")

package com.cytezo.android.modules.property.domain.usecase

const val PROPERTY_DETAILS_MVT = "property_details_mvt"
