/*
 * A closed set of four parameterless actions that FAQ page items can trigger.
 */
package com.cytezo.account.faq.presentation

sealed interface FAQsAction {
    data object SavedSearchesAndAlerts : FAQsAction
    data object RequestPropertyValuation : FAQsAction
    data object NavigateToEmail : FAQsAction
    data object ContactUs : FAQsAction
}
