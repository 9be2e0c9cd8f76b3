@file:JvmName("CountryKt")

package com.cytezo.domain.form

/**
 * Data-class equality compares both name and code; a matching code alone fails.
 */
fun Country.isUk() = this == Country.UK

fun Country.isOverseas() = !isUk()
