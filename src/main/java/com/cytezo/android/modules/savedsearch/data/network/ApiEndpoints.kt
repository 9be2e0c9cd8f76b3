/*
 * Holds the relative path of the saved-searches API endpoint.
 */
package com.cytezo.android.modules.savedsearch.data.network

object ApiEndpoints {
    const val SAVED_SEARCHES_ENDPOINT = "/api/user/saved-searches"
}
