/*
 * Declares Done, a field-free serializable singleton that kotlinx.serialization can encode.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import kotlinx.serialization.Serializable

@Serializable
internal data object Done
