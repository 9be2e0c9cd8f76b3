/*
 * Unchecked wrapper for a body parsing failure, keeping the original as its cause.
 */
package com.cytezo.network

class NetworkDeserialisationException(cause: Throwable) : RuntimeException(cause)
