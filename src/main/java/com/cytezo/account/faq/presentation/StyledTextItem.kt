/*
 * Describes an FAQ answer as either one string resource or a list of text blocks.
 */
package com.cytezo.account.faq.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
sealed interface StyledTextItem {
    data class Text(@param:StringRes val textRes: Int) : StyledTextItem
    data class Blocks(val blocks: List<TextListBlock>) : StyledTextItem
}
