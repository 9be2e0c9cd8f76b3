/*
 * Builds FAQsPageViewModel for Dagger from four dependencies: feedback service, tracker, string
 * resolver and coroutine dispatchers. The constructor only stores the providers; get() asks each
 * one for a value and hands the four values to newInstance, which calls the view model constructor
 * in that same order. The static create wraps providers into a factory, and newInstance can be
 * called directly when the values are already at hand.
 */
package com.cytezo.android.modules.faq.presentation;

import com.cytezo.android.modules.faq.domain.FAQsTracker;
import com.cytezo.android.modules.user.service.FeedbackService;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FAQsPageViewModel_Factory implements Factory<FAQsPageViewModel> {
  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<FAQsTracker> trackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public FAQsPageViewModel_Factory(Provider<FeedbackService> feedbackServiceProvider,
      Provider<FAQsTracker> trackerProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.trackerProvider = trackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FAQsPageViewModel get() {
    // This is the only place the four providers are read, once each per call; the argument order
    // here must match newInstance and the view model constructor, so adding a dependency means
    // changing the fields, both constructors, create and this call together.
    return newInstance(feedbackServiceProvider.get(), trackerProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  public static FAQsPageViewModel_Factory create(Provider<FeedbackService> feedbackServiceProvider,
      Provider<FAQsTracker> trackerProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FAQsPageViewModel_Factory(feedbackServiceProvider, trackerProvider, stringResolverProvider, dispatchersProvider);
  }

  public static FAQsPageViewModel newInstance(FeedbackService feedbackService, FAQsTracker tracker,
      StringResolver stringResolver, CoroutineDispatchers dispatchers) {
    return new FAQsPageViewModel(feedbackService, tracker, stringResolver, dispatchers);
  }
}
