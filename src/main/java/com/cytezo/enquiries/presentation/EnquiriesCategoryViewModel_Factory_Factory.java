/*
 * Produces EnquiriesCategoryViewModel.Factory objects, not view models. Dagger calls get(), which
 * resolves six providers and passes the results to that nested factory's constructor. The inputs
 * are a category UI mapper, enquiry-details navigation, two factory types for the use case and
 * tracker, RenterChecklistMessages, and coroutine dispatchers. Every get() creates a separate
 * Factory.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.EnquiriesCategoryTracker;
import com.cytezo.enquiries.domain.EnquiriesCategoryUseCase;
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesCategoryViewModel_Factory_Factory implements Factory<EnquiriesCategoryViewModel.Factory> {
  private final Provider<EnquiriesCategoryUiMapper> mapperProvider;

  private final Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider;

  /**
   * Holds a provider of a factory type. Only the factory object is fetched here, and nothing in
   * this class invokes it.
   */
  private final Provider<EnquiriesCategoryUseCase.Factory> enquiriesCategoryFactoryProvider;

  /**
   * Follows the same pattern as the use-case factory: the tracker factory is fetched and passed on
   * as is.
   */
  private final Provider<EnquiriesCategoryTracker.Factory> trackerFactoryProvider;

  private final Provider<RenterChecklistMessages> renterChecklistMessagesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so create() is the only way in. It stores the six providers without checking them.
   */
  private EnquiriesCategoryViewModel_Factory_Factory(Provider<EnquiriesCategoryUiMapper> mapperProvider,
      Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider,
      Provider<EnquiriesCategoryUseCase.Factory> enquiriesCategoryFactoryProvider,
      Provider<EnquiriesCategoryTracker.Factory> trackerFactoryProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.enquiryDetailsNavigationProvider = enquiryDetailsNavigationProvider;
    this.enquiriesCategoryFactoryProvider = enquiriesCategoryFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.renterChecklistMessagesProvider = renterChecklistMessagesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesCategoryViewModel.Factory get() {
    // Resolves all six providers on every call, in the order of newInstance's parameters. Each
    // get() therefore returns a separate Factory holding whatever those providers hand back.
    return newInstance(mapperProvider.get(), enquiryDetailsNavigationProvider.get(), enquiriesCategoryFactoryProvider.get(), trackerFactoryProvider.get(), renterChecklistMessagesProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesCategoryViewModel_Factory_Factory create(
      Provider<EnquiriesCategoryUiMapper> mapperProvider,
      Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider,
      Provider<EnquiriesCategoryUseCase.Factory> enquiriesCategoryFactoryProvider,
      Provider<EnquiriesCategoryTracker.Factory> trackerFactoryProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesCategoryViewModel_Factory_Factory(mapperProvider, enquiryDetailsNavigationProvider, enquiriesCategoryFactoryProvider, trackerFactoryProvider, renterChecklistMessagesProvider, dispatchersProvider);
  }

  /**
   * Constructs the nested Factory directly. It takes the mapper, navigation, the two dependency
   * factories, RenterChecklistMessages and dispatchers, in that order.
   */
  public static EnquiriesCategoryViewModel.Factory newInstance(EnquiriesCategoryUiMapper mapper,
      EnquiryDetailsNavigation enquiryDetailsNavigation,
      EnquiriesCategoryUseCase.Factory enquiriesCategoryFactory,
      EnquiriesCategoryTracker.Factory trackerFactory,
      RenterChecklistMessages renterChecklistMessages, CoroutineDispatchers dispatchers) {
    return new EnquiriesCategoryViewModel.Factory(mapper, enquiryDetailsNavigation, enquiriesCategoryFactory, trackerFactory, renterChecklistMessages, dispatchers);
  }
}
