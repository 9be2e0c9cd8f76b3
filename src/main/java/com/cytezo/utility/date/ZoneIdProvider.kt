/*
 * Reads the system default time zone once, when first accessed.
 */
package com.cytezo.utility.date

import java.time.ZoneId

object ZoneIdProvider {
    val default: ZoneId = ZoneId.systemDefault()
}
