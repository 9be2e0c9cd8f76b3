/*
 * Exception whose message is a non-null String, passed on to Exception.
 */
package com.cytezo.android.modules.locationsearch.data.dto

internal class RegionNameException(override val message: String) : Exception(message)
