/*
 * Serializable singleton that serves as a type-safe navigation route key.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import kotlinx.serialization.Serializable

@Serializable
data object AboutTheMove
