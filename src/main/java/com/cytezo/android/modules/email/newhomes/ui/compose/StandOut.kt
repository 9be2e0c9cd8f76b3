/*
 * Declares StandOut as a serializable data object with a single instance.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import kotlinx.serialization.Serializable

@Serializable
data object StandOut
