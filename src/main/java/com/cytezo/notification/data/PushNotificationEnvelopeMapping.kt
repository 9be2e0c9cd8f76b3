/*
 * Returns a map entry's value, or null if missing or blank.
 */
package com.cytezo.notification.data

fun Map<String, String>.requiredNonBlank(key: String): String? =
    this[key]?.takeIf { it.isNotBlank() }
