/*
 * Holds the injected dependencies of FavouritesMapInteractor and leaves the FavouritesMapTracker
 * for the caller to supply when creating one. It does not implement Dagger's Factory interface
 * because get needs that extra argument. FavouritesMapInteractor_Factory_Impl wraps this class to
 * meet the interactor's nested Factory interface. Each get call resolves the five providers afresh
 * and places the caller's tracker first among the constructor arguments.
 */
package com.cytezo.map.multipin.domain.usecase;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase;
import com.cytezo.map.multipin.domain.mapper.SavedPropertiesMapDomainMapper;
import com.cytezo.map.multipin.domain.tracking.FavouritesMapTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouritesMapInteractor_Factory {
  private final Provider<FavouritePropertiesUseCase> favouritesUseCaseProvider;

  private final Provider<SavedPropertiesMapDomainMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StringResolver> stringResolverProvider;

  // Supplies the RemoteConfigUseCase, which is passed last to the interactor.
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private FavouritesMapInteractor_Factory(
      Provider<FavouritePropertiesUseCase> favouritesUseCaseProvider,
      Provider<SavedPropertiesMapDomainMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // The tracker is the only argument not drawn from a provider. It is passed through unchanged,
  // with no check in this class.
  public FavouritesMapInteractor get(FavouritesMapTracker tracker) {
    return newInstance(tracker, favouritesUseCaseProvider.get(), mapperProvider.get(), dispatchersProvider.get(), stringResolverProvider.get(), remoteConfigProvider.get());
  }

  public static FavouritesMapInteractor_Factory create(
      Provider<FavouritePropertiesUseCase> favouritesUseCaseProvider,
      Provider<SavedPropertiesMapDomainMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new FavouritesMapInteractor_Factory(favouritesUseCaseProvider, mapperProvider, dispatchersProvider, stringResolverProvider, remoteConfigProvider);
  }

  public static FavouritesMapInteractor newInstance(FavouritesMapTracker tracker,
      FavouritePropertiesUseCase favouritesUseCase, SavedPropertiesMapDomainMapper mapper,
      CoroutineDispatchers dispatchers, StringResolver stringResolver,
      RemoteConfigUseCase remoteConfigUseCase) {
    // The argument order is tracker, favourites use case, mapper, dispatchers, string resolver,
    // then remote config.
    return new FavouritesMapInteractor(tracker, favouritesUseCase, mapper, dispatchers, stringResolver, remoteConfigUseCase);
  }
}
