/*
 * Exposes a single read-only token string to callers in the network package.
 */
package com.cytezo.network

interface TokenProvider {
    val token: String
}
