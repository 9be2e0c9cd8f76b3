/*
 * Assembles UnsavePropertyUseCase from four collaborators: the unsave action use case, the unsave
 * event publisher, the property list data use case and the favourite action tracker. create
 * captures one provider for each. get pulls a value from every provider in that same order and
 * passes them to newInstance, which calls the constructor. Each get call builds a new use case and
 * consults the providers again.
 */
package com.cytezo.android.modules.savedproperty.domain.usecase;

import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase;
import com.cytezo.android.modules.savedproperty.domain.track.FavouriteActionTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnsavePropertyUseCase_Factory implements Factory<UnsavePropertyUseCase> {
  /**
   * The provider fields are final and set once in the private constructor, so from outside, create
   * is the only way to obtain a factory.
   */
  private final Provider<UnsavePropertyActionUseCase> propertyActionUseCaseProvider;

  private final Provider<PropertyUnsaveEventPublisher> unsaveEventPublisherProvider;

  private final Provider<PropertyListDataUseCase> listsInfoUseCaseProvider;

  private final Provider<FavouriteActionTracker> favouriteActionTrackerProvider;

  private UnsavePropertyUseCase_Factory(
      Provider<UnsavePropertyActionUseCase> propertyActionUseCaseProvider,
      Provider<PropertyUnsaveEventPublisher> unsaveEventPublisherProvider,
      Provider<PropertyListDataUseCase> listsInfoUseCaseProvider,
      Provider<FavouriteActionTracker> favouriteActionTrackerProvider) {
    this.propertyActionUseCaseProvider = propertyActionUseCaseProvider;
    this.unsaveEventPublisherProvider = unsaveEventPublisherProvider;
    this.listsInfoUseCaseProvider = listsInfoUseCaseProvider;
    this.favouriteActionTrackerProvider = favouriteActionTrackerProvider;
  }

  @Override
  public UnsavePropertyUseCase get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the build
    // before any later provider is touched.
    return newInstance(propertyActionUseCaseProvider.get(), unsaveEventPublisherProvider.get(),
        listsInfoUseCaseProvider.get(), favouriteActionTrackerProvider.get());
  }

  public static UnsavePropertyUseCase_Factory create(
      Provider<UnsavePropertyActionUseCase> propertyActionUseCaseProvider,
      Provider<PropertyUnsaveEventPublisher> unsaveEventPublisherProvider,
      Provider<PropertyListDataUseCase> listsInfoUseCaseProvider,
      Provider<FavouriteActionTracker> favouriteActionTrackerProvider) {
    return new UnsavePropertyUseCase_Factory(propertyActionUseCaseProvider,
        unsaveEventPublisherProvider, listsInfoUseCaseProvider, favouriteActionTrackerProvider);
  }

  public static UnsavePropertyUseCase newInstance(
      UnsavePropertyActionUseCase propertyActionUseCase,
      PropertyUnsaveEventPublisher unsaveEventPublisher, PropertyListDataUseCase listsInfoUseCase,
      FavouriteActionTracker favouriteActionTracker) {
    return new UnsavePropertyUseCase(propertyActionUseCase, unsaveEventPublisher, listsInfoUseCase,
        favouriteActionTracker);
  }
}
