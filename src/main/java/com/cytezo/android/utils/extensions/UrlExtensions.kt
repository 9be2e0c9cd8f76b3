package com.cytezo.android.utils.extensions

import android.net.Uri
import com.cytezo.android.utils.url.ExternalEndpoints

/**
 * The web site's domain, taken from its own pages' addresses, without the "www." in front.
 */
private val SITE_DOMAIN: String = Uri.parse(ExternalEndpoints.CONTACT_PREFERENCES_URL).host.orEmpty().removePrefix("www.")

/**
 * A property page's path: "/properties/" and the property's id.
 */
private val PROPERTY_PATH = Regex("^/properties/(\\d+)/?$")

/**
 * Whether [url] points at the web site itself or one of its subdomains.
 */
fun isRightmoveUrl(url: String): Boolean {
    val host = Uri.parse(url).host ?: return false
    return host.equals(SITE_DOMAIN, ignoreCase = true) || host.endsWith(".$SITE_DOMAIN", ignoreCase = true)
}

/**
 * The id of the property whose web page this address is, or null when it is no property page of
 * the web site.
 */
fun String.toPropertyId(): Long? {
    if (!isRightmoveUrl(this)) return null
    val path = Uri.parse(this).path ?: return null
    return PROPERTY_PATH.find(path)?.groupValues?.get(1)?.toLongOrNull()
}
