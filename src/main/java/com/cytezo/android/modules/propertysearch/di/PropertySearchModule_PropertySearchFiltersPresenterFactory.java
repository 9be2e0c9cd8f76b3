/*
 * Supplies a PropertySearchFiltersPresenter.Factory by resolving a load use case, a save use case,
 * event tracking, a StringResolver and coroutine dispatchers, then passing them to the module's
 * propertySearchFiltersPresenter method. create wires the module and providers into a new factory;
 * get resolves every provider and forwards to the static proxy, which makes the module call and
 * rejects null. Nothing is cached here, so each get call repeats the whole chain.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.usecase.LoadPropertySearchFiltersUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SavePropertySearchFiltersUseCase;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchFiltersPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_PropertySearchFiltersPresenterFactory implements Factory<PropertySearchFiltersPresenter.Factory> {
  /**
   * The module whose propertySearchFiltersPresenter method builds the result; final and used on
   * every get call.
   */
  private final PropertySearchModule module;

  private final Provider<LoadPropertySearchFiltersUseCase> loadSearchFiltersServiceProvider;

  private final Provider<SavePropertySearchFiltersUseCase> saveSearchFiltersServiceProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores the module and five providers without validating them, so a null provider fails only
   * when get first calls it.
   */
  public PropertySearchModule_PropertySearchFiltersPresenterFactory(
      PropertySearchModule module,
      Provider<LoadPropertySearchFiltersUseCase> loadSearchFiltersServiceProvider,
      Provider<SavePropertySearchFiltersUseCase> saveSearchFiltersServiceProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.loadSearchFiltersServiceProvider = loadSearchFiltersServiceProvider;
    this.saveSearchFiltersServiceProvider = saveSearchFiltersServiceProvider;
    this.trackEventProvider = trackEventProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertySearchFiltersPresenter.Factory get() {
    // Arguments are evaluated left to right, so the load, save, tracking, string and dispatcher
    // providers are called in that order, and an exception from any one stops the later ones and
    // the module call. Calling get twice calls each of the five providers twice.
    return proxyPropertySearchFiltersPresenter(module, loadSearchFiltersServiceProvider.get(), saveSearchFiltersServiceProvider.get(), trackEventProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  public static PropertySearchModule_PropertySearchFiltersPresenterFactory create(
      PropertySearchModule module,
      Provider<LoadPropertySearchFiltersUseCase> loadSearchFiltersServiceProvider,
      Provider<SavePropertySearchFiltersUseCase> saveSearchFiltersServiceProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // create just forwards to the constructor with the same argument order.
    return new PropertySearchModule_PropertySearchFiltersPresenterFactory(module, loadSearchFiltersServiceProvider, saveSearchFiltersServiceProvider, trackEventProvider, stringResolverProvider, dispatchersProvider);
  }

  public static PropertySearchFiltersPresenter.Factory proxyPropertySearchFiltersPresenter(
      PropertySearchModule instance, LoadPropertySearchFiltersUseCase lpsfuc,
      SavePropertySearchFiltersUseCase spsfuc, TrackEventUseCase teuc, StringResolver resolver,
      CoroutineDispatchers dispatchers) {
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // the given message instead of returning null.
    return Preconditions.checkNotNull(instance.propertySearchFiltersPresenter(lpsfuc, spsfuc, teuc, resolver, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
