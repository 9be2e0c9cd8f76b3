/*
 * Wires the footer's feedback button to reportAProblem for ButterKnife, and removes that wiring in
 * unbind.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class FrequentlyAskedQuestionsFooterViewHolder_ViewBinding implements Unbinder {
    private FrequentlyAskedQuestionsFooterViewHolder target;

    private View sendUsFeedbackButton;

    @UiThread
    public FrequentlyAskedQuestionsFooterViewHolder_ViewBinding(final FrequentlyAskedQuestionsFooterViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent, so a layout
        // without the button fails at bind time, not on click.
        view = Utils.findRequiredView(source, R.id.send_us_feedback_button, "method 'reportAProblem'");
        sendUsFeedbackButton = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap posts a single event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reportAProblem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target marks the binding as released, so a second unbind throws here.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        sendUsFeedbackButton.setOnClickListener(null);
        sendUsFeedbackButton = null;
    }
}
