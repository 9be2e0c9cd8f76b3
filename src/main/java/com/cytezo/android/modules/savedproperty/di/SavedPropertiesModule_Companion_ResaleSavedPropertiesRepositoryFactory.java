/*
 * Supplies the resale SavedPropertyRepository to Dagger by delegating to
 * resaleSavedPropertiesRepository on SavedPropertiesModule's Companion object rather than to a
 * constructor. On each get(), six providers are resolved and passed to that module method: auth
 * context, saved-properties client, data mapper, metadata, saved-property event subscribable and
 * coroutine dispatchers. The returned repository is null-checked before it leaves get(). create()
 * only stores the providers, and the static resaleSavedPropertiesRepository() makes the same
 * module call for callers that already hold resolved values.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyRepository;
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventSubscribable;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_Companion_ResaleSavedPropertiesRepositoryFactory implements Factory<SavedPropertyRepository> {
  private final Provider<AuthContext> contextProvider;

  private final Provider<SavedPropertiesClient> apiProvider;

  private final Provider<SavedPropertyDataMapper> mapperProvider;

  private final Provider<SavedPropertiesMetaData> metaDataProvider;

  /**
   * The event subscribable precedes the dispatchers in this class, matching the resale module
   * method. The rental factory orders these two the opposite way, so keep each factory's order
   * tied to its own module method.
   */
  private final Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SavedPropertiesModule_Companion_ResaleSavedPropertiesRepositoryFactory(
      Provider<AuthContext> contextProvider, Provider<SavedPropertiesClient> apiProvider,
      Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<SavedPropertiesMetaData> metaDataProvider,
      Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.metaDataProvider = metaDataProvider;
    this.savedPropertyEventSubscribableProvider = savedPropertyEventSubscribableProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedPropertyRepository get() {
    // Every call resolves all six providers afresh and invokes the module method again. Any
    // sharing of the repository between injection sites comes from the component's scoping of this
    // binding, not from this class.
    return resaleSavedPropertiesRepository(contextProvider.get(), apiProvider.get(), mapperProvider.get(), metaDataProvider.get(), savedPropertyEventSubscribableProvider.get(), dispatchersProvider.get());
  }

  public static SavedPropertiesModule_Companion_ResaleSavedPropertiesRepositoryFactory create(
      Provider<AuthContext> contextProvider, Provider<SavedPropertiesClient> apiProvider,
      Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<SavedPropertiesMetaData> metaDataProvider,
      Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedPropertiesModule_Companion_ResaleSavedPropertiesRepositoryFactory(contextProvider, apiProvider, mapperProvider, metaDataProvider, savedPropertyEventSubscribableProvider, dispatchersProvider);
  }

  public static SavedPropertyRepository resaleSavedPropertiesRepository(AuthContext context,
      SavedPropertiesClient api, SavedPropertyDataMapper mapper, SavedPropertiesMetaData metaData,
      SavedPropertyEventSubscribable savedPropertyEventSubscribable,
      CoroutineDispatchers dispatchers) {
    // A null return from the Companion method makes checkNotNullFromProvides throw a
    // NullPointerException, so the failure surfaces at provision time instead of at first use of
    // the repository.
    return Preconditions.checkNotNullFromProvides(SavedPropertiesModule.Companion.resaleSavedPropertiesRepository(context, api, mapper, metaData, savedPropertyEventSubscribable, dispatchers));
  }
}
