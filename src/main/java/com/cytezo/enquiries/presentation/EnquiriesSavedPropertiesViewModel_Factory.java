/*
 * Creates EnquiriesSavedPropertiesViewModel for Dagger from providers of
 * NonEnquiredSavedPropertiesUseCase, AddSavedPropertiesToEnquiriesUseCase, the UI mapper, the
 * tracker and CoroutineDispatchers. create stores the five providers. get() resolves one value
 * from each and hands them to newInstance, which calls the view model constructor, so each get()
 * yields a distinct view model. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.AddSavedPropertiesToEnquiriesUseCase;
import com.cytezo.enquiries.domain.EnquiriesSavedPropertiesTracker;
import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnquiriesSavedPropertiesViewModel_Factory implements Factory<EnquiriesSavedPropertiesViewModel> {
  // Nothing is resolved at construction; each provider is asked for its value only inside get().
  private final Provider<NonEnquiredSavedPropertiesUseCase> nonEnquiredSavedPropertiesProvider;

  private final Provider<AddSavedPropertiesToEnquiriesUseCase> addSavedPropertiesToEnquiriesProvider;

  private final Provider<EnquiriesSavedPropertiesUiMapper> mapperProvider;

  private final Provider<EnquiriesSavedPropertiesTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so create is the only way to obtain a factory; it stores the providers without
  // calling them.
  private EnquiriesSavedPropertiesViewModel_Factory(
      Provider<NonEnquiredSavedPropertiesUseCase> nonEnquiredSavedPropertiesProvider,
      Provider<AddSavedPropertiesToEnquiriesUseCase> addSavedPropertiesToEnquiriesProvider,
      Provider<EnquiriesSavedPropertiesUiMapper> mapperProvider,
      Provider<EnquiriesSavedPropertiesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.nonEnquiredSavedPropertiesProvider = nonEnquiredSavedPropertiesProvider;
    this.addSavedPropertiesToEnquiriesProvider = addSavedPropertiesToEnquiriesProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesSavedPropertiesViewModel get() {
    // Fetches the providers in constructor order. If any provider's get() throws, the exception
    // propagates and no view model is returned.
    return newInstance(nonEnquiredSavedPropertiesProvider.get(), addSavedPropertiesToEnquiriesProvider.get(), mapperProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesSavedPropertiesViewModel_Factory create(
      Provider<NonEnquiredSavedPropertiesUseCase> nonEnquiredSavedPropertiesProvider,
      Provider<AddSavedPropertiesToEnquiriesUseCase> addSavedPropertiesToEnquiriesProvider,
      Provider<EnquiriesSavedPropertiesUiMapper> mapperProvider,
      Provider<EnquiriesSavedPropertiesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesSavedPropertiesViewModel_Factory(nonEnquiredSavedPropertiesProvider, addSavedPropertiesToEnquiriesProvider, mapperProvider, trackerProvider, dispatchersProvider);
  }

  // Values pass by position, so nespuc and aspteuc must keep the same order as the constructor's
  // first two parameters. Mapper, tracker and dispatchers follow in that order.
  public static EnquiriesSavedPropertiesViewModel newInstance(NonEnquiredSavedPropertiesUseCase nespuc,
      AddSavedPropertiesToEnquiriesUseCase aspteuc, EnquiriesSavedPropertiesUiMapper mapper,
      EnquiriesSavedPropertiesTracker tracker, CoroutineDispatchers dispatchers) {
    return new EnquiriesSavedPropertiesViewModel(nespuc, aspteuc, mapper, tracker, dispatchers);
  }
}
