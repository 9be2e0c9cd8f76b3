/*
 * Drives the FAQ screen. It holds the state of the blocks and items, flips an answer open or shut
 * when its item is clicked, and turns action clicks into view commands for the screen to carry
 * out. Each click first sends a tracking call on a background coroutine. It then either emits a
 * command (finish, open URL, go to a route or compose an email) or updates state in the ui block.
 * Tracking is never awaited, so commands and state changes do not wait on it. The block title
 * resource passed with each click is resolved to text and sent as the tracking source.
 */
package com.cytezo.account.faq.presentation

import androidx.annotation.StringRes
import com.cytezo.account.R
import com.cytezo.account.faq.domain.FAQsTracker
import com.cytezo.account.faq.domain.FaqNavigator
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Both the contact-us tracking call and the OpenUrl command use this value, so the two always
 * report the same address.
 */
const val FAQ_CONTACT_URL = "https://help.portal.example/support/tickets/new"

internal class FAQsPageViewModel(
    private val tracker: FAQsTracker,
    private val navigator: FaqNavigator,
    private val stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<FAQsPageUiState, FAQsPageViewCommand>(
        initialState = FAQsPageInitialUiState,
        dispatchers = dispatchers,
    ) {
    /**
     * Sends a view event on every call.
     */
    fun onResumed() {
        background {
            tracker.registerView()
        }
    }

    fun onBackPressed() {
        background {
            tracker.navigateBack()
        }
        // Finish is emitted at once; the back tracking call runs alongside it and is not awaited.
        emitCommand(FAQsPageViewCommand.Finish)
    }

    fun onItemClicked(
        item: FAQsUiItem,
        @StringRes blockTitleRes: Int,
    ) {
        // Tracking reads the item as it was passed in, before the toggle below. An item that
        // arrives expanded is reported through closeMenu, and a collapsed one through openMenu.
        trackItemClick(
            item = item,
            blockTitleRes = blockTitleRes,
        )

        ui {
            // Toggle the expanded state of the clicked item inside the block that contains it
            val blockItem = _state.value.blockItems.firstOrNull { item in it.items } ?: return@ui
            // Builds a new list. Every block equal to the matched one is replaced, and inside it
            // every item equal to the clicked one flips isExpanded. For example, a collapsed item
            // becomes expanded while its siblings keep their state.
            val blockItems =
                _state.value.blockItems
                    .toMutableList()
                    .map {
                        if (it == blockItem) {
                            it.copy(
                                items =
                                    blockItem.items
                                        .toMutableList()
                                        .map { blockItemItem ->
                                            if (blockItemItem == item) {
                                                blockItemItem.copy(
                                                    isExpanded = !blockItemItem.isExpanded,
                                                )
                                            } else {
                                                blockItemItem
                                            }
                                        },
                            )
                        } else {
                            it
                        }
                    }
            // Copies the whole state, so every field except blockItems is kept.
            _state.emit(_state.value.copy(blockItems = blockItems))
        }
    }

    fun onActionClicked(
        action: FAQsAction,
        @StringRes blockTitleRes: Int,
    ) {
        // Each of the four listed actions receives the block title, so its tracking call can name
        // where the click came from.
        when (action) {
            FAQsAction.ContactUs -> onContactUsClicked(blockTitleRes = blockTitleRes)
            FAQsAction.SavedSearchesAndAlerts ->
                onSavedSearchesAndAlertsClicked(
                    blockTitleRes = blockTitleRes,
                )
            FAQsAction.RequestPropertyValuation ->
                onRequestPropertyValuationClicked(
                    blockTitleRes = blockTitleRes,
                )
            FAQsAction.NavigateToEmail -> onEmailClicked(blockTitleRes)
        }
    }

    private fun onContactUsClicked(
        @StringRes blockTitleRes: Int,
    ) {
        // The title is resolved on the calling thread, before the background block. The other
        // action handlers resolve it inside that block.
        val source = stringResolver.resolve(blockTitleRes)
        background {
            tracker.navigateToUrl(url = FAQ_CONTACT_URL, source = source)
        }
        emitCommand(FAQsPageViewCommand.OpenUrl(url = FAQ_CONTACT_URL))
    }

    private fun onSavedSearchesAndAlertsClicked(
        @StringRes blockTitleRes: Int,
    ) {
        background {
            val source = stringResolver.resolve(blockTitleRes)
            tracker.navigateToSavedSearchesAndAlerts(source = source)
        }
        // The route comes from the navigator, so this class holds no destination of its own.
        emitCommand(FAQsPageViewCommand.NavigateTo(route = navigator.routeToSavedSearches))
    }

    private fun onRequestPropertyValuationClicked(
        @StringRes blockTitleRes: Int,
    ) {
        background {
            val source = stringResolver.resolve(blockTitleRes)
            tracker.navigateToPropertyValuation(source = source)
        }
        emitCommand(FAQsPageViewCommand.NavigateTo(route = navigator.routeToPropertyValuation))
    }

    private fun onEmailClicked(
        @StringRes blockTitleRes: Int,
    ) {
        background {
            val source = stringResolver.resolve(blockTitleRes)
            tracker.navigateToEmail(email = FRAUD_EMAIL, source = source)
        }
        // The subject goes out as a resource id for the screen to resolve. The same FRAUD_EMAIL
        // value goes to both the tracking call and the command.
        emitCommand(
            FAQsPageViewCommand.NavigateToEmail(
                email = FRAUD_EMAIL,
                subjectRes = R.string.faqs_fraud_email_subject,
            ),
        )
    }

    private fun trackItemClick(
        item: FAQsUiItem,
        @StringRes blockTitleRes: Int,
    ) {
        background {
            // This checks the state before the toggle, so true means the click is closing the
            // answer.
            if (item.isExpanded) {
                val question = stringResolver.resolve(item.questionRes)
                val source = stringResolver.resolve(blockTitleRes)
                tracker.closeMenu(question, source)
            } else {
                val question = stringResolver.resolve(item.questionRes)
                val source = stringResolver.resolve(blockTitleRes)
                tracker.openMenu(question, source)
            }
        }
    }
}
