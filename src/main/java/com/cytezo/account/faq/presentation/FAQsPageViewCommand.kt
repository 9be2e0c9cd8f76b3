/*
 * Defines the commands for the FAQ page: open a URL, navigate to a Route, open an email with a
 * subject, or finish.
 */
package com.cytezo.account.faq.presentation

import com.cytezo.routes.Route

sealed interface FAQsPageViewCommand {
    data class OpenUrl(
        val url: String
    ) : FAQsPageViewCommand

    data class NavigateTo(
        val route: Route
    ) : FAQsPageViewCommand

    data class NavigateToEmail(
        val email: String,
        val subjectRes: Int
    ) : FAQsPageViewCommand

    object Finish : FAQsPageViewCommand
}
