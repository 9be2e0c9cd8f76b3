/*
 * Creates EnquiriesArchiveViewModel instances for Dagger from five providers: a UI mapper, the
 * archive use case, enquiry-details navigation, a tracker and coroutine dispatchers. create()
 * captures the providers once. Each get() then resolves all five in a fixed order and passes the
 * results to newInstance, which calls the view model constructor. Nothing is cached here, so every
 * get() yields a new view model.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.EnquiriesArchiveTracker;
import com.cytezo.enquiries.domain.EnquiriesArchiveUseCase;
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesArchiveViewModel_Factory implements Factory<EnquiriesArchiveViewModel> {
  private final Provider<EnquiriesArchiveUiMapper> mapperProvider;

  private final Provider<EnquiriesArchiveUseCase> enquiriesArchiveProvider;

  private final Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider;

  private final Provider<EnquiriesArchiveTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create(). The providers are stored as given, with no
   * null check, and none is resolved until get() runs.
   */
  private EnquiriesArchiveViewModel_Factory(Provider<EnquiriesArchiveUiMapper> mapperProvider,
      Provider<EnquiriesArchiveUseCase> enquiriesArchiveProvider,
      Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider,
      Provider<EnquiriesArchiveTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.enquiriesArchiveProvider = enquiriesArchiveProvider;
    this.enquiryDetailsNavigationProvider = enquiryDetailsNavigationProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesArchiveViewModel get() {
    // Each provider's get() runs once per call, left to right in newInstance's parameter order.
    // Any provider that builds a new object therefore does so for every view model created.
    return newInstance(mapperProvider.get(), enquiriesArchiveProvider.get(), enquiryDetailsNavigationProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesArchiveViewModel_Factory create(
      Provider<EnquiriesArchiveUiMapper> mapperProvider,
      Provider<EnquiriesArchiveUseCase> enquiriesArchiveProvider,
      Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider,
      Provider<EnquiriesArchiveTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesArchiveViewModel_Factory(mapperProvider, enquiriesArchiveProvider, enquiryDetailsNavigationProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved. The argument order
   * mirrors EnquiriesArchiveViewModel's constructor one to one.
   */
  public static EnquiriesArchiveViewModel newInstance(EnquiriesArchiveUiMapper mapper,
      EnquiriesArchiveUseCase enquiriesArchive, EnquiryDetailsNavigation enquiryDetailsNavigation,
      EnquiriesArchiveTracker tracker, CoroutineDispatchers dispatchers) {
    return new EnquiriesArchiveViewModel(mapper, enquiriesArchive, enquiryDetailsNavigation, tracker, dispatchers);
  }
}
