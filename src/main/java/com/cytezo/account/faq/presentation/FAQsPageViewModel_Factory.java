/*
 * Supplies FAQsPageViewModel objects to Dagger from four providers: the tracker, the navigator,
 * the string resolver and the coroutine dispatchers. The constructor is private, so a factory can
 * only come from create, which stores the providers. Then get resolves each provider and hands the
 * four values to newInstance, which calls the view model constructor.
 */
package com.cytezo.account.faq.presentation;

import com.cytezo.account.faq.domain.FAQsTracker;
import com.cytezo.account.faq.domain.FaqNavigator;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FAQsPageViewModel_Factory implements Factory<FAQsPageViewModel> {
  private final Provider<FAQsTracker> trackerProvider;

  private final Provider<FaqNavigator> navigatorProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FAQsPageViewModel_Factory(Provider<FAQsTracker> trackerProvider,
      Provider<FaqNavigator> navigatorProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FAQsPageViewModel get() {
    // The providers are resolved in the constructor's parameter order on every call, and nothing
    // is cached, so each call returns a separate view model.
    return newInstance(trackerProvider.get(), navigatorProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  public static FAQsPageViewModel_Factory create(Provider<FAQsTracker> trackerProvider,
      Provider<FaqNavigator> navigatorProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FAQsPageViewModel_Factory(trackerProvider, navigatorProvider, stringResolverProvider, dispatchersProvider);
  }

  // Static entry point that builds the view model from dependencies that are already resolved,
  // without touching any provider.
  public static FAQsPageViewModel newInstance(FAQsTracker tracker, FaqNavigator navigator,
      StringResolver stringResolver, CoroutineDispatchers dispatchers) {
    return new FAQsPageViewModel(tracker, navigator, stringResolver, dispatchers);
  }
}
