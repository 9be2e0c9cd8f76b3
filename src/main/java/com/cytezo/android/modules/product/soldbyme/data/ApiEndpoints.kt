/*
 * Relative paths for the sold-by-me info GET and event-log POST.
 */
package com.cytezo.android.modules.product.soldbyme.data

internal const val SOLD_BY_ME_ENDPOINT = "/api/sold-by-me"
internal const val SOLD_BY_ME_LOG_ENDPOINT = "/api/mis/sold-by-me"
