/*
 * Makes the shared URI parser available under this package's name.
 */
package com.cytezo.android.utils.url

typealias UriParser = com.cytezo.utility.uri.UriParser
