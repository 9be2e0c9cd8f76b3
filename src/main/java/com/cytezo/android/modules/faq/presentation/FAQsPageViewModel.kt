/*
 * Runs an FAQ page: it holds blocks of expandable question items as UI state, toggles an item when
 * it is clicked, and turns action clicks into navigation commands or a feedback prompt. Each user
 * event also sends an analytics event through the tracker inside a background task. State changes
 * happen inside a ui task, and navigation goes out as one-shot view commands. Block titles and
 * questions arrive as string resource ids, and the string resolver turns them into text before
 * they reach the tracker.
 */
package com.cytezo.android.modules.faq.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.faq.domain.FAQsTracker
import com.cytezo.android.modules.localvaluationalert.PropertyValuationRoutes
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.android.modules.user.service.FeedbackService
import com.cytezo.android.utils.StringResolver
import com.cytezo.android.utils.presentation.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class FAQsPageViewModel(
    private val feedbackService: FeedbackService,
    private val tracker: FAQsTracker,
    private val stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<FAQsPageUiState, FAQsPageViewCommand>(
    initialUiState = getFAQsPageInitialUiState(),
    dispatchers = dispatchers,
) {
    /**
     * Runs on every resume, so coming back to the page records another view.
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
        // Finish is emitted at once and does not wait for the background tracking call.
        emitCommand(FAQsPageViewCommand.Finish)
    }

    fun onItemClicked(item: FAQsUiItem, blockTitleRes: Int) {
        // Tracking takes the item as it was before this click, so its current isExpanded value
        // tells whether this click opens or closes it.
        trackItemClick(item, blockTitleRes)

        ui {
            // Toggle the clicked item inside the block that contains it
            val containingBlock = _state.value.blockItems.find { it.items.contains(item) } ?: return@ui

            // Only the clicked item flips, for example isExpanded false becomes true. Other items
            // keep their state, so several can be open at once.
            val updatedItems = containingBlock.items.map { currentItem ->
                if (currentItem == item) {
                    currentItem.copy(isExpanded = !currentItem.isExpanded)
                } else {
                    currentItem
                }
            }

            // Rebuilds the block list and replaces only the block found above, which keeps the
            // order of the blocks.
            val updatedBlocks = _state.value.blockItems.map { currentBlock ->
                if (currentBlock == containingBlock) {
                    currentBlock.copy(items = updatedItems)
                } else {
                    currentBlock
                }
            }

            // Emits a new state copy rather than changing the old one, so observers see the
            // change.
            _state.emit(_state.value.copy(blockItems = updatedBlocks))
        }
    }

    fun onActionClicked(action: FAQsAction, blockTitleRes: Int) {
        // The when covers every action and sends each one to its own handler, which tracks the
        // click and then navigates.
        when (action) {
            FAQsAction.ContactUs -> onContactUsClicked(blockTitleRes)
            FAQsAction.SavedSearchesAndAlerts -> onSavedSearchesAndAlertsClicked(blockTitleRes)
            FAQsAction.RequestPropertyValuation -> onRequestPropertyValuationClicked(blockTitleRes)
            FAQsAction.SuggestImprovement -> onSuggestImprovementClicked(blockTitleRes)
            FAQsAction.NavigateToEmail -> onEmailClicked(blockTitleRes)
        }
    }

    private fun onContactUsClicked(blockTitleRes: Int) {
        // The block name is resolved on the calling thread here, while the other handlers resolve
        // it inside the background task.
        val blockName = stringResolver.resolve(blockTitleRes)

        background {
            tracker.navigateToUrl(
                url = "https://faq.property-portal.example/support/tickets/new",
                blockName = blockName,
            )
        }
        // Opens the same URL that was passed to the tracker.
        emitCommand(
            FAQsPageViewCommand.OpenUrl(
                url = "https://faq.property-portal.example/support/tickets/new",
            ),
        )
    }

    private fun onSavedSearchesAndAlertsClicked(blockTitleRes: Int) {
        background {
            tracker.navigateToSavedSearchesAndAlerts(
                blockName = stringResolver.resolve(blockTitleRes),
            )
        }
        emitCommand(
            FAQsPageViewCommand.NavigateTo(
                route = UserAccountRoutes.createSavedSearchRoute(),
            ),
        )
    }

    private fun onRequestPropertyValuationClicked(blockTitleRes: Int) {
        background {
            tracker.navigateToPropertyValuation(
                blockName = stringResolver.resolve(blockTitleRes),
            )
        }
        emitCommand(
            FAQsPageViewCommand.NavigateTo(
                route = PropertyValuationRoutes.createPropertyValuationPostcodeRoute(),
            ),
        )
    }

    private fun onEmailClicked(blockTitleRes: Int) {
        background {
            tracker.navigateToEmail(
                emailAddress = "fraud@property-portal.example",
                blockName = stringResolver.resolve(blockTitleRes),
            )
        }
        emitCommand(
            FAQsPageViewCommand.NavigateToEmail(
                emailAddress = "fraud@property-portal.example",
                subject = R.string.faqs_fraud_email_subject,
            ),
        )
    }

    private fun onSuggestImprovementClicked(blockTitleRes: Int) {
        background {
            tracker.navigateToSuggestImprovement(
                blockName = stringResolver.resolve(blockTitleRes),
            )
        }
        // Feedback is shown directly through the service, not through a view command.
        feedbackService.showReportFeedback()
    }

    private fun trackItemClick(item: FAQsUiItem, blockTitleRes: Int) {
        background {
            // An item that is already expanded is being closed by this click.
            if (item.isExpanded) {
                tracker.closeMenu(
                    interactionName = stringResolver.resolve(item.questionRes),
                    blockName = stringResolver.resolve(blockTitleRes),
                )
            } else {
                tracker.openMenu(
                    interactionName = stringResolver.resolve(item.questionRes),
                    blockName = stringResolver.resolve(blockTitleRes),
                )
            }
        }
    }
}
