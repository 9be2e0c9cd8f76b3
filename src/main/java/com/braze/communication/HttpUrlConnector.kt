/*
 * Sends a JSON body as an HTTP POST and turns the reply into a result holding the status code,
 * headers and parsed JSON. post tags the thread's traffic, then uses openPostConnection to
 * configure the connection and write the body. It then reads the status, headers and body in that
 * order. Any exception is logged and yields a result with no JSON, keeping whatever status and
 * headers were read before the failure.
 */
package com.braze.communication

import android.net.TrafficStats
import bo.app.HttpConnectionFactory
import bo.app.ResponseStreams
import com.braze.requests.util.RequestTarget
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.HttpHeaderUtils
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

internal class HttpUrlConnector : IHttpConnector {
    override fun post(
        target: RequestTarget,
        requestHeaders: Map<String, String>,
        body: JSONObject
    ): IHttpConnector.HttpConnectorResult {
        // Tags this thread's network traffic for TrafficStats
        TrafficStats.setThreadStatsTag(1337)

        val url = target.url
        // Stays -1 if the request fails before a response code is read.
        var status = -1
        var responseHeaders: Map<String, List<String>> = mapOf()
        try {
            val urlConnection = openPostConnection(url, body, requestHeaders)
            status = urlConnection.responseCode
            responseHeaders = HttpHeaderUtils.toHeaderMap(urlConnection.headerFields)
            // The body is read fully as UTF-8 and must parse as a JSON object; a malformed or
            // non-object body throws into the catch, which keeps the status and headers already
            // captured.
            return IHttpConnector.HttpConnectorResult(
                responseCode = status,
                responseHeaders = responseHeaders,
                jsonResponse = ResponseStreams.openResponseStream(urlConnection)
                    .bufferedReader(Charsets.UTF_8)
                    .use { reader ->
                        JSONObject(reader.readText())
                    }
            )
        } catch (e: Exception) {
            brazelog(E, e) { failureMessage(target) }
        }
        return IHttpConnector.HttpConnectorResult(
            responseCode = status,
            responseHeaders = responseHeaders,
            jsonResponse = null
        )
    }

    companion object {
        fun openPostConnection(url: URL, postParams: JSONObject, requestHeaders: Map<String, String>): HttpURLConnection {
            val postBodyBytes = postParams.toString().toByteArray(Charsets.UTF_8)
            val urlConnection = HttpConnectionFactory.createConnection(url)

            // Set HTTP header values
            for ((key, value) in requestHeaders) {
                urlConnection.setRequestProperty(key, value)
            }

            // Prepare connection
            urlConnection.connectTimeout = 15000
            urlConnection.readTimeout = 25000
            urlConnection.useCaches = false
            // Redirect responses are not followed automatically, so the caller sees the redirect
            // status itself.
            urlConnection.instanceFollowRedirects = false
            urlConnection.requestMethod = "POST"
            urlConnection.doOutput = true
            // Uses the UTF-8 byte count rather than the string length, so multibyte characters are
            // counted correctly.
            urlConnection.setFixedLengthStreamingMode(postBodyBytes.size)
            // The body is written and its stream closed before returning, so reading responseCode
            // afterwards sends the complete request.
            urlConnection.outputStream.use { outputStream -> outputStream.write(postBodyBytes) }
            return urlConnection
        }

        fun failureMessage(target: RequestTarget) = "Failed request to [$target]"
    }
}
