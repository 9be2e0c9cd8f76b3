/*
 * Pairs a numeric slot index with a string tag that is attached to tracked events.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class Dimension(val index: Int, val tag: String)
