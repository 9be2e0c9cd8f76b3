/*
 * Builds EnquiriesPhoneLeadsViewModel instances for Dagger from five providers: a UI mapper,
 * property-details navigation, the phone-enquiries use case, a tracker and coroutine dispatchers.
 * create captures the providers once. Each later get() pulls one value from every provider and
 * hands them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made dependencies, which bypasses the providers.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.domain.routes.PropertyDetailsNavigation;
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadsTracker;
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnquiriesPhoneLeadsViewModel_Factory implements Factory<EnquiriesPhoneLeadsViewModel> {
  // Providers are kept unresolved, so no dependency is fetched until get() runs. Whether a fetched
  // value is fresh or shared is decided by the provider, not here.
  private final Provider<EnquiriesPhoneLeadsUiMapper> mapperProvider;

  private final Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider;

  private final Provider<PhoneEnquiriesUseCase> phoneEnquiriesProvider;

  private final Provider<EnquiriesPhoneLeadsTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesPhoneLeadsViewModel_Factory(
      Provider<EnquiriesPhoneLeadsUiMapper> mapperProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider,
      Provider<PhoneEnquiriesUseCase> phoneEnquiriesProvider,
      Provider<EnquiriesPhoneLeadsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.propertyDetailsNavigationProvider = propertyDetailsNavigationProvider;
    this.phoneEnquiriesProvider = phoneEnquiriesProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesPhoneLeadsViewModel get() {
    // Resolves the providers in constructor-argument order and returns a new view model on every
    // call, because newInstance always invokes the constructor.
    return newInstance(mapperProvider.get(), propertyDetailsNavigationProvider.get(), phoneEnquiriesProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesPhoneLeadsViewModel_Factory create(
      Provider<EnquiriesPhoneLeadsUiMapper> mapperProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider,
      Provider<PhoneEnquiriesUseCase> phoneEnquiriesProvider,
      Provider<EnquiriesPhoneLeadsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesPhoneLeadsViewModel_Factory(mapperProvider, propertyDetailsNavigationProvider, phoneEnquiriesProvider, trackerProvider, dispatchersProvider);
  }

  // Argument order must match the view model constructor exactly, since the values are passed
  // positionally.
  public static EnquiriesPhoneLeadsViewModel newInstance(EnquiriesPhoneLeadsUiMapper mapper,
      PropertyDetailsNavigation propertyDetailsNavigation, PhoneEnquiriesUseCase peuc,
      EnquiriesPhoneLeadsTracker tracker, CoroutineDispatchers dispatchers) {
    return new EnquiriesPhoneLeadsViewModel(mapper, propertyDetailsNavigation, peuc, tracker, dispatchers);
  }
}
