/*
 * Builds the fixed starting state of the FAQ page. It has five titled blocks holding 17 questions:
 * 4, 7, 2, 1 and 3 per block, in list order. Each answer is either a single string resource or
 * StyledTextItem.Blocks, which holds TextListBlock lists of string resources. Every item starts
 * with isExpanded = false. Eight items carry an action item: seven are buttons bound to a
 * FAQsAction, and one is an email address paired with FAQsAction.NavigateToEmail. The other nine
 * have no action.
 */
package com.cytezo.account.faq.presentation

import com.cytezo.account.R

/**
 * This is the address used by the one FAQsActionItem.Email below, on the suspicious-email
 * question. As a public const val, it is a compile-time constant and is inlined at every use.
 * Changing it therefore changes that action, and any other code that reads the constant.
 */
const val FRAUD_EMAIL = "fraud@property-portal.example"

/**
 * This is a top-level val, so the whole tree is built once, when the file's class is first loaded,
 * and then shared. listOf gives read-only lists, so items cannot be added to or removed from this
 * object in place. Block and item order here is the display order of the page. TextListBlock is
 * called both with and without titleRes, so titleRes must have a default; blocks without it are
 * plain item lists. For example, the "save property" answer has two titled paragraphs of two items
 * each, while "how create account" has one untitled list of three.
 */
val FAQsPageInitialUiState: FAQsPageUiState = FAQsPageUiState(
    blockItems = listOf(
        FAQsPageBlockItem(
            titleRes = R.string.faqs_my_account_block_title,
            items = listOf(
                FAQsUiItem(
                    questionRes = R.string.faqs_what_is_account_title,
                    answer = StyledTextItem.Text(R.string.faqs_what_is_account_text),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_how_create_account_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                items = listOf(
                                    R.string.faqs_how_create_account_text_1,
                                    R.string.faqs_how_create_account_text_2,
                                    R.string.faqs_how_create_account_text_3
                                )
                            )
                        )
                    ),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_how_sign_in_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                items = listOf(
                                    R.string.faqs_how_sign_in_text_1,
                                    R.string.faqs_how_sign_in_text_2,
                                    R.string.faqs_how_sign_in_text_3
                                )
                            )
                        )
                    ),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_forgot_password_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                items = listOf(
                                    R.string.faqs_forgot_password_text_1,
                                    R.string.faqs_forgot_password_text_2,
                                    R.string.faqs_forgot_password_text_3,
                                    R.string.faqs_forgot_password_text_4
                                )
                            )
                        )
                    ),
                    actionItem = null,
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            titleRes = R.string.faqs_searching_block_title,
            items = listOf(
                FAQsUiItem(
                    questionRes = R.string.faqs_save_property_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                titleRes = R.string.faqs_save_property_paragraph_1,
                                items = listOf(
                                    R.string.faqs_save_property_paragraph_1_text_1,
                                    R.string.faqs_save_property_paragraph_1_text_2
                                )
                            ),
                            TextListBlock(
                                titleRes = R.string.faqs_save_property_paragraph_2,
                                items = listOf(
                                    R.string.faqs_save_property_paragraph_2_text_1,
                                    R.string.faqs_save_property_paragraph_2_text_2
                                )
                            )
                        )
                    ),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_more_information_title,
                    answer = StyledTextItem.Text(R.string.faqs_more_information_text),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_book_viewing_title,
                    answer = StyledTextItem.Text(R.string.faqs_book_viewing_text),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_stop_showing_retirement_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                items = listOf(
                                    R.string.faqs_stop_showing_retirement_text_1,
                                    R.string.faqs_stop_showing_retirement_text_2
                                )
                            )
                        )
                    ),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_different_results_title,
                    answer = StyledTextItem.Text(R.string.faqs_different_results_text),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_contact_us,
                        action = FAQsAction.ContactUs
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_sold_properties_title,
                    answer = StyledTextItem.Text(R.string.faqs_sold_properties_text),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_contact_us,
                        action = FAQsAction.ContactUs
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_suspicious_email_title,
                    answer = StyledTextItem.Text(R.string.faqs_suspicious_email_text),
                    actionItem = FAQsActionItem.Email(
                        email = FRAUD_EMAIL,
                        action = FAQsAction.NavigateToEmail
                    ),
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            titleRes = R.string.faqs_alerts_block_title,
            items = listOf(
                FAQsUiItem(
                    questionRes = R.string.faqs_set_up_alerts_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                titleRes = R.string.faqs_set_up_alerts_paragraph_1,
                                items = listOf(
                                    R.string.faqs_set_up_alerts_paragraph_1_text_1,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_2,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_3,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_4,
                                    R.string.faqs_set_up_alerts_paragraph_1_text_5
                                )
                            ),
                            TextListBlock(
                                titleRes = R.string.faqs_set_up_alerts_paragraph_2,
                                items = listOf(
                                    R.string.faqs_set_up_alerts_paragraph_2_text_1,
                                    R.string.faqs_set_up_alerts_paragraph_2_text_2,
                                    R.string.faqs_set_up_alerts_paragraph_2_text_3
                                )
                            )
                        )
                    ),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_saved_searches_and_alerts,
                        action = FAQsAction.SavedSearchesAndAlerts
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_stop_alerts_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                items = listOf(
                                    R.string.faqs_stop_alerts_text_1,
                                    R.string.faqs_stop_alerts_text_2,
                                    R.string.faqs_stop_alerts_text_3
                                )
                            )
                        )
                    ),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_saved_searches_and_alerts,
                        action = FAQsAction.SavedSearchesAndAlerts
                    ),
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            titleRes = R.string.faqs_saved_searches_block_title,
            items = listOf(
                FAQsUiItem(
                    questionRes = R.string.faqs_how_access_title,
                    answer = StyledTextItem.Blocks(
                        blocks = listOf(
                            TextListBlock(
                                items = listOf(
                                    R.string.faqs_how_access_text_1,
                                    R.string.faqs_how_access_text_2
                                )
                            )
                        )
                    ),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_saved_searches_and_alerts,
                        action = FAQsAction.SavedSearchesAndAlerts
                    ),
                    isExpanded = false
                )
            )
        ),
        FAQsPageBlockItem(
            titleRes = R.string.faqs_my_property_block_title,
            items = listOf(
                FAQsUiItem(
                    questionRes = R.string.faqs_how_remove_my_property_title,
                    answer = StyledTextItem.Text(R.string.faqs_how_remove_my_property_text),
                    actionItem = null,
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_how_arrange_valuation_title,
                    answer = StyledTextItem.Text(R.string.faqs_how_arrange_valuation_text),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_request_property_valuation,
                        action = FAQsAction.RequestPropertyValuation
                    ),
                    isExpanded = false
                ),
                FAQsUiItem(
                    questionRes = R.string.faqs_how_stop_appearing_sold_prices_title,
                    answer = StyledTextItem.Text(R.string.faqs_how_stop_appearing_sold_prices_text),
                    actionItem = FAQsActionItem.Button(
                        buttonTitleRes = R.string.faqs_contact_us,
                        action = FAQsAction.ContactUs
                    ),
                    isExpanded = false
                )
            )
        )
    )
)
