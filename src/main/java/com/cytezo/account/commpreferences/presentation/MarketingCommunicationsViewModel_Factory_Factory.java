/*
 * Supplies MarketingCommunicationsViewModel.Factory instances through Dagger's Factory interface.
 * create stores four providers; get() takes one value from each and passes them to newInstance in
 * the order contact-preferences use case, Content factory, tracker factory, dispatchers. Nothing
 * is resolved until get() runs, and newInstance can be called directly with prepared objects.
 */
package com.cytezo.account.commpreferences.presentation;

import com.cytezo.account.commpreferences.domain.GetContactPreferencesUseCase;
import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketingCommunicationsViewModel_Factory_Factory implements Factory<MarketingCommunicationsViewModel.Factory> {
  private final Provider<GetContactPreferencesUseCase> getContactPreferencesUseCaseProvider;

  /**
   * Yields a Content.Factory such as MarketingCommunicationsUiState_Content_Factory_Impl. The view
   * model factory receives that object, not ready-made Content, because Content needs runtime
   * values like a coroutine scope and callbacks.
   */
  private final Provider<MarketingCommunicationsUiState.Content.Factory> contentFactoryProvider;

  private final Provider<MarketingCommunicationsTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MarketingCommunicationsViewModel_Factory_Factory(
      Provider<GetContactPreferencesUseCase> getContactPreferencesUseCaseProvider,
      Provider<MarketingCommunicationsUiState.Content.Factory> contentFactoryProvider,
      Provider<MarketingCommunicationsTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getContactPreferencesUseCaseProvider = getContactPreferencesUseCaseProvider;
    this.contentFactoryProvider = contentFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MarketingCommunicationsViewModel.Factory get() {
    // Providers are called left to right, so an exception from one means none of the following
    // providers are called.
    return newInstance(getContactPreferencesUseCaseProvider.get(), contentFactoryProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  public static MarketingCommunicationsViewModel_Factory_Factory create(
      Provider<GetContactPreferencesUseCase> getContactPreferencesUseCaseProvider,
      Provider<MarketingCommunicationsUiState.Content.Factory> contentFactoryProvider,
      Provider<MarketingCommunicationsTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MarketingCommunicationsViewModel_Factory_Factory(getContactPreferencesUseCaseProvider, contentFactoryProvider, trackerFactoryProvider, dispatchersProvider);
  }

  public static MarketingCommunicationsViewModel.Factory newInstance(
      GetContactPreferencesUseCase getContactPreferencesUseCase,
      MarketingCommunicationsUiState.Content.Factory contentFactory,
      MarketingCommunicationsTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    // Each call constructs a new view model Factory from the given objects without checking them;
    // a null argument is passed on as is.
    return new MarketingCommunicationsViewModel.Factory(getContactPreferencesUseCase, contentFactory, trackerFactory, dispatchers);
  }
}
