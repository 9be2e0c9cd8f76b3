/*
 * Pairs an FAQ action with how it is shown, either as an email address or as a button title string
 * resource, and both variants expose the action to perform.
 */
package com.cytezo.account.faq.presentation

import androidx.annotation.StringRes

sealed interface FAQsActionItem {
    val action: FAQsAction

    data class Email(
        val email: String,
        override val action: FAQsAction,
    ) : FAQsActionItem

    data class Button(
        @StringRes val buttonTitleRes: Int,
        override val action: FAQsAction,
    ) : FAQsActionItem
}
