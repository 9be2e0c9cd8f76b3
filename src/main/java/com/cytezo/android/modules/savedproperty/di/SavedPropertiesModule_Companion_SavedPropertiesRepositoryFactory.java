/*
 * Supplies the FavouritePropertiesRepository through
 * SavedPropertiesModule.Companion.savedPropertiesRepository, which combines seven dependencies.
 * Those are the auth context, the saved properties client, a data mapper, the saved properties
 * metadata, coroutine dispatchers, a saved property event subscribable and the remote config use
 * case. get() resolves the seven providers in field order and passes the values to the static
 * savedPropertiesRepository, which calls the module and rejects a null result. The metadata
 * argument has the same type as the value built by the metadata factory in this module.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.data.FavouritePropertiesRepository;
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The fields, the constructor and create parameters, the get() arguments and the
 * savedPropertiesRepository parameters all keep one order, and that order must match the module
 * method's parameters. AuthContext comes first and RemoteConfigUseCase last.
 */
public final class SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory implements Factory<FavouritePropertiesRepository> {
  /**
   * Holds the provider for the auth context, which is passed to the module method as its context
   * argument.
   */
  private final Provider<AuthContext> contextProvider;

  private final Provider<SavedPropertiesClient> apiProvider;

  private final Provider<SavedPropertyDataMapper> mapperProvider;

  private final Provider<SavedPropertiesMetaData> metaDataProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * Only stores the seven providers; nothing is resolved and no argument is checked for null at
   * this point.
   */
  private SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory(
      Provider<AuthContext> contextProvider, Provider<SavedPropertiesClient> apiProvider,
      Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<SavedPropertiesMetaData> metaDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.metaDataProvider = metaDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedPropertyEventSubscribableProvider = savedPropertyEventSubscribableProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public FavouritePropertiesRepository get() {
    // Arguments are evaluated left to right, so the auth context is resolved first and the remote
    // config last. If one provider throws, the providers after it are not called and the module
    // method does not run. Each call invokes the module method again.
    return savedPropertiesRepository(contextProvider.get(), apiProvider.get(), mapperProvider.get(), metaDataProvider.get(), dispatchersProvider.get(), savedPropertyEventSubscribableProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory create(
      Provider<AuthContext> contextProvider, Provider<SavedPropertiesClient> apiProvider,
      Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<SavedPropertiesMetaData> metaDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory(contextProvider, apiProvider, mapperProvider, metaDataProvider, dispatchersProvider, savedPropertyEventSubscribableProvider, remoteConfigUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies get a repository without going through
   * providers. The module method is still called and its result is still checked for null.
   */
  public static FavouritePropertiesRepository savedPropertiesRepository(AuthContext context,
      SavedPropertiesClient api, SavedPropertyDataMapper mapper,
      SavedPropertiesMetaData metaData, CoroutineDispatchers dispatchers,
      SavedPropertyEventSubscribable savedPropertyEventSubscribable,
      RemoteConfigUseCase remoteConfigUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // call to savedPropertiesRepository ever hands back null.
    return Preconditions.checkNotNullFromProvides(SavedPropertiesModule.Companion.savedPropertiesRepository(context, api, mapper, metaData, dispatchers, savedPropertyEventSubscribable, remoteConfigUseCase));
  }
}
