/*
 * Keeps one request target as a Uri, its string form and a java.net URL, all fixed at
 * construction, plus a flag to skip SDK debug logging; toString returns the string.
 */
package com.braze.requests.util

import android.net.Uri
import java.net.URL

/**
 * A wrapper class around a [URL] target.
 *
 * This class is not meant to be extended.
 */
class RequestTarget {
    val uri: Uri
    val urlString: String
    val url: URL

    val shouldSkipSdkDebugLogging: Boolean

    constructor(uri: Uri, shouldSkipSdkDebugLogging: Boolean = false) {
        this.uri = uri
        urlString = uri.toString()
        // Both constructors throw MalformedURLException for strings that java.net.URL cannot
        // parse.
        url = URL(urlString)
        this.shouldSkipSdkDebugLogging = shouldSkipSdkDebugLogging
    }

    constructor(urlString: String, shouldSkipSdkDebugLogging: Boolean = false) {
        uri = Uri.parse(urlString)
        this.urlString = urlString
        url = URL(urlString)
        this.shouldSkipSdkDebugLogging = shouldSkipSdkDebugLogging
    }

    override fun toString(): String {
        return urlString
    }

}
