/*
 * Fetches a Bundle Serializable cast to T, or null on mismatch.
 */
package com.cytezo.android.utils.extensions

import android.os.Bundle
import java.io.Serializable

inline fun <reified T: Serializable> Bundle.serializable(key:String): T? {
    return getSerializable(key) as? T
}
