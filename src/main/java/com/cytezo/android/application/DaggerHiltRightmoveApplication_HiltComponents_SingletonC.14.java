package com.cytezo.android.application;

import androidx.fragment.app.Fragment;
import com.cytezo.account.mfa.domain.MfaValidationUseCase;
import com.cytezo.android.application.modules.AndroidModule;
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker;
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutTheMoveStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutYouStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.CreditCheckStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.EmailAgentStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.PreQualAnalyticsUseCase;
import com.cytezo.android.modules.email.prequal.presentation.BooleanMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.HousematesAvatarMapper;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveActions;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouActions;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckActions;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckMapper;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutViewModel;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;
import com.cytezo.android.modules.email.ui.LeadFormLoaderViewModel;
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper;
import com.cytezo.android.modules.email.ui.PropertyLeadForm;
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand;
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper;
import com.cytezo.android.modules.email.ui.PropertyLeadFormValidator;
import com.cytezo.android.modules.email.ui.type.PreQualLeadForm;
import com.cytezo.android.modules.email.ui.type.RegularLeadForm;
import com.cytezo.android.modules.enquiries.navigation.EnquiryDetailsNavigationProvider;
import com.cytezo.android.modules.home.domain.repository.RenterChecklistsAvailabilityUseCase;
import com.cytezo.android.modules.home.domain.search.HomepageSearchWidgetPersistentDataUseCase;
import com.cytezo.android.modules.home.presentation.HomepageAdActions;
import com.cytezo.android.modules.home.presentation.HomepageViewModel;
import com.cytezo.android.modules.home.presentation.LocalHomepageUiMapper;
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker;
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMapperUi;
import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel;
import com.cytezo.android.modules.notification.domain.AlertShortlist;
import com.cytezo.android.modules.notification.domain.GetPropertyAlertShortlistUseCase;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistViewModel;
import com.cytezo.android.modules.property.routes.PropertyDetailsNavigationProvider;
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedUiMapper;
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalTracker;
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalUiMapper;
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertySaveEventPublisher;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventSubscribable;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsWidgetUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.routes.AuthenticationNavigationProvider;
import com.cytezo.android.utils.DateUseCase;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase;
import com.cytezo.config.labs.domain.LabsStateUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase;
import com.cytezo.enquiries.domain.SavedPropertiesEnquiriesUseCase;
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase;
import com.cytezo.enquiries.presentation.EnquiriesListViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistMessages;
import com.cytezo.track.domain.usecase.TraceUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.validator.DropdownValidator;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.UKPostcodeValidator;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the singleton component and its nested builders and subcomponents. Each subcomponent keeps
 * references to its parent components, so one created at a narrower scope can draw on the broader
 * ones.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Modules for the singleton component. Both fields start null until the builder is given a
   * value.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ApplicationContextModule applicationContextModule;
  }

  /**
   * Fragment-scoped component. Every binding it serves is built either from its own helper methods
   * or from the activity or singleton component it holds.
   */
  private static final class FragmentCImpl extends HiltRightmoveApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference so code inside SwitchingProvider can reach this component through a field
     * with the same name as the parent references.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The raw Provider type means callers cast on get(). Case 0 casts this field to
     * PreQualAboutTheMoveMapperUi.Factory, so it must supply that type or the cast fails at
     * runtime.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    /**
     * Case 13 casts this field to LocalHomepageUiMapper.Factory.
     */
    Provider factoryProvider10;

    /**
     * Case 18 casts this field to PropertyListModalTracker.Factory. Case 16 reads a field of the
     * same name, but on activityCImpl, not this one.
     */
    Provider factoryProvider13;

    /**
     * One provider class serves every binding in this component, choosing what to build by id.
     * Adding a binding means adding a case whose id matches the one the provider was created with.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed for the life of the provider. It must be 0 to 20; any other value reaches the
       * default branch.
       */
      private final int id;

      /**
       * The unchecked cast to T is sound only if each provider's id matches the type its caller
       * expects.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No case caches its result, so every get() builds a new object. Each case also creates
        // its own AndroidDispatchers.
        switch (id) {
          // The same leadPreQualificationInMemoryRepositoryProvider is cast to a different
          // interface in cases 0, 2, 4, 6 and 11. Whatever it yields must implement
          // AboutTheMoveStateUseCase, AboutYouStateUseCase, CreditCheckStateUseCase,
          // PreQualAnalyticsUseCase and EmailAgentStateUseCase.
          case 0: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveViewModel 
          return (T) new PreQualAboutTheMoveViewModel(fragmentCImpl.aboutTheMoveForm(), (AboutTheMoveStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), singletonCImpl.preQualAboutTheMoveTracker(), singletonCImpl.householdApiRepository(), activityCImpl.householdMemberUiMapper(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.enhancedLeadsUserDetailsRepository(), (PreQualAboutTheMoveMapperUi.Factory) fragmentCImpl.factoryProvider.get(), new AndroidDispatchers());

          // Returns a factory rather than a mapper, because the actions argument is only known at
          // runtime. Each create() call builds a new mapper with new BooleanMapperUi and
          // HousematesAvatarMapper instances.
          case 1: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveMapperUi.Factory 
          return (T) new PreQualAboutTheMoveMapperUi.Factory() {
            @Override
            public PreQualAboutTheMoveMapperUi create(PreQualAboutTheMoveActions actions) {
              return new PreQualAboutTheMoveMapperUi(singletonCImpl.androidStringResolver(), new BooleanMapperUi(), new HousematesAvatarMapper(), actions);
            }
          };

          case 2: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouViewModel 
          return (T) new PreQualAboutYouViewModel(fragmentCImpl.aboutYouForm(), (AboutYouStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), singletonCImpl.propertyEnquiryUseCase(), singletonCImpl.preQualAboutYouTracker(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.enhancedLeadsUserDetailsRepository(), (PreQualAboutYouMapperUi.Factory) fragmentCImpl.factoryProvider2.get(), new AndroidDispatchers());

          // The footer and form message mappers come from this fragment component at each create()
          // call.
          case 3: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouMapperUi.Factory 
          return (T) new PreQualAboutYouMapperUi.Factory() {
            @Override
            public PreQualAboutYouMapperUi create(PreQualAboutYouActions actions) {
              return new PreQualAboutYouMapperUi(singletonCImpl.androidStringResolver(), new BooleanMapperUi(), fragmentCImpl.footerMapperUi(), fragmentCImpl.formMessageMapperUi(), actions);
            }
          };

          case 4: // com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckViewModel 
          return (T) new PreQualSoftCreditCheckViewModel((CreditCheckStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), fragmentCImpl.preQualSoftCreditCheckForm(), new DateUseCase(), singletonCImpl.propertyEnquiryUseCase(), singletonCImpl.preQualCreditCheckTracker(), singletonCImpl.remoteConfigUseCase(), (PreQualSoftCreditCheckMapper.Factory) fragmentCImpl.factoryProvider3.get(), new AndroidDispatchers());

          case 5: // com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckMapper.Factory 
          return (T) new PreQualSoftCreditCheckMapper.Factory() {
            @Override
            public PreQualSoftCreditCheckMapper create(PreQualSoftCreditCheckActions actions) {
              return new PreQualSoftCreditCheckMapper(singletonCImpl.androidStringResolver(), fragmentCImpl.footerMapperUi(), actions);
            }
          };

          case 6: // com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutViewModel 
          return (T) new PreQualStandOutViewModel(singletonCImpl.preQualBasicTracker(), (PreQualAnalyticsUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), new AndroidDispatchers());

          case 7: // com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper.Factory 
          return (T) new PropertyLeadFormUiMapper.Factory() {
            @Override
            public PropertyLeadFormUiMapper create(PropertyLeadFormUiMapper.Actions actions) {
              return new PropertyLeadFormUiMapper(activityCImpl.validatorReasonMapper(), singletonCImpl.androidStringResolver(), actions, singletonCImpl.assetCountryProvider());
            }
          };

          // Each form gets its own UKPostcodeValidator alongside the caller's PropertyEnquiryInfo.
          case 8: // com.cytezo.android.modules.email.ui.PropertyLeadForm.Factory 
          return (T) new PropertyLeadForm.Factory() {
            @Override
            public PropertyLeadForm create(PropertyEnquiryInfo propertyEnquiryInfo) {
              return new PropertyLeadForm(propertyEnquiryInfo, new UKPostcodeValidator());
            }
          };

          // The validator watches the form through the StateFlow the caller passes in, so it sees
          // state changes after creation.
          case 9: // com.cytezo.android.modules.email.ui.PropertyLeadFormValidator.Factory 
          return (T) new PropertyLeadFormValidator.Factory() {
            @Override
            public PropertyLeadFormValidator create(
                StateFlow<PropertyLeadForm.State> propertyLeadForm) {
              return new PropertyLeadFormValidator(propertyLeadForm, new NameValidator(), activityCImpl.emailValidator(), new PhoneValidator(), fragmentCImpl.locationPostcodeValidator(), fragmentCImpl.shortLocationAddressValidator(), fragmentCImpl.messageValidator(), new MessageCountValidator(), new DropdownValidator(), new AndroidDispatchers());
            }
          };

          // Mixes caller arguments (enquiry info, tracker, mapper and the two callbacks) with
          // graph dependencies. Constructor argument order must match RegularLeadForm's
          // parameters.
          case 10: // com.cytezo.android.modules.email.ui.type.RegularLeadForm.Factory 
          return (T) new RegularLeadForm.Factory() {
            @Override
            public RegularLeadForm create(PropertyEnquiryInfo enquiryInfo,
                PropertyLeadTracker tracker, PropertyLeadFormUiMapper uiMapper,
                Function1<? super PropertyLeadFormCommand, Unit> propertyLeadFormCommandHandler,
                Function0<Unit> onContinueRentalQuote) {
              return new RegularLeadForm(new PropertyEnquiryMapper(), singletonCImpl.propertyEnquiryUseCase(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.androidStringResolver(), new AndroidDispatchers(), enquiryInfo, tracker, uiMapper, propertyLeadFormCommandHandler, onContinueRentalQuote);
            }
          };

          // branchIdString and agencyNameString are passed through unchanged from the caller.
          case 11: // com.cytezo.android.modules.email.ui.type.PreQualLeadForm.Constructor.Factory 
          return (T) new PreQualLeadForm.Constructor.Factory() {
            @Override
            public PreQualLeadForm.Constructor create(String branchIdString, String agencyNameString) {
              return new PreQualLeadForm.Constructor(singletonCImpl.androidStringResolver(), new AndroidDispatchers(), (EmailAgentStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), new PropertyEnquiryMapper(), branchIdString, agencyNameString);
            }
          };

          case 12: // com.cytezo.android.modules.email.ui.LeadFormLoaderViewModel.Factory 
          return (T) new LeadFormLoaderViewModel.Factory() {
            @Override
            public LeadFormLoaderViewModel create(PropertyEnquiryInfo enquiryInfo) {
              return new LeadFormLoaderViewModel(enquiryInfo, fragmentCImpl.getFormTypeUseCase(), new AndroidDispatchers());
            }
          };

          // Has nineteen constructor arguments, and their order must match HomepageViewModel's
          // parameters exactly. The last one is cast to LocalHomepageUiMapper.Factory from
          // factoryProvider10.
          case 13: // com.cytezo.android.modules.home.presentation.HomepageViewModel 
          return (T) new HomepageViewModel(activityCImpl.loadResultsViewPreferenceUseCase(), fragmentCImpl.homePageTracker(), (LocalHomepageUseCase) singletonCImpl.localHomepageUseCaseProvider.get(), fragmentCImpl.localHomepageRouter(), fragmentCImpl.localHomePageTracker(), singletonCImpl.webAnalyticsURLDecorator(), fragmentCImpl.firstAppOpenTracker(), singletonCImpl.fetchLatestSearchCriteriaUseCase(), (HomepageSearchWidgetPersistentDataUseCase) singletonCImpl.generalPreferencesRepositoryProvider.get(), fragmentCImpl.homepageHeaderUiMapper(), new RecentlyViewedUiMapper(), singletonCImpl.recentLocationsRepository(), new AndroidDispatchers(), singletonCImpl.recentlyViewedRepository(), singletonCImpl.userActivityRepositoryImpl(), singletonCImpl.activityCentrePreferencesRepository(), singletonCImpl.remoteConfigUseCase(), (RenterChecklistsAvailabilityUseCase) singletonCImpl.renterChecklistsAvailabilityRepositoryProvider.get(), (LocalHomepageUiMapper.Factory) fragmentCImpl.factoryProvider10.get());

          case 14: // com.cytezo.android.modules.home.presentation.LocalHomepageUiMapper.Factory 
          return (T) new LocalHomepageUiMapper.Factory() {
            @Override
            public LocalHomepageUiMapper create(HomepageAdActions actions) {
              return new LocalHomepageUiMapper(actions);
            }
          };

          case 15: // com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel 
          return (T) new AccountPageViewModel(fragmentCImpl.signOutUseCase(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), singletonCImpl.androidStringResolver(), fragmentCImpl.accountTracker(), (SearchGoalsWidgetUseCase) singletonCImpl.searchGoalsRepositoryProvider.get(), singletonCImpl.searchGoalsPreferencesRepository(), new AccountPageMapperUi(), singletonCImpl.remoteConfigUseCase(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (MfaValidationUseCase) singletonCImpl.mfaValidationRepositoryProvider.get(), (LabsStateUseCase) singletonCImpl.labsRepositoryProvider.get(), (AccountScreenTrackingBlocker) singletonCImpl.accountScreenTrackingBlockerProvider.get(), new AndroidDispatchers());

          // The tracker factory comes from the activity component's factoryProvider13, while
          // GetPropertyAlertShortlistUseCase.Factory comes from the singleton's factoryProvider4.
          case 16: // com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistViewModel.Factory 
          return (T) new PropertyAlertShortlistViewModel.Factory((GetPropertyAlertShortlistUseCase.Factory) singletonCImpl.factoryProvider4.get(), (PropertyAlertShortlistTracker.Factory) activityCImpl.factoryProvider13.get(), fragmentCImpl.propertyAlertShortlistUiModelFactory(), fragmentCImpl.propertyAlertShortlistMapper(), singletonCImpl.userActivityRepositoryImpl(), new AndroidDispatchers());

          // The coroutine scope comes from the caller, not the graph. The saved-search queue is
          // fetched from the singleton provider at each create() call.
          case 17: // com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase.Factory 
          return (T) new PropertyAlertShortlistUseCase.Factory() {
            @Override
            public PropertyAlertShortlistUseCase create(AlertShortlist shortlist,
                CoroutineScope coroutineScope) {
              return new PropertyAlertShortlistUseCase(shortlist, coroutineScope, (SavedSearchEventSubscribable) singletonCImpl.savedSearchEventQueueProvider.get(), new AndroidDispatchers());
            }
          };

          // savedPropertyEventQueueProvider.get() is called twice and cast to two interfaces.
          // Whatever it yields must implement both PropertySaveEventPublisher and
          // PropertyListModalEventPublisher.
          case 18: // com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel.Factory 
          return (T) new PropertyListModalViewModel.Factory() {
            @Override
            public PropertyListModalViewModel create(PropertyListModalConfig config) {
              return new PropertyListModalViewModel(new PropertyListModalUiMapper(), config, fragmentCImpl.propertyListModalResultUseCase(), (PropertyListModalTracker.Factory) fragmentCImpl.factoryProvider13.get(), singletonCImpl.androidStringResolver(), (PropertySaveEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), (PropertyListModalEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), new AndroidDispatchers());
            }
          };

          // The same config value given to create() is passed to the tracker, next to the
          // singleton tracking use case.
          case 19: // com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalTracker.Factory 
          return (T) new PropertyListModalTracker.Factory() {
            @Override
            public PropertyListModalTracker create(PropertyListModalConfig config) {
              return new PropertyListModalTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers(), config);
            }
          };

          // Navigation providers are built here with new for each view model. The other
          // collaborators come from singleton providers or this fragment component.
          case 20: // com.cytezo.enquiries.presentation.EnquiriesListViewModel 
          return (T) new EnquiriesListViewModel(singletonCImpl.enquiriesListRepository(), fragmentCImpl.enquiriesListUiMapper(), new AuthenticationNavigationProvider(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new EnquiryDetailsNavigationProvider(), (UpdateEnquiryStatusUseCase) singletonCImpl.enquiriesUpdateCategoryRepositoryProvider.get(), (TraceUseCase.Factory) singletonCImpl.factoryProvider5.get(), fragmentCImpl.enquiriesListTracker(), new PropertyDetailsNavigationProvider(), (PhoneEnquiriesUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), (ShareHelper) singletonCImpl.shareHelperProvider.get(), (SavedPropertiesEnquiriesUseCase) singletonCImpl.addSavedPropertiesToEnquiriesRepositoryProvider.get(), singletonCImpl.enquiriesTooltipRepository(), (RenterChecklistMessages) singletonCImpl.renterChecklistMessageQueueProvider.get(), new AndroidDispatchers());

          // Reached only for an id with no case. The AssertionError carries the id to show which
          // provider was misconfigured.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Fragment needed to build a fragment component. The parent components are fixed
   * when the builder is constructed.
   */
  private static final class FragmentCBuilder implements HiltRightmoveApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing fragment surfaces here rather
     * than deep in a binding. A second call replaces the stored fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException if fragment() was never called.
     */
    @Override
    public HiltRightmoveApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Nothing is reset after building, so calling build() again makes a second, separate
      // component for the same fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
