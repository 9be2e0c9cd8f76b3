/*
 * Dagger factory that obtains the confirm-consent presenter factory from the module's provider
 * method, feeding it four dependencies. get pulls each dependency from its provider at call time,
 * while the static proxy takes ready instances and uses no providers. Both paths reject a null
 * from the module by throwing a NullPointerException with a fixed message, so callers never
 * receive null.
 */
package com.cytezo.android.modules.permissions.di;

import com.cytezo.android.modules.permissions.domain.usecase.UpdateContactPreferencesUseCase;
import com.cytezo.android.modules.permissions.presentation.ConfirmConsentPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentOptionsModule_ConfirmConsentPresenterFactory implements Factory<ConfirmConsentPresenter.Factory> {
  /**
   * The module instance owns the actual provider method; this factory only forwards to it.
   */
  private final ConsentOptionsModule module;

  private final Provider<UpdateContactPreferencesUseCase> updateConsentProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ConsentOptionsModule_ConfirmConsentPresenterFactory(ConsentOptionsModule module,
      Provider<UpdateContactPreferencesUseCase> updateConsentProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.updateConsentProvider = updateConsentProvider;
    this.trackEventProvider = trackEventProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are read in argument order (update, tracking, strings, dispatchers), so any side
   * effects of resolving them happen in that order.
   */
  @Override
  public ConfirmConsentPresenter.Factory get() {
    return Preconditions.checkNotNull(
        module.confirmConsentPresenter(updateConsentProvider.get(), trackEventProvider.get(), stringResolverProvider.get(), dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is resolved until get is called.
   */
  public static ConsentOptionsModule_ConfirmConsentPresenterFactory create(ConsentOptionsModule module,
      Provider<UpdateContactPreferencesUseCase> updateConsentProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ConsentOptionsModule_ConfirmConsentPresenterFactory(module, updateConsentProvider, trackEventProvider, stringResolverProvider, dispatchersProvider);
  }

  /**
   * Lets code that already holds the instances call the module directly, with the same null check
   * as get.
   */
  public static ConfirmConsentPresenter.Factory proxyConfirmConsentPresenter(
      ConsentOptionsModule instance, UpdateContactPreferencesUseCase updateConsent,
      TrackEventUseCase trackEvent, StringResolver stringResolver,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(
        instance.confirmConsentPresenter(updateConsent, trackEvent, stringResolver, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
