/*
 * Decides whether a URL points to a PDF by opening a connection on the IO dispatcher, instrumented
 * for Firebase Performance, and reading its Content-Type header.
 */
package com.cytezo.android.modules.webview.client

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.withContext

class UrlResolver(private val dispatchers: CoroutineDispatchers) {
    suspend fun checkIfPdf(url: String): Boolean = withContext(dispatchers.io) {
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
            try {
                // Reading the header makes the connection send its request; the lowercase contains
                // check also matches values with parameters, and a missing header gives false.
                connection.getHeaderField("Content-Type")?.trim()?.lowercase()
                    ?.contains("application/pdf") == true
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
        } catch (_: Exception) {
            // Any failure, such as a malformed URL or network error, counts as not a PDF.
            false
        }
    }
}
