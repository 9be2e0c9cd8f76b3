/*
 * Dagger factory that supplies the contact-preferences presenter factory by forwarding three
 * dependencies to the module. get resolves the update use case, the tracking use case and the
 * dispatchers from their providers at call time, while the static proxy accepts them as ready
 * instances. Either way, a null from the module becomes a NullPointerException with a fixed
 * message.
 */
package com.cytezo.android.modules.permissions.di;

import com.cytezo.android.modules.permissions.domain.usecase.UpdateContactPreferencesUseCase;
import com.cytezo.android.modules.permissions.presentation.ContactPreferencesPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentOptionsModule_ContactPreferencesPresenterFactory implements Factory<ContactPreferencesPresenter.Factory> {
  /**
   * Holds the provider method itself; the factory adds only lazy resolution and the null check.
   */
  private final ConsentOptionsModule module;

  private final Provider<UpdateContactPreferencesUseCase> updateConsentProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ConsentOptionsModule_ContactPreferencesPresenterFactory(ConsentOptionsModule module,
      Provider<UpdateContactPreferencesUseCase> updateConsentProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.updateConsentProvider = updateConsentProvider;
    this.trackEventProvider = trackEventProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are read left to right (update, tracking, dispatchers), so resolution side effects
   * follow that order; whether each call gets new values depends on how each provider is scoped.
   */
  @Override
  public ContactPreferencesPresenter.Factory get() {
    return Preconditions.checkNotNull(
        module.contactPreferencesPresenter(updateConsentProvider.get(), trackEventProvider.get(), dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without resolving them.
   */
  public static ConsentOptionsModule_ContactPreferencesPresenterFactory create(ConsentOptionsModule module,
      Provider<UpdateContactPreferencesUseCase> updateConsentProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ConsentOptionsModule_ContactPreferencesPresenterFactory(module, updateConsentProvider, trackEventProvider, dispatchersProvider);
  }

  /**
   * Calls the module with the given instances, keeping the same null check as get.
   */
  public static ContactPreferencesPresenter.Factory proxyContactPreferencesPresenter(
      ConsentOptionsModule instance, UpdateContactPreferencesUseCase updateConsent,
      TrackEventUseCase trackEvent, CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(
        instance.contactPreferencesPresenter(updateConsent, trackEvent, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
