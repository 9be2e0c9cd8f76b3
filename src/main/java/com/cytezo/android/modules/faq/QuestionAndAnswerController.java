/*
 * Passes each request to show the feedback form straight through to the feedback service given at
 * construction.
 */
package com.cytezo.android.modules.faq;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.user.service.FeedbackService;

@SingletonPerActivity
public class QuestionAndAnswerController {

    private final FeedbackService feedbackService;

    /**
     * No null check is made on the service.
     */
    public QuestionAndAnswerController(FeedbackService feedbackService) {
        this.feedbackService = feedbackService;
    }

    public void showFeedbackForm() {
        feedbackService.showFeedbackForm();
    }

}
