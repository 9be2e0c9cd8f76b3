/*
 * Binds the question card's button for ButterKnife: it stores the button in the holder's field and
 * routes its clicks to questionClicked. unbind clears the field and the listener together.
 */
package com.cytezo.android.activity.adapter.faq;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class FrequentlyAskedQuestionsViewHolder_ViewBinding implements Unbinder {
    private FrequentlyAskedQuestionsViewHolder target;

    private View questionButton;

    @UiThread
    public FrequentlyAskedQuestionsViewHolder_ViewBinding(final FrequentlyAskedQuestionsViewHolder target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click method, and it throws with this
        // description if the id is absent.
        view = Utils.findRequiredView(source, R.id.question_button, "field 'button' and method 'questionClicked'");
        // castView throws if the view found under this id is not a Button.
        target.button = Utils.castView(view, R.id.question_button, "field 'button'", Button.class);
        questionButton = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap posts one selection event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.questionClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the binding drop its reference before clearing the holder's field; a
        // second unbind throws because target is already null.
        FrequentlyAskedQuestionsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;

        questionButton.setOnClickListener(null);
        questionButton = null;
    }
}
