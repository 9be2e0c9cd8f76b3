/*
 * Abstracts turning a string into an Android Uri; AndroidUriParser provides the platform-backed
 * implementation.
 */
package com.cytezo.utility.uri

import android.net.Uri

interface UriParser {
    fun parse(uri: String): Uri
}
