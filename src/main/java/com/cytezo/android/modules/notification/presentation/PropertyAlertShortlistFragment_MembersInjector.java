/*
 * Sets the fragment's three injected fields from the providers this injector was created with.
 * create builds the injector, and injectMembers applies all three fields. Each static inject
 * method sets one field, so it can also be called on its own.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PropertyAlertShortlistFragment_MembersInjector implements MembersInjector<PropertyAlertShortlistFragment> {
  private final Provider<PropertyAlertShortlistViewModel.Factory> viewModelProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  private final Provider<SavedPropertyEventSubscribable> savedEventSubProvider;

  private PropertyAlertShortlistFragment_MembersInjector(
      Provider<PropertyAlertShortlistViewModel.Factory> viewModelProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider) {
    this.viewModelProvider = viewModelProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
    this.savedEventSubProvider = savedEventSubProvider;
  }

  /**
   * The view-model provider itself is injected, not a resolved factory, so each read of it asks
   * the graph again.
   */
  @Override
  public void injectMembers(PropertyAlertShortlistFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
    // These two are resolved once here, so the fragment keeps the instances it was given at
    // injection time.
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
    injectSavedEventSub(instance, savedEventSubProvider.get());
  }

  /**
   * Returns a new injector on each call. The providers are stored but not called until
   * injectMembers runs.
   */
  public static MembersInjector<PropertyAlertShortlistFragment> create(
      Provider<PropertyAlertShortlistViewModel.Factory> viewModelProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider) {
    return new PropertyAlertShortlistFragment_MembersInjector(viewModelProvider, inAppReviewHandlerFactoryProvider, savedEventSubProvider);
  }

  /**
   * Takes a javax.inject.Provider, the type the fragment's field declares, and stores it without
   * calling get.
   */
  public static void injectViewModelProvider(PropertyAlertShortlistFragment instance,
      javax.inject.Provider<PropertyAlertShortlistViewModel.Factory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectInAppReviewHandlerFactory(PropertyAlertShortlistFragment instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }

  public static void injectSavedEventSub(PropertyAlertShortlistFragment instance,
      SavedPropertyEventSubscribable savedEventSub) {
    instance.savedEventSub = savedEventSub;
  }
}
