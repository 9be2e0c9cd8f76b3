/*
 * Supplies a SavedPropertiesMapPresenter.Factory to the Dagger graph by delegating to
 * SavedPropertiesModule.savedPropertyMapPresenter. The class keeps the module and two providers
 * from construction. Each get() resolves both providers afresh and passes the results through the
 * static proxy, which rejects a null return. Nothing is cached here, so every get() calls the
 * module method again.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.domain.FetchSavedPropertiesUseCase;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesMapPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavedPropertyMapPresenterFactory implements Factory<SavedPropertiesMapPresenter.Factory> {
  /**
   * Module whose savedPropertyMapPresenter method builds the result; it is stored as given, with
   * no null check.
   */
  private final SavedPropertiesModule module;

  private final Provider<FetchSavedPropertiesUseCase> fetchSavedPropertiesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SavedPropertiesModule_SavedPropertyMapPresenterFactory(SavedPropertiesModule module,
      Provider<FetchSavedPropertiesUseCase> fetchSavedPropertiesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.fetchSavedPropertiesProvider = fetchSavedPropertiesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedPropertiesMapPresenter.Factory get() {
    // Java evaluates arguments left to right, so the use case provider is asked before the
    // dispatchers provider; if either get() throws, the module method is never called.
    return proxySavedPropertyMapPresenter(module, fetchSavedPropertiesProvider.get(), dispatchersProvider.get());
  }

  public static SavedPropertiesModule_SavedPropertyMapPresenterFactory create(
      SavedPropertiesModule module,
      Provider<FetchSavedPropertiesUseCase> fetchSavedPropertiesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedPropertiesModule_SavedPropertyMapPresenterFactory(module, fetchSavedPropertiesProvider, dispatchersProvider);
  }

  public static SavedPropertiesMapPresenter.Factory proxySavedPropertyMapPresenter(
      SavedPropertiesModule instance, FetchSavedPropertiesUseCase fetchSavedProperties,
      CoroutineDispatchers dispatchers) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.savedPropertyMapPresenter(fetchSavedProperties, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
