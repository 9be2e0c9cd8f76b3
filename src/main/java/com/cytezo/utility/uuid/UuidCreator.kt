/*
 * Produces a new random UUID string on every read of uuid; the value is never cached.
 */
package com.cytezo.utility.uuid

import java.util.UUID

class UuidCreator {
    val uuid: String get() = UUID.randomUUID().toString()
}
