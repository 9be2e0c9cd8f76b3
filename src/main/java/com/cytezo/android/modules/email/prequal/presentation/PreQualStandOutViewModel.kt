/*
 * Holds the page label and flow length for the stand-out step, and turns its two user actions into
 * a tracking call followed by a navigation command. The page count is set once in init, from
 * whether the credit check is showing. This class changes the state nowhere else.
 */
package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.prequal.domain.track.PreQualBasicTracker
import com.cytezo.android.modules.email.prequal.domain.track.PreQualScreen
import com.cytezo.android.modules.email.prequal.domain.usecase.PreQualAnalyticsUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The page of the stand-out step and how many pages the flow has: the credit check adds one.
 */
data class PreQualStandOutStateUi(
    val page: String = PreQualScreen.StandOut.pageNumber,
    val pageCount: String = "",
)

/**
 * These are the only commands this view model emits, one for each of its two user actions.
 */
sealed interface PreQualStandOutCommand {
    data object NavigateBack : PreQualStandOutCommand
    data object NavigateToAboutTheMove : PreQualStandOutCommand
}

/**
 * The stand-out step explains why answering more questions helps, then moves on.
 */
class PreQualStandOutViewModel(
    private val tracker: PreQualBasicTracker,
    analyticsUseCase: PreQualAnalyticsUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<PreQualStandOutStateUi, PreQualStandOutCommand>(PreQualStandOutStateUi(), dispatchers) {

    init {
        // The last screen sets the total. If the credit check is showing, pageCount becomes
        // CreditCheck's page number. Otherwise it becomes AboutYou's.
        val lastScreen = if (analyticsUseCase.isCreditCheckShowing) PreQualScreen.CreditCheck else PreQualScreen.AboutYou
        _state.value = _state.value.copy(pageCount = lastScreen.pageNumber)
    }

    fun onViewVisible() = tracker.registerView()

    fun onBackPressed() {
        // Both handlers track the event before emitting the command, so the tracker hears of the
        // action before any navigation starts.
        tracker.back()
        emitCommand(PreQualStandOutCommand.NavigateBack)
    }

    fun onContinueClicked() {
        tracker.submitSuccess()
        emitCommand(PreQualStandOutCommand.NavigateToAboutTheMove)
    }
}
