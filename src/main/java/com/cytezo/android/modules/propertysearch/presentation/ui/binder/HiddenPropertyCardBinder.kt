/*
 * Renders hidden property summaries as a compact card in a RecyclerView, with a collapsible
 * feedback section. The binder claims items through isForType, inflates a holder that keeps the
 * PropertyCardActions callback, and bind casts and hands the summary to the holder. The holder
 * switches the section between collapsed and expanded views and sends hide-action and
 * feedback-reason taps to the callback. After a reason is sent, a delayed runnable hides the
 * section; each bind cancels that runnable and resets every view's visibility, so a recycled
 * holder always starts collapsed.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.R
import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.adapter.PropertyCardActions
import com.cytezo.android.modules.propertysearch.presentation.views.HiddenState
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.android.utils.StringUtil

class HiddenPropertyCardBinder(
    private val callback: PropertyCardActions
) : ItemBinder {

    /**
     * Only a PropertySummary whose isHidden is true matches; a summary with isHidden false, or any
     * other item type, returns false.
     */
    override fun isForType(item: Any): Boolean = item is PropertySummary && item.isHidden

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView attaches the view itself, while parent still
        // supplies the layout params.
        val layout = LayoutInflater.from(parent?.context)
            .inflate(R.layout.property_hide_card_content, parent, false)
        return ViewHolder(layout, callback)
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        // Both casts assume the holder came from createViewHolder and the item passed isForType;
        // any other pairing throws ClassCastException.
        with(holder as ViewHolder) {
            bind(item as PropertySummary)
        }
    }

    class ViewHolder(
        val layout: View,
        val callback: PropertyCardActions
    ) : RecyclerView.ViewHolder(layout) {

        /**
         * Each holder has one handler and one runnable, so removeCallbacks in bind cancels exactly
         * the collapse that sendFeedBack queued for this holder.
         */
        private val hideHandler = Handler()
        private val hideRunnable = Runnable { hideFeedBackContent() }

        fun bind(item: PropertySummary) {
            // Without this cancel, a collapse still pending from the previous item would hide the
            // new item's section up to 500 ms after rebinding.
            hideHandler.removeCallbacks(hideRunnable)
            setAddress(item.address)
            // Restores the collapsed state (show-more and title visible, content and show-less
            // gone), undoing whatever expanded or fully hidden state the last item left behind.
            setHideView()
            // Listeners are set again on every bind so that each lambda captures the current
            // summary; setOnClickListener replaces the old listener.
            setHideActions(summary = item)
        }

        private fun setHideView() {
            with(layout) {
                findViewById<ImageView>(R.id.hidden_property_show_more_button).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.hidden_property_feedback_title).visibility =
                    View.VISIBLE
                findViewById<View>(R.id.hidden_property_feedback_content).visibility =
                    View.GONE
                findViewById<ImageView>(R.id.hidden_property_show_less_button).visibility =
                    View.GONE
            }
        }

        private fun setHideActions(summary: PropertySummary) {
            with(layout) {
                findViewById<ImageView>(R.id.hidden_property_show_more_button).setOnClickListener {
                    showFeedBackContent()
                }
                findViewById<ImageView>(R.id.hidden_property_show_less_button).setOnClickListener {
                    showLessFeedbackContent()
                }
                findViewById<TextView>(R.id.hidden_property_action).setOnClickListener {
                    // Because isForType admits only hidden summaries, the state passed here always
                    // comes from isHidden being true for a bound item.
                    callback.onHideIconClicked(
                        summary.identifier,
                        summary.branch.identifier,
                        HiddenState.fromBoolean(summary.isHidden)
                    )
                }
                // Inside with(layout), resources is the View's own, so each reason is sent as the
                // localized string text, not a resource id.
                findViewById<TextView>(R.id.hidden_property_feedback_other).setOnClickListener {
                    this@ViewHolder.sendFeedBack(summary, resources.getString(R.string.feedback_other))
                }
                findViewById<TextView>(R.id.hidden_property_feedback_not_available).setOnClickListener {
                    this@ViewHolder.sendFeedBack(
                        summary, resources.getString(R.string.feedback_not_available)
                    )
                }
                findViewById<TextView>(R.id.hidden_property_feedback_misDescribed).setOnClickListener {
                    this@ViewHolder.sendFeedBack(
                        summary, resources.getString(R.string.feedback_misdescribed)
                    )
                }
                findViewById<TextView>(R.id.hidden_property_feedback_overpriced).setOnClickListener {
                    this@ViewHolder.sendFeedBack(
                        summary, resources.getString(R.string.feedback_overpriced)
                    )
                }
                findViewById<TextView>(R.id.hidden_property_feedback_not_suitable).setOnClickListener {
                    this@ViewHolder.sendFeedBack(
                        summary, resources.getString(R.string.feedback_not_suitable)
                    )
                }
                findViewById<TextView>(R.id.hidden_property_feedback_location_not_suitable).setOnClickListener {
                    this@ViewHolder.sendFeedBack(
                        summary, resources.getString(R.string.feedback_location_not_suitable)
                    )
                }
            }
        }

        private fun setAddress(address: String) {
            // The address is shown only after StringUtil.formatTextOnSingleLine has processed it.
            layout.findViewById<TextView>(R.id.property_hidden_title_text_view).text =
                StringUtil.formatTextOnSingleLine(address)
        }

        /**
         * Collapses the section back to the show-more state; the title stays visible, unlike in
         * hideFeedBackContent.
         */
        private fun showLessFeedbackContent() {
            layout.findViewById<View>(R.id.hidden_property_feedback_content).visibility = View.GONE
            layout.findViewById<ImageView>(R.id.hidden_property_show_less_button).visibility =
                View.GONE
            layout.findViewById<ImageView>(R.id.hidden_property_show_more_button).visibility =
                View.VISIBLE
        }

        /**
         * Expands the section and reports the title's current text to the callback every time it
         * opens.
         */
        private fun showFeedBackContent() {
            layout.findViewById<View>(R.id.hidden_property_feedback_content).visibility =
                View.VISIBLE
            layout.findViewById<ImageView>(R.id.hidden_property_show_less_button).visibility =
                View.VISIBLE
            layout.findViewById<ImageView>(R.id.hidden_property_show_more_button).visibility =
                View.GONE
            callback.onHideFeedbackOpened(
                layout.findViewById<TextView>(R.id.hidden_property_feedback_title).text.toString()
            )
        }

        /**
         * Also hides the title and the show-more button, so the section cannot be reopened until
         * the next bind runs setHideView.
         */
        private fun hideFeedBackContent() {
            layout.findViewById<View>(R.id.hidden_property_feedback_content).visibility = View.GONE
            layout.findViewById<ImageView>(R.id.hidden_property_show_more_button).visibility =
                View.GONE
            layout.findViewById<TextView>(R.id.hidden_property_feedback_title).visibility =
                View.GONE
            layout.findViewById<ImageView>(R.id.hidden_property_show_less_button).visibility =
                View.GONE
        }

        fun sendFeedBack(summary: PropertySummary, feedbackReason: String) {
            // The reason is reported before the collapse is scheduled; several taps within 500 ms
            // queue the same runnable several times, and each run only sets the same views to GONE
            // again.
            callback.onHideFeedbackClicked(
                summary.identifier, summary.branch.identifier, feedbackReason
            )
            // The section hides 500 ms after the reason is sent, not immediately. The no-argument
            // Handler posts to the looper of the thread that created this holder, which is the
            // main thread.
            hideHandler.postDelayed(hideRunnable, 500)
        }
    }
}
