/*
 * Holds everything needed to render one button and handle its click.
 */
package com.cytezo.account.mfa.ui.common

data class ButtonState(
    val icon: Int? = null,
    val showIconStart: Boolean = true,
    val text: String,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val onClick: () -> Unit
)
