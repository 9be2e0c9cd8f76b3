/*
 * Builds EnquiryDetailsViewModel instances from three values given per call (a numeric id, an
 * enquiry id string and an openRenterChecklist flag) and four injected dependencies. Those
 * dependencies are GetEnquiryUseCase, the Data.Factory, the EnquiryDetailTracker.Factory and
 * CoroutineDispatchers. Because get() needs the call-time values, the class does not implement
 * Dagger's Factory. EnquiryDetailsViewModel_Factory_Impl wraps it and exposes it as
 * EnquiryDetailsViewModel.Factory.
 */
package com.cytezo.android.modules.enquiries.presentation;

import com.cytezo.android.modules.enquiries.domain.EnquiryDetailTracker;
import com.cytezo.enquiries.domain.GetEnquiryUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class EnquiryDetailsViewModel_Factory {
  private final Provider<GetEnquiryUseCase> getEnquiryDetailProvider;

  private final Provider<EnquiryDetailsUiState.Data.Factory> dataFactoryProvider;

  private final Provider<EnquiryDetailTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiryDetailsViewModel_Factory(Provider<GetEnquiryUseCase> getEnquiryDetailProvider,
      Provider<EnquiryDetailsUiState.Data.Factory> dataFactoryProvider,
      Provider<EnquiryDetailTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getEnquiryDetailProvider = getEnquiryDetailProvider;
    this.dataFactoryProvider = dataFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * openRenterChecklist is a boxed Boolean, so null reaches the constructor unchanged; enquiryId
   * is also forwarded without checks. The four providers are read again on every call.
   */
  public EnquiryDetailsViewModel get(long id, String enquiryId, Boolean openRenterChecklist) {
    return newInstance(id, enquiryId, openRenterChecklist, getEnquiryDetailProvider.get(), dataFactoryProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Stores the providers unread; they are first resolved by get().
   */
  public static EnquiryDetailsViewModel_Factory create(
      Provider<GetEnquiryUseCase> getEnquiryDetailProvider,
      Provider<EnquiryDetailsUiState.Data.Factory> dataFactoryProvider,
      Provider<EnquiryDetailTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiryDetailsViewModel_Factory(getEnquiryDetailProvider, dataFactoryProvider, trackerFactoryProvider, dispatchersProvider);
  }

  /**
   * Call-time values lead, then the dependencies, matching the constructor's order.
   */
  public static EnquiryDetailsViewModel newInstance(long id, String enquiryId,
      Boolean openRenterChecklist, GetEnquiryUseCase getEnquiryDetail,
      EnquiryDetailsUiState.Data.Factory dataFactory,
      EnquiryDetailTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    return new EnquiryDetailsViewModel(id, enquiryId, openRenterChecklist, getEnquiryDetail, dataFactory, trackerFactory, dispatchers);
  }
}
