/*
 * Supplies QuestionAndAnswerController through the Factory interface. It resolves the
 * FeedbackService provider whenever a controller is requested.
 */
package com.cytezo.android.modules.faq;

import com.cytezo.android.modules.user.service.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAndAnswerController_Factory implements Factory<QuestionAndAnswerController> {
  private final Provider<FeedbackService> feedbackServiceProvider;

  public QuestionAndAnswerController_Factory(Provider<FeedbackService> feedbackServiceProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public QuestionAndAnswerController get() {
    return newInstance(feedbackServiceProvider.get());
  }

  public static QuestionAndAnswerController_Factory create(
      Provider<FeedbackService> feedbackServiceProvider) {
    return new QuestionAndAnswerController_Factory(feedbackServiceProvider);
  }

  /**
   * Builds the controller from an already-resolved FeedbackService. get routes through here.
   */
  public static QuestionAndAnswerController newInstance(FeedbackService feedbackService) {
    return new QuestionAndAnswerController(feedbackService);
  }
}
