/*
 * Supplies PropertyEnquiryPresenter.Factory, the widest binding here, combining seven inputs:
 * ContactAgentUseCase, GetAddressUseCase, LoadUserEnquiryInfoUseCase, TrackEventUseCase,
 * CoroutineDispatchers, CountryProvider and LoadConfigUseCase. Three of these types are produced
 * by sibling factories in this package, so this binding sits at the end of the module's chain. get
 * pulls from every provider and passes the values to the static proxy. The proxy calls
 * ContactAgentModule.propertyEnquiryPresenter and rejects null.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase;
import com.cytezo.android.modules.config.domain.usecase.LoadConfigUseCase;
import com.cytezo.android.modules.email.domain.providers.CountryProvider;
import com.cytezo.android.modules.email.domain.usecase.ContactAgentUseCase;
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_PropertyEnquiryPresenterFactory implements Factory<PropertyEnquiryPresenter.Factory> {
  private final ContactAgentModule module;

  private final Provider<ContactAgentUseCase> contactAgentUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  /**
   * Holds the LoadUserEnquiryInfoUseCase provider, which is passed third to the module method.
   */
  private final Provider<LoadUserEnquiryInfoUseCase> loadUserUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Provider of the CountryProvider domain type. It is unwrapped once per get call.
   */
  private final Provider<CountryProvider> countryProvider;

  private final Provider<LoadConfigUseCase> loadConfigUseCaseProvider;

  /**
   * Keeps references only. None of the seven providers is invoked until get.
   */
  public ContactAgentModule_PropertyEnquiryPresenterFactory(ContactAgentModule module,
      Provider<ContactAgentUseCase> contactAgentUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<LoadUserEnquiryInfoUseCase> loadUserUseCaseProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CountryProvider> countryProvider,
      Provider<LoadConfigUseCase> loadConfigUseCaseProvider) {
    this.module = module;
    this.contactAgentUseCaseProvider = contactAgentUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.loadUserUseCaseProvider = loadUserUseCaseProvider;
    this.trackEventProvider = trackEventProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.countryProvider = countryProvider;
    this.loadConfigUseCaseProvider = loadConfigUseCaseProvider;
  }

  @Override
  public PropertyEnquiryPresenter.Factory get() {
    // All seven providers are resolved on each get, in the order of the module method's
    // parameters. A provider that throws stops the build before the module is called.
    return proxyPropertyEnquiryPresenter(module, contactAgentUseCaseProvider.get(), getAddressUseCaseProvider.get(), loadUserUseCaseProvider.get(), trackEventProvider.get(), dispatchersProvider.get(), countryProvider.get(), loadConfigUseCaseProvider.get());
  }

  public static ContactAgentModule_PropertyEnquiryPresenterFactory create(
      ContactAgentModule module, Provider<ContactAgentUseCase> contactAgentUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<LoadUserEnquiryInfoUseCase> loadUserUseCaseProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CountryProvider> countryProvider,
      Provider<LoadConfigUseCase> loadConfigUseCaseProvider) {
    return new ContactAgentModule_PropertyEnquiryPresenterFactory(module, contactAgentUseCaseProvider, getAddressUseCaseProvider, loadUserUseCaseProvider, trackEventProvider, dispatchersProvider, countryProvider, loadConfigUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when all seven dependencies are already resolved, as
   * get does.
   */
  public static PropertyEnquiryPresenter.Factory proxyPropertyEnquiryPresenter(ContactAgentModule instance,
      ContactAgentUseCase contactAgentUseCase, GetAddressUseCase getAddressUseCase,
      LoadUserEnquiryInfoUseCase loadUserUseCase, TrackEventUseCase trackEventUseCase,
      CoroutineDispatchers dispatchers, CountryProvider countryProvider,
      LoadConfigUseCase loadConfigUseCase) {
    // A null presenter factory from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.propertyEnquiryPresenter(contactAgentUseCase, getAddressUseCase, loadUserUseCase, trackEventUseCase, dispatchers, countryProvider, loadConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
