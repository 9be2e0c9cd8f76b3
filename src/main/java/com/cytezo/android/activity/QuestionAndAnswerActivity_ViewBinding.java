/*
 * Binds the question activity's two text views and its feedback button from a root view, and sends
 * button clicks to the activity's sendFeedback method. unbind undoes this once by clearing the
 * fields and removing the click listener.
 */
package com.cytezo.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class QuestionAndAnswerActivity_ViewBinding implements Unbinder {
	private QuestionAndAnswerActivity target;
	private View sendUsFeedbackView;

	@UiThread
	public QuestionAndAnswerActivity_ViewBinding(QuestionAndAnswerActivity target) {
		// This form searches the window's decor view, so it has to run after the activity's
		// content view is set, or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QuestionAndAnswerActivity_ViewBinding(final QuestionAndAnswerActivity target, View source) {
		this.target = target;

		target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
		target.answerText = Utils.findRequiredViewAsType(source, R.id.answer_text, "field 'answerText'", TextView.class);
		// The button view is kept in its own field so that unbind can remove the click listener
		// after the activity's button field has been nulled.
		View view = Utils.findRequiredView(source, R.id.send_us_feedback_button, "field 'sendUsFeedbackButton' and method 'sendFeedback'");
		target.sendUsFeedbackButton = Utils.castView(view, R.id.send_us_feedback_button, "field 'sendUsFeedbackButton'", Button.class);
		sendUsFeedbackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.sendFeedback();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		QuestionAndAnswerActivity target = this.target;
		// A second unbind call throws here, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.questionText = null;
		target.answerText = null;
		target.sendUsFeedbackButton = null;

		sendUsFeedbackView.setOnClickListener(null);
		sendUsFeedbackView = null;
	}
}
