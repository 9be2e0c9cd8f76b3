/*
 * Builds PropertyEnquiryPresenter instances from two kinds of input. Six dependencies come from
 * Providers held by this class. The enquiry info, the tracker and the view are supplied by the
 * caller on each call. get resolves every provider and hands everything to newInstance, which is
 * the only place the presenter constructor is called. The class does not implement a no-argument
 * Factory interface, because a presenter cannot be built without the three caller-supplied values.
 */
package com.cytezo.android.modules.email.presentation;

import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase;
import com.cytezo.android.modules.email.domain.providers.CountryProvider;
import com.cytezo.android.modules.email.domain.track.PropertyEnquiryTracker;
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase;
import com.cytezo.android.modules.email.domain.usecase.SendPropertyEnquiryUseCase;
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class PropertyEnquiryPresenter_Factory {
  /**
   * Supplies the SendPropertyEnquiryUseCase that becomes the presenter's first constructor
   * argument, named contactAgent in newInstance.
   */
  private final Provider<SendPropertyEnquiryUseCase> contactAgentProvider;

  private final Provider<GetAddressUseCase> getAddressesProvider;

  private final Provider<LoadUserEnquiryInfoUseCase> loadUserEnquiryInfoProvider;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<CountryProvider> countryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PropertyEnquiryPresenter_Factory(
      Provider<SendPropertyEnquiryUseCase> contactAgentProvider,
      Provider<GetAddressUseCase> getAddressesProvider,
      Provider<LoadUserEnquiryInfoUseCase> loadUserEnquiryInfoProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CountryProvider> countryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contactAgentProvider = contactAgentProvider;
    this.getAddressesProvider = getAddressesProvider;
    this.loadUserEnquiryInfoProvider = loadUserEnquiryInfoProvider;
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.countryProvider = countryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Calls get() on each provider every time, so whether presenters share a dependency depends only
   * on how that provider is bound. The three parameters are passed through unchanged.
   */
  public PropertyEnquiryPresenter get(
      PropertyEnquiryInfo propertyEnquiryInfo,
      PropertyEnquiryTracker tracker,
      ContactAgentView contactAgentView) {
    // The arguments follow the presenter constructor's order, in which injected and caller values
    // interleave: propertyEnquiryInfo is fifth, between the global attributes use case and the
    // country provider, and the tracker and view come after the country provider.
    return newInstance(contactAgentProvider.get(), getAddressesProvider.get(), loadUserEnquiryInfoProvider.get(), globalAttributesUseCaseProvider.get(), propertyEnquiryInfo, countryProvider.get(), tracker, contactAgentView, dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers and resolves none of them yet.
   */
  public static PropertyEnquiryPresenter_Factory create(
      Provider<SendPropertyEnquiryUseCase> contactAgentProvider,
      Provider<GetAddressUseCase> getAddressesProvider,
      Provider<LoadUserEnquiryInfoUseCase> loadUserEnquiryInfoProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CountryProvider> countryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyEnquiryPresenter_Factory(contactAgentProvider, getAddressesProvider, loadUserEnquiryInfoProvider, globalAttributesUseCaseProvider, countryProvider, dispatchersProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, with no providers involved. get
   * routes through here.
   */
  public static PropertyEnquiryPresenter newInstance(SendPropertyEnquiryUseCase contactAgent,
      GetAddressUseCase getAddresses, LoadUserEnquiryInfoUseCase loadUserEnquiryInfo,
      GlobalAttributesUseCase globalAttributesUseCase, PropertyEnquiryInfo propertyEnquiryInfo,
      CountryProvider countryProvider, PropertyEnquiryTracker tracker,
      ContactAgentView contactAgentView, CoroutineDispatchers dispatchers) {
    return new PropertyEnquiryPresenter(contactAgent, getAddresses, loadUserEnquiryInfo, globalAttributesUseCase, propertyEnquiryInfo, countryProvider, tracker, contactAgentView, dispatchers);
  }
}
