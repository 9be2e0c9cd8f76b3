/*
 * A controller for the FAQ screens, scoped with @SingletonPerActivity. It gets parsed FAQ content
 * from FrequentlyAskedQuestionsFactory, starts QuestionAndAnswerActivity for a chosen entry, and
 * forwards feedback-form requests to FeedbackService.
 */
package com.cytezo.android.modules.faq;

import android.app.Activity;
import android.content.Intent;

import com.cytezo.android.activity.QuestionAndAnswerActivity;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.user.service.FeedbackService;

@SingletonPerActivity
public class FrequentlyAskedQuestionsController {

    private final FrequentlyAskedQuestionsFactory frequentlyAskedQuestionsFactory;
    private final FeedbackService feedbackService;

    public FrequentlyAskedQuestionsController(final FrequentlyAskedQuestionsFactory frequentlyAskedQuestionsFactory, final FeedbackService feedbackService) {
        this.frequentlyAskedQuestionsFactory = frequentlyAskedQuestionsFactory;
        this.feedbackService = feedbackService;
    }

    /**
     * Parses again on every call, with no caching. The result is null when the factory fails to
     * read the FAQ.
     */
    public FrequentlyAskedQuestions getFrequentlyAskedQuestions() {
        return frequentlyAskedQuestionsFactory.create();
    }

    public void openQuestionAndAnswerActivity(final Activity activity, final QuestionAndAnswer questionAndAnswer) {
        final Intent intent = new Intent(activity, QuestionAndAnswerActivity.class);

        // The receiving activity has to read the Parcelable entry back under this same key.
        intent.putExtra("question_and_answer", questionAndAnswer);

        activity.startActivity(intent);
    }

    public void showFeedbackForm() {
        feedbackService.showFeedbackForm();
    }
}
