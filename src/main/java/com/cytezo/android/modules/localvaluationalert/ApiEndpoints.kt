/*
 * Holds the relative API paths for the address picker, agent search and valuation request calls.
 */
package com.cytezo.android.modules.localvaluationalert

object ApiEndpoints {
    const val ADDRESS_PICKER_ENDPOINT = "/api/addressPicker"
    const val LVA_AGENT_SEARCH_ENDPOINT = "/api/lvaAgentSearch"
    const val LVA_REQUEST_VALUATION_ENDPOINT = "/api/lvaRequestValuation"
}
