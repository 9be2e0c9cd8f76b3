/*
 * Contract for POSTing a JSON body to a request target and returning the status code, headers and
 * optional parsed JSON reply.
 */
package com.braze.communication

import com.braze.requests.util.RequestTarget
import org.json.JSONObject

internal interface IHttpConnector {

    data class HttpConnectorResult(
        val responseCode: Int,
        val responseHeaders: Map<String, List<String>> = emptyMap(),
        val jsonResponse: JSONObject? = null
    )

    fun post(target: RequestTarget, requestHeaders: Map<String, String>, body: JSONObject): HttpConnectorResult
}
