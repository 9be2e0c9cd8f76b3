/*
 * Tenancy info body text and its trailing disclaimer, kept apart for display.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo

data class TenancyFullInfoStateUi(
    val text: String,
    val disclaimer: String
)
