/*
 * Assigns the header holder's title text view from the row by id, checking its type, and sets that
 * field back to null on unbind.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class FrequentlyAskedQuestionsHeaderViewHolder_ViewBinding implements Unbinder {
    private FrequentlyAskedQuestionsHeaderViewHolder target;

    @UiThread
    public FrequentlyAskedQuestionsHeaderViewHolder_ViewBinding(FrequentlyAskedQuestionsHeaderViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field in the message, if the id is missing or the view is not a
        // TextView.
        target.faqTitleText = Utils.findRequiredViewAsType(source, R.id.faq_title_text, "field 'faqTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the binding drop its own reference first and still clear the
        // holder's field; a second unbind throws because target is already null.
        FrequentlyAskedQuestionsHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faqTitleText = null;
    }
}
