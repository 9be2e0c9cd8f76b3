/*
 * Wraps one inflated question-and-answer layout so its answer text, question text and feedback
 * button are held as typed fields instead of being looked up again. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere; it looks each view up once, and
 * the binding then only holds the references.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for activity_question_and_answer: one question with its answer and the send-us-feedback button.
 */
public final class ActivityQuestionAndAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Button sendUsFeedbackButton;

  private ActivityQuestionAndAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText, @NonNull TextView questionText, @NonNull Button sendUsFeedbackButton) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
    this.sendUsFeedbackButton = sendUsFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, while
    // still letting the parent supply layout parameters. Because the root is then attached by
    // hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAndAnswerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, with answer_text present and question_text absent, the message ends with the
    // resource name of question_text.
    int id;
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.send_us_feedback_button;
      Button sendUsFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendUsFeedbackButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new ActivityQuestionAndAnswerBinding((LinearLayout) rootView, answerText, questionText, sendUsFeedbackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
