/*
 * Supplies the rental SavedPropertyRepository to Dagger by delegating to
 * rentalSavedPropertiesRepository on SavedPropertiesModule's Companion object rather than to a
 * constructor. On each get(), six providers are resolved and passed to that module method: auth
 * context, saved-properties client, data mapper, metadata, coroutine dispatchers and
 * saved-property event subscribable. The result is null-checked before it is returned. create()
 * only wraps the providers, and the static rentalSavedPropertiesRepository() makes the same module
 * call for callers that already hold resolved values.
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

public final class SavedPropertiesModule_Companion_RentalSavedPropertiesRepositoryFactory implements Factory<SavedPropertyRepository> {
  private final Provider<AuthContext> contextProvider;

  private final Provider<SavedPropertiesClient> apiProvider;

  private final Provider<SavedPropertyDataMapper> mapperProvider;

  private final Provider<SavedPropertiesMetaData> metaDataProvider;

  /**
   * Dispatchers come fifth here, before the event subscribable, following the rental module
   * method's parameter order. The resale factory takes these two the other way round, so argument
   * lists cannot be copied between the two unchanged.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider;

  public SavedPropertiesModule_Companion_RentalSavedPropertiesRepositoryFactory(
      Provider<AuthContext> contextProvider, Provider<SavedPropertiesClient> apiProvider,
      Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<SavedPropertiesMetaData> metaDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.metaDataProvider = metaDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedPropertyEventSubscribableProvider = savedPropertyEventSubscribableProvider;
  }

  @Override
  public SavedPropertyRepository get() {
    // Providers are resolved in the module method's parameter order, and each call runs the module
    // method again. Whether the same repository comes back across calls depends on how the
    // component scopes this binding, not on this class.
    return rentalSavedPropertiesRepository(contextProvider.get(), apiProvider.get(), mapperProvider.get(), metaDataProvider.get(), dispatchersProvider.get(), savedPropertyEventSubscribableProvider.get());
  }

  public static SavedPropertiesModule_Companion_RentalSavedPropertiesRepositoryFactory create(
      Provider<AuthContext> contextProvider, Provider<SavedPropertiesClient> apiProvider,
      Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<SavedPropertiesMetaData> metaDataProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedPropertyEventSubscribable> savedPropertyEventSubscribableProvider) {
    return new SavedPropertiesModule_Companion_RentalSavedPropertiesRepositoryFactory(contextProvider, apiProvider, mapperProvider, metaDataProvider, dispatchersProvider, savedPropertyEventSubscribableProvider);
  }

  public static SavedPropertyRepository rentalSavedPropertiesRepository(AuthContext context,
      SavedPropertiesClient api, SavedPropertyDataMapper mapper, SavedPropertiesMetaData metaData,
      CoroutineDispatchers dispatchers,
      SavedPropertyEventSubscribable savedPropertyEventSubscribable) {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null.
    // A null repository therefore fails here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(SavedPropertiesModule.Companion.rentalSavedPropertiesRepository(context, api, mapper, metaData, dispatchers, savedPropertyEventSubscribable));
  }
}
