/*
 * Adds a ref1 query parameter to a URL, built from a fixed prefix, the transaction type and the
 * category.
 */
package com.cytezo.enquiries.data

import com.cytezo.utility.uri.UriParser

private const val ANDROID_PREFIX = "ADD"
private const val REF1 = "ref1"
private const val REF_SEPARATOR = "_"

class BroadbandURLDecorator(private val uriParser: UriParser) {

    fun appendQueryParams(url: String, transactionType: String, categoryId: String): String {
        val uri = uriParser.parse(url)
        // For example, transaction type "rent" and category "abc1" give "ADD_RENT_ABC1".
        val ref1ParamValue = listOf(ANDROID_PREFIX, transactionType.uppercase(), categoryId.uppercase())
            .joinToString(REF_SEPARATOR)

        return uri.buildUpon()
            .appendQueryParameter(REF1, ref1ParamValue)
            .build()
            .toString()
    }
}
