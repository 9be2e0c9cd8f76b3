/*
 * Supplies the current session identifier to code that needs it.
 */
package com.cytezo.domain.util

interface SessionIdProvider {
    val sessionId: String
}
