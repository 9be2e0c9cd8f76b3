package com.cytezo.valuation.view

import kotlinx.serialization.Serializable

/**
 * Navigation destination for the "all done" page.
 */
@Serializable
data class AllDone(val showMarketing: Boolean)
