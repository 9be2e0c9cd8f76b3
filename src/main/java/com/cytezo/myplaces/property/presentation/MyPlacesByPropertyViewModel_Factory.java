/*
 * Builds MyPlacesByPropertyViewModel from caller-supplied property details plus five injected
 * dependencies held as providers. The get(propertyDetails) method pulls each provider once and
 * forwards everything to newInstance, with the caller's details first and the dependencies after
 * them. This class does not implement Dagger's Factory interface because its get needs an
 * argument. MyPlacesByPropertyViewModel_Factory_Impl wraps it to serve the Factory interface
 * declared on the view model.
 */
package com.cytezo.myplaces.property.presentation;

import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase;
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesByPropertyViewModel_Factory {
  private final Provider<MyPlacesUseCase> useCaseProvider;

  private final Provider<MyPlacesListTracker.Factory> trackerFactoryProvider;

  private final Provider<MyPlacesByPropertyUiMapper> mapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MyPlacesByPropertyViewModel_Factory(Provider<MyPlacesUseCase> useCaseProvider,
      Provider<MyPlacesListTracker.Factory> trackerFactoryProvider,
      Provider<MyPlacesByPropertyUiMapper> mapperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public MyPlacesByPropertyViewModel get(MyPlacesPropertyDetails propertyDetails) {
    // All five providers are asked again on each call, so view models built for different
    // properties share a dependency only if its provider returns a shared instance.
    return newInstance(propertyDetails, useCaseProvider.get(), trackerFactoryProvider.get(), mapperProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  public static MyPlacesByPropertyViewModel_Factory create(
      Provider<MyPlacesUseCase> useCaseProvider,
      Provider<MyPlacesListTracker.Factory> trackerFactoryProvider,
      Provider<MyPlacesByPropertyUiMapper> mapperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyPlacesByPropertyViewModel_Factory(useCaseProvider, trackerFactoryProvider, mapperProvider, stringResolverProvider, dispatchersProvider);
  }

  // Static entry that constructs the view model from ready values, bypassing the providers.
  public static MyPlacesByPropertyViewModel newInstance(MyPlacesPropertyDetails propertyDetails,
      MyPlacesUseCase useCase, MyPlacesListTracker.Factory trackerFactory,
      MyPlacesByPropertyUiMapper mapper, StringResolver stringResolver,
      CoroutineDispatchers dispatchers) {
    return new MyPlacesByPropertyViewModel(propertyDetails, useCase, trackerFactory, mapper, stringResolver, dispatchers);
  }
}
