/*
 * Renders a hidden-property card showing the address on one line, with an optional feedback panel
 * that the user can expand and collapse. bind first cancels any pending delayed collapse, then
 * resets every toggle to its initial visibility, sets the text and wires the click listeners, in
 * that order. Choosing a feedback option reports it through model.actions right away. It then
 * starts a 500 ms coroutine on the main-thread scope that hides the whole feedback area. The job
 * field is shared by bind and sendFeedBack, so at most one collapse is pending at a time.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import androidx.core.view.isVisible
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertyHideCardContentBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.HiddenPropertyUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.android.utils.StringUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay in milliseconds between a feedback tap and the collapse of the whole feedback area.
 */
private const val HIDE_DELAY = 500L

class HiddenPropertyViewHolder(
    private val view: PropertyHideCardContentBinding,
) : ResultViewHolder<HiddenPropertyUi>(view.root) {

    /**
     * Handle to the pending delayed collapse. It is cancelled on rebind and before each new
     * feedback, so at most one collapse is queued.
     */
    private var job: Job? = null
    /**
     * The main dispatcher keeps the delayed collapse on the UI thread. SupervisorJob stops a
     * cancelled child from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun bind(model: HiddenPropertyUi) {
        // A recycled holder may still have a collapse pending from its previous model, which would
        // hide the newly bound row's controls 500 ms later.
        job?.cancel()
        // Recycled views keep whatever visibility they had before, for example fully collapsed
        // after feedback, so every toggle is reset here.
        setInitialState()
        bindText(model)
        bindActions(model)
    }

    private fun setInitialState() {
        view.hiddenPropertyShowMoreButton.isVisible = true
        view.hiddenPropertyFeedbackTitle.isVisible = true
        view.hiddenPropertyFeedbackContent.root.isVisible = false
        view.hiddenPropertyShowLessButton.isVisible = false
    }

    private fun bindText(model: HiddenPropertyUi) {

        with(view) {
            propertyHiddenTitleTextView.text = StringUtil.formatTextOnSingleLine(model.address)
        }
    }

    private fun bindActions(model: HiddenPropertyUi) {
        view.hiddenPropertyShowMoreButton.setOnClickListener {
            showFeedBackContent()
        }
        view.hiddenPropertyShowLessButton.setOnClickListener {
            showLessFeedbackContent()
        }
        view.hiddenPropertyAction.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it reflects any
            // inserts or removals since binding.
            model.actions.onShowClicked(adapterPosition)
        }
        // Resources are taken once per bind and captured by all six feedback listeners below.
        val context = view.hiddenPropertyFeedbackContent.root.resources
        with(view.hiddenPropertyFeedbackContent) {
            hiddenPropertyFeedbackOther.setOnClickListener {
                // Each option sends its localized label text rather than an identifier, so the
                // reported value follows the device language.
                val feedBack = context.getString(R.string.feedback_other)
                sendFeedBack(model, feedBack)
            }

            hiddenPropertyFeedbackNotAvailable.setOnClickListener {
                val feedBack = context.getString(R.string.feedback_not_available)
                sendFeedBack(model, feedBack)
            }
            hiddenPropertyFeedbackMisDescribed.setOnClickListener {
                val feedBack = context.getString(R.string.feedback_misdescribed)
                sendFeedBack(model, feedBack)
            }

            hiddenPropertyFeedbackOverpriced.setOnClickListener {
                val feedBack = context.getString(R.string.feedback_overpriced)
                sendFeedBack(model, feedBack)
            }

            hiddenPropertyFeedbackNotSuitable.setOnClickListener {
                val feedBack = context.getString(R.string.feedback_not_suitable)
                sendFeedBack(model, feedBack)
            }

            hiddenPropertyFeedbackLocationNotSuitable.setOnClickListener {
                val feedBack = context.getString(R.string.feedback_location_not_suitable)
                sendFeedBack(model, feedBack)
            }
        }
    }

    private fun sendFeedBack(model: HiddenPropertyUi, feedback: String) {
        // The model is notified immediately; only the visual collapse is delayed.
        model.actions.onFeedbackSelected(adapterPosition, feedback)
        // Rapid taps restart the 500 ms wait, so only the last feedback's collapse runs.
        job?.cancel()
        // Collapse the feedback section after a short delay
        job = scope.launch {
            delay(HIDE_DELAY)
            hideFeedBackContent()
        }
    }

    /**
     * Returns the toggles to their bound state and leaves the title untouched.
     */
    private fun showLessFeedbackContent() {
        view.apply {
            hiddenPropertyShowLessButton.isVisible = false
            hiddenPropertyFeedbackContent.root.isVisible = false
            hiddenPropertyShowMoreButton.isVisible = true
        }
    }

    /**
     * This also hides the title and the show-more button, so only the address and
     * hiddenPropertyAction stay visible until the next bind resets them.
     */
    private fun hideFeedBackContent() {
        view.apply {
            hiddenPropertyFeedbackContent.root.isVisible = false
            hiddenPropertyShowMoreButton.isVisible = false
            hiddenPropertyFeedbackTitle.isVisible = false
            hiddenPropertyShowLessButton.isVisible = false
        }
    }

    /**
     * Swaps the show-more button for show-less while revealing the options.
     */
    private fun showFeedBackContent() {
        view.apply {
            hiddenPropertyFeedbackContent.root.isVisible = true
            hiddenPropertyShowLessButton.isVisible = true
            hiddenPropertyShowMoreButton.isVisible = false
        }
    }
}
