/*
 * Fills a HomepageFragment's injected fields from two providers. create builds the injector, and
 * injectMembers runs both static inject methods on the given fragment. The view-model field
 * receives the provider object itself, so no view model is built at injection. The review handler
 * factory is resolved once, with get(), during injection. The inject methods assign the fields
 * directly, so those fragment fields must be visible from this package.
 */
package com.cytezo.android.modules.home.presentation.ui;

import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.home.presentation.HomepageViewModel;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomepageFragment_MembersInjector implements MembersInjector<HomepageFragment> {
  private final Provider<HomepageViewModel> viewModelProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  private HomepageFragment_MembersInjector(Provider<HomepageViewModel> viewModelProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
  }

  public static MembersInjector<HomepageFragment> create(
      Provider<HomepageViewModel> viewModelProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider) {
    return new HomepageFragment_MembersInjector(viewModelProvider, inAppReviewHandlerFactoryProvider);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    // The provider is handed over as is, so the fragment decides when to call get().
    injectViewModelProvider(instance, viewModelProvider);
    // get() is called here once, and the fragment keeps that single factory instance.
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
  }

  public static void injectViewModelProvider(HomepageFragment instance,
      javax.inject.Provider<HomepageViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectInAppReviewHandlerFactory(HomepageFragment instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }
}
