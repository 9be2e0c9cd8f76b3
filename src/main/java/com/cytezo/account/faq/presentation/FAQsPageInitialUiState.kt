package com.cytezo.account.faq.presentation

import com.cytezo.account.R

/**
 * Address shown by the suspicious-email FAQ and passed with its NavigateToEmail action. Being
 * const, it is a compile-time constant that other code can read directly.
 */
const val FRAUD_EMAIL = "fraud@property-portal.example"

val FAQsPageInitialUiState: FAQsPageUiState = FAQsPageUiState(
    blockItems = listOf(
        FAQsPageBlockItem(
            title = R.string.faqs_my_account_block_title,
            items = listOf(
                FAQsUiItem(
                    title = R.string.faqs_what_is_account_title,
                    content = StyledTextItem.Text(R.string.faqs_what_is_account_text),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_how_create_account_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                listItems = listOf(
                                    R.string.faqs_how_create_account_text_1,
                                    R.string.faqs_how_create_account_text_2,
                                    R.string.faqs_how_create_account_text_3
                                )
                            )
                        )
                    ),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_how_sign_in_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                listItems = listOf(
                                    R.string.faqs_how_sign_in_text_1,
                                    R.string.faqs_how_sign_in_text_2,
                                    R.string.faqs_how_sign_in_text_3
                                )
                            )
                        )
                    ),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_forgot_password_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                listItems = listOf(
                                    R.string.faqs_forgot_password_text_1,
                                    R.string.faqs_forgot_password_text_2,
                                    R.string.faqs_forgot_password_text_3,
                                    R.string.faqs_forgot_password_text_4
                                )
                            )
                        )
                    ),
                    action = null,
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            title = R.string.faqs_searching_block_title,
            items = listOf(
                FAQsUiItem(
                    title = R.string.faqs_save_property_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                textRes = R.string.faqs_save_property_paragraph_1,
                                listItems = listOf(
                                    R.string.faqs_save_property_paragraph_1_text_1,
                                    R.string.faqs_save_property_paragraph_1_text_2
                                )
                            ),
                            TextListBlock(
                                textRes = R.string.faqs_save_property_paragraph_2,
                                listItems = listOf(
                                    R.string.faqs_save_property_paragraph_2_text_1,
                                    R.string.faqs_save_property_paragraph_2_text_2
                                )
                            )
                        )
                    ),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_more_information_title,
                    content = StyledTextItem.Text(R.string.faqs_more_information_text),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_book_viewing_title,
                    content = StyledTextItem.Text(R.string.faqs_book_viewing_text),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_stop_showing_retirement_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                listItems = listOf(
                                    R.string.faqs_stop_showing_retirement_text_1,
                                    R.string.faqs_stop_showing_retirement_text_2
                                )
                            )
                        )
                    ),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_different_results_title,
                    content = StyledTextItem.Text(R.string.faqs_different_results_text),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_contact_us,
                        action = FAQsAction.ContactUs
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_sold_properties_title,
                    content = StyledTextItem.Text(R.string.faqs_sold_properties_text),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_contact_us,
                        action = FAQsAction.ContactUs
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_suspicious_email_title,
                    content = StyledTextItem.Text(R.string.faqs_suspicious_email_text),
                    action = FAQsActionItem.Email(
                        email = FRAUD_EMAIL,
                        action = FAQsAction.NavigateToEmail
                    ),
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            title = R.string.faqs_alerts_block_title,
            items = listOf(
                FAQsUiItem(
                    title = R.string.faqs_set_up_alerts_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                textRes = R.string.faqs_set_up_alerts_paragraph_1,
                                listItems = listOf(
                                    R.string.faqs_set_up_alerts_paragraph_1_text_1,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_2,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_3,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_4,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_5
                                )
                            ),
                            TextListBlock(
                                textRes = R.string.faqs_set_up_alerts_paragraph_2,
                                listItems = listOf(
                                    R.string.faqs_set_up_alerts_paragraph_2_text_1,
                                    R.string.faqs_set_up_alerts_paragraph_2_text_2,
                                    R.string.faqs_set_up_alerts_paragraph_2_text_3
                                )
                            )
                        )
                    ),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_saved_searches_and_alerts,
                        action = FAQsAction.SavedSearchesAndAlerts
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_stop_alerts_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                listItems = listOf(
                                    R.string.faqs_stop_alerts_text_1,
                                    R.string.faqs_stop_alerts_text_2,
                                    R.string.faqs_stop_alerts_text_3
                                )
                            )
                        )
                    ),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_saved_searches_and_alerts,
                        action = FAQsAction.SavedSearchesAndAlerts
                    ),
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            title = R.string.faqs_saved_searches_block_title,
            items = listOf(
                FAQsUiItem(
                    title = R.string.faqs_how_access_title,
                    content = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                listItems = listOf(
                                    R.string.faqs_how_access_text_1,
                                    R.string.faqs_how_access_text_2
                                )
                            )
                        )
                    ),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_saved_searches_and_alerts,
                        action = FAQsAction.SavedSearchesAndAlerts
                    ),
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            title = R.string.faqs_my_property_block_title,
            items = listOf(
                FAQsUiItem(
                    title = R.string.faqs_how_remove_my_property_title,
                    content = StyledTextItem.Text(R.string.faqs_how_remove_my_property_text),
                    action = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_how_arrange_valuation_title,
                    content = StyledTextItem.Text(R.string.faqs_how_arrange_valuation_text),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_request_property_valuation,
                        action = FAQsAction.RequestPropertyValuation
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    title = R.string.faqs_how_stop_appearing_sold_prices_title,
                    content = StyledTextItem.Text(R.string.faqs_how_stop_appearing_sold_prices_text),
                    action = FAQsActionItem.Button(
                        actionText = R.string.faqs_contact_us,
                        action = FAQsAction.ContactUs
                    ),
                    isExpanded = false
                )
            )
        )
    )
)
