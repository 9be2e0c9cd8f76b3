/*
 * Builds two sample account-page blocks as composable lambdas. Each lambda draws
 * AccountPageBlockItem with a fixed MenuBlock titled by the contact-preferences string and a click
 * handler that does nothing. The first block holds two navigation rows and the second holds a
 * single message row, so both kinds of entry can be seen inside the same titled block. Both
 * properties are vals of an object, so each lambda is made once when the object first loads and is
 * then reused.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMenuAction
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMessageItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageNavigationItemUi

object ComposableSingletonsAccountPageBlockItem {
    /**
     * Menu block sample mixing an in-app entry with an external one that carries the New badge.
     */
    internal val menuBlockPreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            2024235956,
            false,
            {
                // menuActionClicked is empty, so tapping either row in this sample has no effect,
                // including the external marketing-emails row.
                AccountPageBlockItem(
                    item =
                        AccountPageItemUi.MenuBlock(
                            title = R.string.contact_preferences,
                            items =
                                listOf(
                                    AccountPageNavigationItemUi(
                                        icon = R.drawable.ic_star,
                                        title = R.string.my_rightmove_saved_searches_button,
                                        isExternal = false,
                                        menuAction = AccountPageMenuAction.SavedSearches,
                                    ),
                                    AccountPageNavigationItemUi(
                                        icon = com.cytezo.ui.R.drawable.papersregular,
                                        title = R.string.account_page_marketing_emails,
                                        isExternal = true,
                                        menuAction = AccountPageMenuAction.MarketingEmails,
                                        badge = AccountPageNavigationItemUi.Badge.New,
                                    ),
                                ),
                        ),
                    menuActionClicked = {},
                )
            },
        )

    /**
     * Same block holding only a message item, so the message row renders inside a titled block.
     */
    internal val messageBlockPreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            -777509258,
            false,
            {
                // Only the message text is given for this entry; the block still takes the same
                // empty click handler, though no row here is a navigation item.
                AccountPageBlockItem(
                    item =
                        AccountPageItemUi.MenuBlock(
                            title = R.string.contact_preferences,
                            items =
                                listOf(
                                    AccountPageMessageItemUi(message = "This is customer message"),
                                ),
                        ),
                    menuActionClicked = {},
                )
            },
        )
}
