/*
 * Detail screen for one FAQ entry. It reads the QuestionAndAnswer passed under
 * FrequentlyAskedQuestionsActivity.QUESTION_AND_ANSWER_KEY, shows its question and its answer
 * through StringUtil.getHtmlFormattedSpan, and lets the feedback button open the form through the
 * injected controller.
 */
package com.cytezo.android.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.databinding.ActivityQuestionAndAnswerBinding;
import com.cytezo.android.modules.faq.QuestionAndAnswer;
import com.cytezo.android.modules.faq.QuestionAndAnswerController;
import com.cytezo.android.utils.StringUtil;

import javax.inject.Inject;

public class QuestionAndAnswerActivity extends NavigableFragmentActivity {

    private ActivityQuestionAndAnswerBinding binding;

    @Inject
    QuestionAndAnswerController questionAndAnswerController;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQuestionAndAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(R.string.faq_header);

        final QuestionAndAnswer eventExtra = (QuestionAndAnswer) getExtra(FrequentlyAskedQuestionsActivity.QUESTION_AND_ANSWER_KEY);
        // With no extra, the text views keep their layout content, but the button listener below
        // is still attached.
        if (eventExtra != null) {
            init(eventExtra);
        }
        binding.sendUsFeedbackButton.setOnClickListener((view) -> questionAndAnswerController.showFeedbackForm());
    }

    private void init(final QuestionAndAnswer questionAndAnswer) {
        binding.questionText.setText(questionAndAnswer.getQuestion());
        binding.answerText.setText(StringUtil.getHtmlFormattedSpan(questionAndAnswer.getAnswer()));
        // The button is only ever made visible here and never hidden, so its visibility when the
        // flag is false comes from the layout.
        if (questionAndAnswer.isDisplayFeedbackButton()) {
            binding.sendUsFeedbackButton.setVisibility(View.VISIBLE);
        }
    }
}
