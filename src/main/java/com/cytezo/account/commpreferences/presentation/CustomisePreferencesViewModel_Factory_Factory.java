/*
 * Supplies CustomisePreferencesViewModel.Factory instances through Dagger's Factory interface.
 * create only stores the four providers; they are read when get() runs, which takes one value from
 * each and passes them to newInstance in a fixed order: mapper, update use case, tracker factory,
 * dispatchers. newInstance can also be called directly with ready objects, which bypasses the
 * providers entirely.
 */
package com.cytezo.account.commpreferences.presentation;

import com.cytezo.account.commpreferences.domain.CustomisePreferencesTracker;
import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomisePreferencesViewModel_Factory_Factory implements Factory<CustomisePreferencesViewModel.Factory> {
  /**
   * The dependencies are held as providers rather than values, so resolving them waits until get()
   * runs.
   */
  private final Provider<CustomisePreferencesMapperUi> mapperUiProvider;

  private final Provider<UpdateContactPreferencesUseCase> updateContactPreferencesProvider;

  private final Provider<CustomisePreferencesTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private CustomisePreferencesViewModel_Factory_Factory(
      Provider<CustomisePreferencesMapperUi> mapperUiProvider,
      Provider<UpdateContactPreferencesUseCase> updateContactPreferencesProvider,
      Provider<CustomisePreferencesTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperUiProvider = mapperUiProvider;
    this.updateContactPreferencesProvider = updateContactPreferencesProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CustomisePreferencesViewModel.Factory get() {
    // The providers are called left to right, so if an earlier one throws, the later ones are
    // never reached and no Factory is returned.
    return newInstance(mapperUiProvider.get(), updateContactPreferencesProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  public static CustomisePreferencesViewModel_Factory_Factory create(
      Provider<CustomisePreferencesMapperUi> mapperUiProvider,
      Provider<UpdateContactPreferencesUseCase> updateContactPreferencesProvider,
      Provider<CustomisePreferencesTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CustomisePreferencesViewModel_Factory_Factory(mapperUiProvider, updateContactPreferencesProvider, trackerFactoryProvider, dispatchersProvider);
  }

  public static CustomisePreferencesViewModel.Factory newInstance(
      CustomisePreferencesMapperUi mapperUi,
      UpdateContactPreferencesUseCase updateContactPreferencesUseCase,
      CustomisePreferencesTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    // Each call returns a new view model Factory; no view model is built here.
    return new CustomisePreferencesViewModel.Factory(mapperUi, updateContactPreferencesUseCase, trackerFactory, dispatchers);
  }
}
