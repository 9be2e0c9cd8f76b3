/*
 * Exception whose message prefixes the given detail with a fixed maps-unavailable phrase.
 */
package com.cytezo.utility.android

class MapUnavailableException(message: String) : Exception("Maps are not available: $message")
