/*
 * Sets the four dependencies of a PropertySearchResultsActivity from Dagger providers held since
 * construction. A caller gets an instance through create and then calls injectMembers on each
 * activity. That call pulls one value from every provider and hands it to the matching static
 * inject method, which writes the activity field. The static methods keep no state, so they can
 * also set a single field on their own, for example in a test.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTracker;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills PropertySearchResultsActivity's four injectable fields from providers. The fields are
 * assigned directly, so they must not be private.
 */
public final class PropertySearchResultsActivity_MembersInjector implements MembersInjector<PropertySearchResultsActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a new object or a shared one is up to the provider's binding.
   */
  private final Provider<PropertySearchResultsPresenter.Factory> presenterFactoryProvider;

  private final Provider<SearchResultsTracker.Factory> trackerFactoryProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  private final Provider<SavedPropertyEventSubscribable> savedEventSubProvider;

  /**
   * Private so that create is the only way to build one; it stores the providers without calling
   * them.
   */
  private PropertySearchResultsActivity_MembersInjector(
      Provider<PropertySearchResultsPresenter.Factory> presenterFactoryProvider,
      Provider<SearchResultsTracker.Factory> trackerFactoryProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
    this.savedEventSubProvider = savedEventSubProvider;
  }

  @Override
  public void injectMembers(PropertySearchResultsActivity instance) {
    // Fields are set in declaration order with one get per provider per call, and nothing here
    // checks the values for null.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
    injectSavedEventSub(instance, savedEventSubProvider.get());
  }

  /**
   * Each call returns a new injector over the same four providers.
   */
  public static MembersInjector<PropertySearchResultsActivity> create(
      Provider<PropertySearchResultsPresenter.Factory> presenterFactoryProvider,
      Provider<SearchResultsTracker.Factory> trackerFactoryProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider) {
    return new PropertySearchResultsActivity_MembersInjector(presenterFactoryProvider, trackerFactoryProvider, inAppReviewHandlerFactoryProvider, savedEventSubProvider);
  }

  public static void injectPresenterFactory(PropertySearchResultsActivity instance,
      PropertySearchResultsPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectTrackerFactory(PropertySearchResultsActivity instance,
      SearchResultsTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }

  public static void injectInAppReviewHandlerFactory(PropertySearchResultsActivity instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }

  public static void injectSavedEventSub(PropertySearchResultsActivity instance,
      SavedPropertyEventSubscribable savedEventSub) {
    instance.savedEventSub = savedEventSub;
  }
}
