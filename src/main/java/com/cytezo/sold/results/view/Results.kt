/*
 * A memberless serializable singleton, so it can be encoded and decoded as a key.
 */
package com.cytezo.sold.results.view

import kotlinx.serialization.Serializable

@Serializable
object Results
