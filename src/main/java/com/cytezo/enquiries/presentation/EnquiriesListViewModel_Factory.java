/*
 * Creates EnquiriesListViewModel instances for Dagger from fifteen providers. These cover enquiry
 * loading and status updates, UI mapping, authentication, the auth context, enquiry- and
 * property-details navigation, phone and saved-property enquiries, tooltips, sharing, tracing,
 * tracking, renter checklist messages and coroutine dispatchers. create() captures all providers
 * once. Each get() resolves every one and passes the results positionally to newInstance, which
 * calls the view model constructor. No instance is kept, so every get() returns a new view model.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.routes.AuthenticationNavigation;
import com.cytezo.domain.routes.PropertyDetailsNavigation;
import com.cytezo.enquiries.domain.EnquiriesListTracker;
import com.cytezo.enquiries.domain.EnquiriesTooltipUseCase;
import com.cytezo.enquiries.domain.GetEnquiriesListUseCase;
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase;
import com.cytezo.enquiries.domain.SavedPropertiesEnquiriesUseCase;
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase;
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation;
import com.cytezo.track.domain.usecase.TraceUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesListViewModel_Factory implements Factory<EnquiriesListViewModel> {
  /**
   * Declares one provider field per view model constructor parameter. The declaration order
   * matches the order used in get() and newInstance.
   */
  private final Provider<GetEnquiriesListUseCase> getEnquiriesListProvider;

  private final Provider<EnquiriesListUiMapper> mapperProvider;

  private final Provider<AuthenticationNavigation> authenticationNavigationProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider;

  private final Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusProvider;

  /**
   * This is the only provider here that yields a factory type. The TraceUseCase.Factory is passed
   * on as is, and nothing in this class invokes it.
   */
  private final Provider<TraceUseCase.Factory> traceFactoryProvider;

  private final Provider<EnquiriesListTracker> trackerProvider;

  private final Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider;

  /**
   * PhoneEnquiriesUseCase, SavedPropertiesEnquiriesUseCase and GetEnquiriesListUseCase are
   * separate inputs. This class treats all three alike and only forwards them.
   */
  private final Provider<PhoneEnquiriesUseCase> phoneEnquiriesProvider;

  /**
   * ShareHelper, like the navigation objects, is handed to the view model untouched.
   */
  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<SavedPropertiesEnquiriesUseCase> savedPropertiesEnquiriesProvider;

  private final Provider<EnquiriesTooltipUseCase> enquiriesTooltipProvider;

  /**
   * The category view model factory also takes RenterChecklistMessages. Each factory resolves it
   * from its own provider.
   */
  private final Provider<RenterChecklistMessages> renterChecklistMessagesProvider;

  /**
   * Dispatchers come last, as in the other view model factories in this package.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create(). The fifteen providers are assigned as given,
   * with no null checks, and none is resolved until get() runs.
   */
  private EnquiriesListViewModel_Factory(Provider<GetEnquiriesListUseCase> getEnquiriesListProvider,
      Provider<EnquiriesListUiMapper> mapperProvider,
      Provider<AuthenticationNavigation> authenticationNavigationProvider,
      Provider<AuthContext> authContextProvider,
      Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider,
      Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusProvider,
      Provider<TraceUseCase.Factory> traceFactoryProvider,
      Provider<EnquiriesListTracker> trackerProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider,
      Provider<PhoneEnquiriesUseCase> phoneEnquiriesProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<SavedPropertiesEnquiriesUseCase> savedPropertiesEnquiriesProvider,
      Provider<EnquiriesTooltipUseCase> enquiriesTooltipProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getEnquiriesListProvider = getEnquiriesListProvider;
    this.mapperProvider = mapperProvider;
    this.authenticationNavigationProvider = authenticationNavigationProvider;
    this.authContextProvider = authContextProvider;
    this.enquiryDetailsNavigationProvider = enquiryDetailsNavigationProvider;
    this.updateEnquiryStatusProvider = updateEnquiryStatusProvider;
    this.traceFactoryProvider = traceFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.propertyDetailsNavigationProvider = propertyDetailsNavigationProvider;
    this.phoneEnquiriesProvider = phoneEnquiriesProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.savedPropertiesEnquiriesProvider = savedPropertiesEnquiriesProvider;
    this.enquiriesTooltipProvider = enquiriesTooltipProvider;
    this.renterChecklistMessagesProvider = renterChecklistMessagesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesListViewModel get() {
    // Asks each of the fifteen providers exactly once per view model, left to right in
    // newInstance's parameter order. Whether a dependency is shared between view models depends on
    // how its provider is scoped, not on this class.
    return newInstance(getEnquiriesListProvider.get(), mapperProvider.get(), authenticationNavigationProvider.get(), authContextProvider.get(), enquiryDetailsNavigationProvider.get(), updateEnquiryStatusProvider.get(), traceFactoryProvider.get(), trackerProvider.get(), propertyDetailsNavigationProvider.get(), phoneEnquiriesProvider.get(), shareHelperProvider.get(), savedPropertiesEnquiriesProvider.get(), enquiriesTooltipProvider.get(), renterChecklistMessagesProvider.get(), dispatchersProvider.get());
  }

  /**
   * Wires this factory while keeping the providers unresolved. Building the factory therefore
   * creates no dependency objects.
   */
  public static EnquiriesListViewModel_Factory create(
      Provider<GetEnquiriesListUseCase> getEnquiriesListProvider,
      Provider<EnquiriesListUiMapper> mapperProvider,
      Provider<AuthenticationNavigation> authenticationNavigationProvider,
      Provider<AuthContext> authContextProvider,
      Provider<EnquiryDetailsNavigation> enquiryDetailsNavigationProvider,
      Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusProvider,
      Provider<TraceUseCase.Factory> traceFactoryProvider,
      Provider<EnquiriesListTracker> trackerProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider,
      Provider<PhoneEnquiriesUseCase> phoneEnquiriesProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<SavedPropertiesEnquiriesUseCase> savedPropertiesEnquiriesProvider,
      Provider<EnquiriesTooltipUseCase> enquiriesTooltipProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesListViewModel_Factory(getEnquiriesListProvider, mapperProvider, authenticationNavigationProvider, authContextProvider, enquiryDetailsNavigationProvider, updateEnquiryStatusProvider, traceFactoryProvider, trackerProvider, propertyDetailsNavigationProvider, phoneEnquiriesProvider, shareHelperProvider, savedPropertiesEnquiriesProvider, enquiriesTooltipProvider, renterChecklistMessagesProvider, dispatchersProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. The parameter list mirrors the
   * view model constructor one to one, so a caller that already holds each object can build it
   * without providers.
   */
  public static EnquiriesListViewModel newInstance(GetEnquiriesListUseCase getEnquiriesList,
      EnquiriesListUiMapper mapper, AuthenticationNavigation authenticationNavigation,
      AuthContext authContext, EnquiryDetailsNavigation enquiryDetailsNavigation,
      UpdateEnquiryStatusUseCase updateEnquiryStatus, TraceUseCase.Factory traceFactory,
      EnquiriesListTracker tracker, PropertyDetailsNavigation propertyDetailsNavigation,
      PhoneEnquiriesUseCase phoneEnquiries, ShareHelper shareHelper,
      SavedPropertiesEnquiriesUseCase savedPropertiesEnquiries,
      EnquiriesTooltipUseCase enquiriesTooltip, RenterChecklistMessages renterChecklistMessages,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesListViewModel(getEnquiriesList, mapper, authenticationNavigation, authContext, enquiryDetailsNavigation, updateEnquiryStatus, traceFactory, tracker, propertyDetailsNavigation, phoneEnquiries, shareHelper, savedPropertiesEnquiries, enquiriesTooltip, renterChecklistMessages, dispatchers);
  }
}
