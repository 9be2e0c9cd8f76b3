/*
 * Supplies FrequentlyAskedQuestionsController through the Factory interface. It keeps providers
 * for the FAQ factory and the feedback service and resolves both whenever a controller is
 * requested. Like the other factories here, it holds no shared instance.
 */
package com.cytezo.android.modules.faq;

import com.cytezo.android.modules.user.service.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentlyAskedQuestionsController_Factory implements Factory<FrequentlyAskedQuestionsController> {
  private final Provider<FrequentlyAskedQuestionsFactory> frequentlyAskedQuestionsFactoryProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  public FrequentlyAskedQuestionsController_Factory(
      Provider<FrequentlyAskedQuestionsFactory> frequentlyAskedQuestionsFactoryProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    this.frequentlyAskedQuestionsFactoryProvider = frequentlyAskedQuestionsFactoryProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public FrequentlyAskedQuestionsController get() {
    return newInstance(frequentlyAskedQuestionsFactoryProvider.get(), feedbackServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without resolving them.
   */
  public static FrequentlyAskedQuestionsController_Factory create(
      Provider<FrequentlyAskedQuestionsFactory> frequentlyAskedQuestionsFactoryProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    return new FrequentlyAskedQuestionsController_Factory(frequentlyAskedQuestionsFactoryProvider, feedbackServiceProvider);
  }

  /**
   * Builds a controller from already-resolved values. get routes through here.
   */
  public static FrequentlyAskedQuestionsController newInstance(
      FrequentlyAskedQuestionsFactory frequentlyAskedQuestionsFactory,
      FeedbackService feedbackService) {
    return new FrequentlyAskedQuestionsController(frequentlyAskedQuestionsFactory, feedbackService);
  }
}
