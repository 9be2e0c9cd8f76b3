/*
 * Implements UriParser by delegating directly to Android's Uri.parse and adding no checks of its
 * own.
 */
package com.cytezo.utility.uri

import android.net.Uri

class AndroidUriParser : UriParser {
    override fun parse(uri: String): Uri {
        return Uri.parse(uri)
    }
}
