/*
 * Pairs an option's display text with whether it is checked.
 */
package com.cytezo.android.modules.email.newhomes.presentation

data class MultipleChoiceOption(
    val text: String,
    val checked: Boolean,
)
