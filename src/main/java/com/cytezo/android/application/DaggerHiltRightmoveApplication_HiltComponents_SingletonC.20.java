package com.cytezo.android.application;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import com.cytezo.account.authentication.domain.MfaReAuthUseCase;
import com.cytezo.account.commpreferences.domain.CustomisePreferencesTracker;
import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker;
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsCommand;
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsUiState;
import com.cytezo.android.arch.analytics.comscore.ComscoreTracker;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.apprating.presentation.ReviewManagerWrapper;
import com.cytezo.android.modules.branch.domain.track.BranchDetailsTracker;
import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryInfo;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryPresenter;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryView;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationTracker;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationViewModel;
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsViewModel;
import com.cytezo.android.modules.main.presentation.MainViewModel;
import com.cytezo.android.modules.main.view.MainActivityTabManager;
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewModel;
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.android.modules.property.domain.track.ContactBarTracker;
import com.cytezo.android.modules.property.domain.track.DescriptionTracker;
import com.cytezo.android.modules.property.domain.track.FloorplanTracker;
import com.cytezo.android.modules.property.domain.track.ImageCarouselTracker;
import com.cytezo.android.modules.property.domain.track.MortgageInPrincipleTracker;
import com.cytezo.android.modules.property.domain.track.NavigationTracker;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsInfo;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker;
import com.cytezo.android.modules.property.domain.track.PropertyInformationTracker;
import com.cytezo.android.modules.property.domain.track.SpecificationTracker;
import com.cytezo.android.modules.property.domain.track.StampDutyCalculatorTracker;
import com.cytezo.android.modules.property.domain.track.TenancyInformationTracker;
import com.cytezo.android.modules.property.domain.usecase.PropertyNoteUseCase;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionPresenter;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionView;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewModel;
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoViewModel;
import com.cytezo.android.modules.property.presentation.uimodel.contactbar.ContactBarUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.description.BranchUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.description.DescriptionUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.mip.MipUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator.MortgageCalculatorUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.phonelead.PhoneLeadEnquiryUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation.TenancyInformationUiModel;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteData;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteTracker;
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain;
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTracker;
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryActions;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultMapperUi;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultsActions;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultsInfoMapper;
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedUiMapper;
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedViewModel;
import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase;
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi;
import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewModel;
import com.cytezo.android.modules.saved.listaction.presentation.ListNameValidator;
import com.cytezo.android.modules.saved.listaction.view.ListActionContract;
import com.cytezo.android.modules.savedproperty.domain.usecase.DismissableSaveActionEventPublisher;
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchAlertUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchAlertUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertTracker;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertViewModel;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActions;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesViewModel;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsUseCase;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalActions;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalMapperUi;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalType;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalViewModel;
import com.cytezo.android.modules.splash.SplashActivityView;
import com.cytezo.android.modules.splash.SplashPresenter;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.presentation.ForgotPasswordViewModel;
import com.cytezo.android.modules.user.presentation.benefits.BenefitsViewModel;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordViewModel;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountForm;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountValidator;
import com.cytezo.android.modules.user.presentation.onboarding.WelcomeScreenViewModel;
import com.cytezo.android.modules.user.presentation.signin.SignInViewModel;
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient;
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPagePresenter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageView;
import com.cytezo.dataconsent.domain.DataConsentShowBannerUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.domain.commspreferences.Permission;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.domain.property.Property;
import com.cytezo.domain.property.PropertyPhoto;
import com.cytezo.domain.property.VideoTour;
import com.cytezo.domain.propertysearch.Channel;
import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.domain.propertysearch.TransactionType;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.domain.savesearch.entity.Frequency;
import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.domain.sold.SoldSearchFilters;
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase;
import com.cytezo.enquiries.domain.EnquiriesCategoryTracker;
import com.cytezo.enquiries.domain.EnquiryPhoneCallBannerUseCase;
import com.cytezo.enquiries.domain.PhoneEnquiriesBadgeUseCase;
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType;
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalViewModel;
import com.cytezo.property.broadband.domain.BroadbandSpeedTracker;
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker;
import com.cytezo.property.mediagallery.presention.MediaGalleryUiMapper;
import com.cytezo.property.mediagallery.presention.MediaGalleryViewModel;
import com.cytezo.property.photoviewer.PhotoViewerContract;
import com.cytezo.routes.Route;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.results.view.SoldPricesViewModel;
import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.domain.entity.AnalyticsProperty;
import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;
import com.cytezo.utility.uri.AndroidUriParser;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PasswordValidator;
import com.cytezo.validator.UKPostcodeValidator;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the app-wide component. The nested types below build objects that belong to one Activity
 * and hand them dependencies from SingletonCImpl, which every Activity shares.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  /**
   * One instance per Activity. Helpers reached through activityCImpl belong to this Activity,
   * while singletonCImpl members are shared app-wide. An object built here that receives
   * activity-level helpers should not be kept past the Activity that made it.
   */
  private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
    /**
     * Self-reference so the static SwitchingProvider can be handed this component explicitly,
     * since a static nested class has no implicit outer instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Factories read through these fields are passed into other factories below instead of being
     * built inline. The number in a field name is not the switch case that builds its value. For
     * example, factoryProvider14 is cast to PropertyDetailsTracker.Factory, which case 16 builds,
     * while case 14 builds PropertyAlertShortlistTracker.Factory. Go by the cast at the use site,
     * not the suffix, when rewiring one.
     */
    Provider factoryProvider8;

    Provider factoryProvider14;

    Provider factoryProvider15;

    Provider factoryProvider18;

    Provider factoryProvider34;

    Provider factoryProvider40;

    Provider factoryProvider41;

    Provider factoryProvider43;

    Provider factoryProvider44;

    Provider factoryProvider53;

    /**
     * A single provider class serves every binding of this component and picks what to build from
     * id. Each get() runs the matching case again and stores nothing. So a directly built object,
     * such as MainViewModel in case 11, is new on every call, and any reuse has to happen in the
     * caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed when the provider is constructed and used only to choose the case in get(). Any id
       * outside 0 to 63 falls to the default branch and throws. A new binding therefore needs both
       * a case here and a provider created with the same id.
       */
      private final int id;

      /**
       * The (T) casts are unchecked because id alone decides the runtime type. A caller that
       * expects a different type from the one its case builds gets a ClassCastException where the
       * value is used, not inside this method.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Cases that return a Factory delay construction. The Factory keeps only the component
        // references. Values known only at the call site, such as ids, screens, callbacks, a view
        // or the Activity, arrive through create. Component dependencies are fetched inside
        // create, so each create call reads the providers again and returns a new object.
        switch (id) {
          case 0:
          return (T) new CustomisePreferencesTracker.Factory() {
            @Override
            public CustomisePreferencesTracker create(PathToConsent pathToConsent) {
              // Every object built in this switch gets its own new AndroidDispatchers instead of a
              // shared instance. The same holds for every case below that passes one.
              return new CustomisePreferencesTracker(pathToConsent, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 1:
          return (T) new MarketingCommunicationsUiState.Content.Factory() {
            @Override
            public MarketingCommunicationsUiState.Content create(PathToConsent pathToConsent,
                List<Permission> permissions, CoroutineScope scope,
                Function1<? super SnackbarUi, Unit> show,
                Function1<? super MarketingCommunicationsCommand, Unit> onCommand,
                MarketingCommunicationsTracker tracker) {
              // Argument order differs from create. scope is the third create parameter but goes
              // fifth here, after show and onCommand. Arguments bind by position, so any change
              // must follow the constructor signature, not the create signature.
              return new MarketingCommunicationsUiState.Content(pathToConsent, permissions, show, onCommand, scope, tracker, new AndroidDispatchers(), activityCImpl.updateContactPreferencesUseCase(), singletonCImpl.androidStringResolver());
            }
          };

          case 2:
          return (T) new MarketingCommunicationsTracker.Factory() {
            @Override
            public MarketingCommunicationsTracker create(PathToConsent pathToConsent) {
              return new MarketingCommunicationsTracker(pathToConsent, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 3:
          return (T) new InAppReviewHandler.Factory() {
            @Override
            public InAppReviewHandler create(Activity activity) {
              // The Activity comes from the create argument, not from the graph, so each handler
              // is bound to whichever Activity the caller passes. A new ReviewManagerWrapper is
              // made for each handler.
              return new InAppReviewHandler(activityCImpl.getAppRatingActionUseCase(), activityCImpl.setAppRatingStatusUseCase(), new ReviewManagerWrapper(), activity, new AndroidDispatchers());
            }
          };

          case 4:
          return (T) new BranchDetailsTracker.Factory() {
            @Override
            public BranchDetailsTracker create(long branchId) {
              // branchId is the only runtime input; the tracking dependency is read from the
              // provider on each create call.
              return new BranchDetailsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), branchId);
            }
          };

          case 5:
          return (T) new BrochureEnquiryPresenter.Factory() {
            @Override
            public BrochureEnquiryPresenter create(BrochureEnquiryView view, BrochureEnquiryInfo info,
                BrochureTracker tracker, String listingType) {
              // view is the first create parameter but the seventh constructor argument, after
              // listingType. tracker is passed in by the caller rather than built here, so the
              // caller decides which BrochureTracker and analytics set is used.
              return new BrochureEnquiryPresenter(info, (GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), activityCImpl.sendBrochureLeadUseCase(), singletonCImpl.webAnalyticsURLDecorator(), tracker, listingType, view, new AndroidDispatchers());
            }
          };

          case 6:
          return (T) new BrochureTracker.Factory() {
            @Override
            public BrochureTracker create(Set<? extends AnalyticsProperty> analyticsProperty) {
              return new BrochureTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), analyticsProperty);
            }
          };

          case 7:
          return (T) new LeadConfirmationViewModel.Factory() {
            @Override
            public LeadConfirmationViewModel create(SavedStateHandle savedStateHandle,
                LeadConfirmationParams params) {
              // This case passes the tracker factory from factoryProvider8, not a tracker, because
              // LeadConfirmationTracker needs the LeadConfirmationParams that only arrive through
              // create. householdApiRepository() fills two constructor parameters. Since one
              // object goes to both, swapping those two slots still compiles, so check the
              // constructor before reordering.
              return new LeadConfirmationViewModel(savedStateHandle, params, (LeadConfirmationTracker.Factory) activityCImpl.factoryProvider8.get(), activityCImpl.leadConfirmationUiMapper(), activityCImpl.householdMemberUiMapper(), singletonCImpl.leadConfirmationRepository(), singletonCImpl.householdApiRepository(), singletonCImpl.householdApiRepository(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
            }
          };

          case 8:
          return (T) new LeadConfirmationTracker.Factory() {
            @Override
            public LeadConfirmationTracker create(LeadConfirmationParams params) {
              return new LeadConfirmationTracker(params, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 9:
          return (T) new EnquiryDetailsViewModel.Factory() {
            @Override
            public EnquiryDetailsViewModel create(long propertyId, String keyword,
                Boolean fromDeeplink) {
              // fromDeeplink is a boxed Boolean and is passed on unchanged, so a null from the
              // caller reaches the view model as null.
              return new EnquiryDetailsViewModel(propertyId, keyword, fromDeeplink, singletonCImpl.enquiryDetailsRepository(), activityCImpl.dataFactory(), activityCImpl.enquiryDetailTrackerFactory(), new AndroidDispatchers());
            }
          };

          case 10:
          return (T) new ApplicationPagePresenter.Factory() {
            @Override
            public ApplicationPagePresenter create(ApplicationPageView view) {
              return new ApplicationPagePresenter(activityCImpl.loadResultsViewPreferenceUseCase(), view, new AndroidDispatchers());
            }
          };

          case 11:
          // Built directly, without a Factory, because it takes no runtime arguments. Each get()
          // returns a new MainViewModel.
          return (T) new MainViewModel(activityCImpl.mainTracker(), (PhoneEnquiriesBadgeUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), new AndroidDispatchers());

          case 12:
          return (T) new MainActivityTabManager.Factory() {
            @Override
            public MainActivityTabManager create(FragmentManager supportFragmentManager) {
              // The FragmentManager is a create argument because it belongs to the Activity that
              // asks for the tab manager. The graph has no way to supply it.
              return new MainActivityTabManager(supportFragmentManager);
            }
          };

          case 13:
          return (T) new DeleteAccountViewModel(activityCImpl.deleteAccountTracker(), new AndroidDispatchers());

          case 14:
          return (T) new PropertyAlertShortlistTracker.Factory() {
            @Override
            public PropertyAlertShortlistTracker create(TransactionType transactionType,
                String propertyId) {
              // Both a TrackingUseCase and a MarketingTrackingUseCase are injected from separate
              // raw providers. Each cast throws ClassCastException if that provider's object does
              // not implement the expected interface.
              return new PropertyAlertShortlistTracker(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), transactionType, propertyId, (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 15:
          return (T) new PropertyDetailsViewModel.Factory() {
            @Override
            public PropertyDetailsViewModel create(long propertyId, String source) {
              // propertyId and source are the first create parameters but the last constructor
              // arguments. The view model gets PropertyDetailsTracker.Factory from
              // factoryProvider14 instead of a tracker, so it can build one once it has a
              // PropertyDetailsInfo to pass in.
              return new PropertyDetailsViewModel(activityCImpl.propertyDetailsUseCase(), activityCImpl.propertyDetailsContentFactory(), activityCImpl.deeplinkEventCreator(), (PropertyDetailsTracker.Factory) activityCImpl.factoryProvider14.get(), singletonCImpl.recentlyViewedRepository(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers(), propertyId, source);
            }
          };

          case 16:
          return (T) new PropertyDetailsTracker.Factory() {
            @Override
            public PropertyDetailsTracker create(PropertyDetailsInfo propertyDetailsInfo) {
              return new PropertyDetailsTracker(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), propertyDetailsInfo, (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 17:
          return (T) new ImageCarouselUiModel.Factory() {
            @Override
            public ImageCarouselUiModel create(Property property, UiModelCoroutineScope scope,
                ImageCarouselTracker tracker,
                Function1<? super PhotoViewerContract.Input, Unit> onPhotoClicked,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function1<? super String, Unit> onVideoClicked,
                Function1<? super String, Unit> onMediaGalleryClicked) {
              // The mapper factory is passed instead of a mapper because ImageCarouselUiMapper
              // needs an Actions value that only the model can supply.
              return new ImageCarouselUiModel(property, scope, tracker, onPhotoClicked, onNavigate, onVideoClicked, onMediaGalleryClicked, (ImageCarouselUiMapper.Factory) activityCImpl.factoryProvider15.get());
            }
          };

          case 18:
          return (T) new ImageCarouselUiMapper.Factory() {
            @Override
            public ImageCarouselUiMapper create(ImageCarouselUiMapper.Actions actions) {
              return new ImageCarouselUiMapper(activityCImpl.enquiryFormatter(), singletonCImpl.androidStringResolver(), actions);
            }
          };

          case 19:
          return (T) new PhoneLeadEnquiryUiModel.Factory() {
            @Override
            public PhoneLeadEnquiryUiModel create(Property property, UiModelCoroutineScope scope,
                Function1<? super SnackbarUi.Active, Unit> show,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              // authStateRepositoryProvider is cast to AuthContext here and to MfaReAuthUseCase in
              // case 49. Both casts depend on that provider's object implementing both interfaces.
              // Whether the same object comes back on every get() depends on the provider's scope,
              // not on this switch.
              return new PhoneLeadEnquiryUiModel(property, scope, show, onNavigate, (EnquiryPhoneCallBannerUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (SignInLauncher) singletonCImpl.signInLauncherProvider.get(), singletonCImpl.androidStringResolver(), activityCImpl.enquiryPhoneCallBannerTracker());
            }
          };

          case 20:
          return (T) new PropertyInformationUiModel.Factory() {
            @Override
            public PropertyInformationUiModel create(Property property,
                UiModelCoroutineScope scope, PropertyInformationTracker tracker,
                Function0<Unit> onEnquiryClicked,
                Function1<? super SnackbarUi.Active, Unit> show,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function2<? super String, ? super String, Unit> onList,
                Function1<? super ListActionContract.Input, Unit> onListAction,
                Function1<? super PropertyDetailsViewCommand.ShowListsModal, Unit> showListsModal,
                Function0<Unit> retry) {
              // This model receives ten caller arguments followed by ten dependencies, in a fixed
              // positional order. PropertyInformationUiMapper.Factory comes from factoryProvider18
              // because the mapper needs the route callbacks that create accepts in case 21.
              return new PropertyInformationUiModel(property, scope, tracker, onEnquiryClicked, show, onNavigate, onList, onListAction, showListsModal, retry, (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (SignInLauncher) singletonCImpl.signInLauncherProvider.get(), activityCImpl.savePropertyUseCase(), activityCImpl.unsavePropertyUseCase(), singletonCImpl.androidStringResolver(), activityCImpl.propertyListMapperUi(), (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get(), activityCImpl.savedEventUiMapper(), (PropertyInformationUiMapper.Factory) activityCImpl.factoryProvider18.get(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 21:
          return (T) new PropertyInformationUiMapper.Factory() {
            @Override
            public PropertyInformationUiMapper create(
                Function1<? super Route, Unit> onLeadConfirmation,
                Function1<? super Route, Unit> onProfile) {
              // The two Route callbacks share the same type, so passing them in swapped order
              // would compile.
              return new PropertyInformationUiMapper(singletonCImpl.androidStringResolver(), activityCImpl.salesInfoUiMapper(), onLeadConfirmation, onProfile);
            }
          };

          case 22:
          return (T) new TenancyInformationUiModel.Factory() {
            @Override
            public TenancyInformationUiModel create(Property property,
                UiModelCoroutineScope scope, TenancyInformationTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              return new TenancyInformationUiModel(property, scope, tracker, onNavigate, singletonCImpl.androidStringResolver());
            }
          };

          case 23:
          return (T) new FloorplanUiModel.Factory() {
            @Override
            public FloorplanUiModel create(Property property, UiModelCoroutineScope scope,
                FloorplanTracker tracker,
                Function1<? super PhotoViewerContract.Input, Unit> onPhotoClick) {
              return new FloorplanUiModel(property, scope, tracker, onPhotoClick, activityCImpl.floorplanUiMapper());
            }
          };

          case 24:
          return (T) new DescriptionUiModel.Factory() {
            @Override
            public DescriptionUiModel create(Property property, UiModelCoroutineScope scope,
                DescriptionTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              // Each description model gets its own new BranchUiMapper.
              return new DescriptionUiModel(property, scope, tracker, onNavigate, new BranchUiMapper());
            }
          };

          case 25:
          return (T) new SpecificationsUiModel.Factory() {
            @Override
            public SpecificationsUiModel create(Property property, UiModelCoroutineScope scope,
                SpecificationTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              return new SpecificationsUiModel(property, scope, tracker, onNavigate, activityCImpl.specificationsUiMapper());
            }
          };

          case 26:
          return (T) new NavigationUiModel.Factory() {
            @Override
            public NavigationUiModel create(Property property, UiModelCoroutineScope scope,
                NavigationTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function1<? super PropertyDetailsViewCommand, Unit> propertyDetailsCommand) {
              return new NavigationUiModel(property, scope, tracker, onNavigate, propertyDetailsCommand, (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), activityCImpl.navigationUiMapper());
            }
          };

          case 27:
          return (T) new MipUiModel.Factory() {
            @Override
            public MipUiModel create(Property property, UiModelCoroutineScope coroutineScope,
                MortgageInPrincipleTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onExploreMortgages,
                Function1<? super String, Unit> onHowToEvidence) {
              return new MipUiModel(property, coroutineScope, tracker, onExploreMortgages, onHowToEvidence, singletonCImpl.webAnalyticsURLDecorator(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 28:
          return (T) new StampDutyCalculatorTracker.Factory() {
            @Override
            public StampDutyCalculatorTracker create(long propertyId, long userId,
                ScreenChannel channelType) {
              // propertyId and userId are both long and bind by position, so swapping them would
              // compile silently.
              return new StampDutyCalculatorTracker(propertyId, userId, channelType, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator(), new AndroidDispatchers());
            }
          };

          case 29:
          return (T) new MortgageCalculatorUiModel.Factory() {
            @Override
            public MortgageCalculatorUiModel create(Property property) {
              return new MortgageCalculatorUiModel(property, singletonCImpl.remoteConfigUseCase());
            }
          };

          case 30:
          return (T) new PropertyNoteUseCase.Factory() {
            @Override
            public PropertyNoteUseCase create(Property property) {
              return new PropertyNoteUseCase(property, (PropertyNoteData) singletonCImpl.propertyNoteCacheProvider.get());
            }
          };

          case 31:
          return (T) new ContactBarUiModel.Factory() {
            @Override
            public ContactBarUiModel create(Property property, UiModelCoroutineScope scope,
                ContactBarTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function1<? super String, Unit> onPhoneButtonClicked, Function0<Unit> reValidateMfa) {
              return new ContactBarUiModel(property, scope, tracker, onNavigate, onPhoneButtonClicked, reValidateMfa, singletonCImpl.logPhoneCallUseCase(), activityCImpl.contactBarUiMapper());
            }
          };

          case 32:
          return (T) new PropertyDetailsDescriptionPresenter.Factory() {
            @Override
            public PropertyDetailsDescriptionPresenter create(PropertyDetailsDescriptionView view,
                PropertyDetailsDescriptionInfo info) {
              return new PropertyDetailsDescriptionPresenter(view, info);
            }
          };

          case 33:
          return (T) new TenancyFullInfoViewModel.Factory() {
            @Override
            public TenancyFullInfoViewModel create(String url) {
              return new TenancyFullInfoViewModel(url, activityCImpl.tenancyFullInfoUiMapper(), new AndroidDispatchers());
            }
          };

          case 34:
          return (T) new PropertyNoteTracker.Factory() {
            @Override
            public PropertyNoteTracker create(PropertyNoteDomain.Analytics analytics, boolean withNote) {
              return new PropertyNoteTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers(), analytics, withNote);
            }
          };

          case 35:
          return (T) new SearchResultMapperUi.Factory() {
            @Override
            public SearchResultMapperUi create(SearchResultsActions actions) {
              // A PropertySummaryUiMapper.Factory is nested here so the summary mapper can be
              // created later with its own PropertySummaryActions, separate from the
              // SearchResultsActions given to this mapper.
              return new SearchResultMapperUi(activityCImpl.carouselCalculator(), actions, (PropertySummaryUiMapper.Factory) activityCImpl.factoryProvider34.get());
            }
          };

          case 36:
          return (T) new PropertySummaryUiMapper.Factory() {
            @Override
            public PropertySummaryUiMapper create(PropertySummaryActions actions) {
              // A new SearchResultsInfoMapper is made per summary mapper, while enquiryFormatter()
              // is the same helper call used by the image carousel mapper in case 18.
              return new PropertySummaryUiMapper(singletonCImpl.deviceInfo(), singletonCImpl.androidStringResolver(), activityCImpl.propertyDistanceFormatter(), new SearchResultsInfoMapper(), activityCImpl.enquiryFormatter(), actions);
            }
          };

          case 37:
          return (T) new SearchResultsTracker.Factory() {
            @Override
            public SearchResultsTracker create(SearchResultsTrackerType searchResultsTrackerType) {
              // A new PropertyInfoExtrasMapper is made per tracker. The search-criteria mapper and
              // the tracking use cases come from the component instead.
              return new SearchResultsTracker(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), searchResultsTrackerType, singletonCImpl.searchCriteriaExtrasMapperImpl(), new PropertyInfoExtrasMapper(), (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 38:
          return (T) new RecentlyViewedViewModel(singletonCImpl.recentlyViewedRepository(), new RecentlyViewedUiMapper(), activityCImpl.recentlyViewedTracker(), activityCImpl.dateBucketer(), new AndroidDispatchers());

          case 39:
          return (T) new ListActionViewModel.Factory() {
            @Override
            public ListActionViewModel create(ListActionUi lead, ScreenName screen,
                ScreenChannel channel) {
              // propertyListRepositoryProvider supplies both PropertyListActionUseCase and
              // PropertyAndListUseCase. savedPropertyEventQueueProvider is read here as
              // DismissableSaveActionEventPublisher and in case 20 as
              // SavedPropertyEventSubscribable. Each cast needs the provided object to implement
              // that interface.
              return new ListActionViewModel((PropertyListActionUseCase) singletonCImpl.propertyListRepositoryProvider.get(), (PropertyAndListUseCase) singletonCImpl.propertyListRepositoryProvider.get(), singletonCImpl.androidStringResolver(), new ListNameValidator(), singletonCImpl.savedPropertiesTracker(), (DismissableSaveActionEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), lead, screen, channel, new AndroidDispatchers());
            }
          };

          case 40:
          // Unlike the other factories, this one is a concrete class built with its dependencies
          // right here. Those dependencies are resolved once per get(), not on each create call,
          // so a single Factory keeps the tracker and mapper factories it was given.
          return (T) new SavedSearchAlertViewModel.Factory(activityCImpl.savedSearchAlertUseCaseFactory(), (SavedSearchAlertTracker.Factory) activityCImpl.factoryProvider40.get(), (SavedSearchAlertUiMapper.Factory) activityCImpl.factoryProvider41.get(), new AndroidDispatchers());

          case 41:
          return (T) new EditSavedSearchAlertUseCase.Factory() {
            @Override
            public EditSavedSearchAlertUseCase create(long id, Frequency scheduleInterval,
                boolean sendFirstSevenDaysUpdate, boolean shouldEnableSchedule) {
              // sendFirstSevenDaysUpdate and shouldEnableSchedule are both boolean and follow
              // create's order. Swapping them would compile and change behaviour.
              return new EditSavedSearchAlertUseCase(id, scheduleInterval, sendFirstSevenDaysUpdate, shouldEnableSchedule, activityCImpl.editSavedSearchUseCase(), new AndroidDispatchers(), singletonCImpl.androidNotificationStateRepository());
            }
          };

          case 42:
          return (T) new CreateSavedSearchAlertUseCase.Factory() {
            @Override
            public CreateSavedSearchAlertUseCase create(PropertySearchCriteria searchCriteria) {
              // searchCriteria is the third constructor argument even though it is the only create
              // parameter. Everything else comes from the component.
              return new CreateSavedSearchAlertUseCase((EmailAlertsAvailableUseCase) singletonCImpl.emailAlertsAvailableUseCaseProvider.get(), activityCImpl.createSavedSearchUseCase(), searchCriteria, new AndroidDispatchers(), singletonCImpl.androidNotificationStateRepository());
            }
          };

          case 43:
          return (T) new SavedSearchAlertTracker.Factory() {
            @Override
            public SavedSearchAlertTracker create(SavedSearchAlertType alertType) {
              return new SavedSearchAlertTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), alertType, (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 44:
          return (T) new SavedSearchAlertUiMapper.Factory() {
            @Override
            public SavedSearchAlertUiMapper create(SavedSearchAlertUiMapper.Actions actions) {
              return new SavedSearchAlertUiMapper(singletonCImpl.androidStringResolver(), actions);
            }
          };

          case 45:
          // Built directly with eleven dependencies and no runtime arguments.
          // SavedSearchesUiMapper.Factory comes from factoryProvider43 because the mapper needs
          // SavedSearchesActions, which the view model supplies.
          return (T) new SavedSearchesViewModel((EmailAlertsAvailableUseCase) singletonCImpl.emailAlertsAvailableUseCaseProvider.get(), singletonCImpl.getSavedSearchesModernUseCaseImpl(), activityCImpl.deleteSavedSearchUseCase(), activityCImpl.savedSearchesRouter(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), activityCImpl.getSavedSearchPrefUseCase(), activityCImpl.setSavedSearchPrefUseCase(), activityCImpl.savedSearchesTracker(), singletonCImpl.androidNotificationStateRepository(), (SavedSearchesUiMapper.Factory) activityCImpl.factoryProvider43.get(), new AndroidDispatchers());

          case 46:
          return (T) new SavedSearchesUiMapper.Factory() {
            @Override
            public SavedSearchesUiMapper create(SavedSearchesActions actions) {
              return new SavedSearchesUiMapper(actions, singletonCImpl.androidStringResolver(), activityCImpl.savedSearchesCriteriaUiMapper());
            }
          };

          case 47:
          return (T) new SearchGoalViewModel.Factory() {
            @Override
            public SearchGoalViewModel create(SearchGoalType type) {
              // type sits between the string resolver and the mapper factory. The mapper factory
              // from factoryProvider44 lets the view model pass its own SearchGoalActions later.
              return new SearchGoalViewModel((SearchGoalsUseCase) singletonCImpl.searchGoalsRepositoryProvider.get(), activityCImpl.searchGoalsTracker(), singletonCImpl.androidStringResolver(), type, (SearchGoalMapperUi.Factory) activityCImpl.factoryProvider44.get(), new AndroidDispatchers());
            }
          };

          case 48:
          return (T) new SearchGoalMapperUi.Factory() {
            @Override
            public SearchGoalMapperUi create(SearchGoalActions actions) {
              return new SearchGoalMapperUi(singletonCImpl.androidStringResolver(), actions);
            }
          };

          case 49:
          return (T) new SplashPresenter.Factory() {
            @Override
            public SplashPresenter create(SplashActivityView view) {
              // The presenter takes nineteen arguments, and view is second to last, just before
              // the dispatchers. Several arguments are casts from raw providers, so a provider
              // that returns the wrong type fails here at create time, not at startup.
              return new SplashPresenter(activityCImpl.globalAttributesUseCase(), singletonCImpl.onBoardingInteractor(), activityCImpl.loadMVTGlobalAttributeUseCase(), singletonCImpl.remoteConfigUseCase(), activityCImpl.deeplinkRouter(), (DataConsentShowBannerUseCase) singletonCImpl.dataConsentRepositoryProvider.get(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), (ComscoreTracker) singletonCImpl.comscoreTrackerProvider.get(), singletonCImpl.recentLocationsRepository(), activityCImpl.clearUserActivityIfDisabledUseCase(), singletonCImpl.persistedKeywordValidationRepository(), singletonCImpl.recentSearchLocalRepository(), (MfaReAuthUseCase) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.brazePushNotificationOpenTracker(), (NonStoringWebViewProfileUseCase) singletonCImpl.androidNonStoringWebViewProfileUseCaseProvider.get(), singletonCImpl.fcmHeartbeatRepository(), activityCImpl.appVersionMigrationManager(), view, new AndroidDispatchers());
            }
          };

          case 50:
          return (T) new BenefitsViewModel.Factory() {
            @Override
            public BenefitsViewModel create(String source, boolean isEditingEnabled, boolean isSignIn,
                PathToConsent pathToConsent) {
              // isEditingEnabled and isSignIn are both boolean and bind by position.
              return new BenefitsViewModel(source, isEditingEnabled, isSignIn, pathToConsent, activityCImpl.benefitsTracker(), new AndroidDispatchers());
            }
          };

          case 51:
          return (T) new ChangePasswordViewModel(activityCImpl.changePasswordUseCase(), activityCImpl.changePasswordTracker(), singletonCImpl.remoteConfigUseCase(), activityCImpl.changePasswordForm(), activityCImpl.changePasswordUiMapper(), new AndroidDispatchers());

          case 52:
          return (T) new CreateAccountValidator.Factory() {
            @Override
            public CreateAccountValidator create(CreateAccountForm form) {
              // The name, password and postcode validators are new objects per
              // CreateAccountValidator. Only the email validator comes from the component.
              return new CreateAccountValidator(form, new NameValidator(), activityCImpl.emailValidator(), new PasswordValidator(), new UKPostcodeValidator(), new AndroidDispatchers());
            }
          };

          case 53:
          return (T) new ForgotPasswordViewModel(activityCImpl.resetPasswordUseCase(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), activityCImpl.forgotPasswordTracker(), activityCImpl.forgotPasswordForm(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());

          case 54:
          return (T) new SignInViewModel.Factory() {
            @Override
            public SignInViewModel create(boolean isOnBoarding, boolean isLimitedEditingEnabled) {
              // isOnBoarding and isLimitedEditingEnabled are both boolean and bind by position, so
              // keep them in create's order.
              return new SignInViewModel(isOnBoarding, isLimitedEditingEnabled, singletonCImpl.authenticationRepository(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), activityCImpl.globalAttributesUseCase(), activityCImpl.signInTracker(), activityCImpl.signInForm(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
            }
          };

          case 55:
          return (T) new WelcomeScreenViewModel(activityCImpl.welcomeScreenTracker(), singletonCImpl.onBoardingInteractor(), new AndroidDispatchers());

          case 56:
          // A new web view client per get(), wrapping the command processor that the Activity
          // component returns.
          return (T) new RightmoveWebViewClient(activityCImpl.appCommandProcessor());

          case 57:
          return (T) new EnquiriesCategoryTracker.Factory() {
            @Override
            public EnquiriesCategoryTracker create(String categoryName) {
              return new EnquiriesCategoryTracker(categoryName, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 58:
          return (T) new EnquiriesCelebrationModalViewModel.Factory() {
            @Override
            public EnquiriesCelebrationModalViewModel create(
                EnquiriesCelebrationModalType modalType) {
              // modalType is the only caller input. The checklist use case is cast from
              // renterChecklistsRepositoryProvider on each create call.
              return new EnquiriesCelebrationModalViewModel(modalType, singletonCImpl.androidStringResolver(), (CreateRenterChecklistUseCase) singletonCImpl.renterChecklistsRepositoryProvider.get(), activityCImpl.enquiriesCelebrationModalTracker(), new AndroidDispatchers());
            }
          };

          case 59:
          return (T) new BroadbandSpeedTracker.Factory() {
            @Override
            public BroadbandSpeedTracker create(Channel channel, ScreenChannel screenChannel,
                Map<String, String> uri) {
              // create takes channel, screenChannel, uri, but the constructor takes screenChannel,
              // uri, channel. Here the types differ, so a mismatch fails to compile. A new
              // AndroidUriParser is made per tracker.
              return new BroadbandSpeedTracker(screenChannel, uri, channel, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidUriParser(), new AndroidDispatchers());
            }
          };

          case 60:
          return (T) new MediaGalleryViewModel.Factory() {
            @Override
            public MediaGalleryViewModel create(List<? extends VideoTour> videos, String videoIndex,
                List<PropertyPhoto.Photo> photos, List<PropertyPhoto.FloorPlan> floorplans,
                ScreenChannel screenName, MediaGalleryTracker tracker) {
              // videoIndex is a String and goes through unchanged, along with the lists the caller
              // passed. The mapper factory from factoryProvider53 is handed over so the view model
              // can supply its own selection callbacks.
              return new MediaGalleryViewModel(videos, videoIndex, photos, floorplans, screenName, tracker, singletonCImpl.mediaGalleryNavigator(), singletonCImpl.androidStringResolver(), (MediaGalleryUiMapper.Factory) activityCImpl.factoryProvider53.get(), new AndroidDispatchers());
            }
          };

          case 61:
          return (T) new MediaGalleryUiMapper.Factory() {
            @Override
            public MediaGalleryUiMapper create(Function2<? super PropertyPhoto.Photo, ? super Integer, Unit> onPhotoSelected,
                Function2<? super VideoTour, ? super Integer, Unit> onVideoSelected,
                Function2<? super String, ? super Integer, Unit> onVideoClick) {
              // The three callbacks are this mapper's only inputs, and it takes no component
              // dependencies.
              return new MediaGalleryUiMapper(onPhotoSelected, onVideoSelected, onVideoClick);
            }
          };

          case 62:
          return (T) new MediaGalleryTracker.Factory() {
            @Override
            public MediaGalleryTracker create(ScreenChannel screenChannel, ScreenName screenName,
                Long propertyId, String landingPos, String index) {
              // propertyId is a boxed Long and is passed on unchanged, null included. landingPos
              // and index are both String and bind by position.
              return new MediaGalleryTracker(screenChannel, screenName, propertyId, landingPos, index, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 63:
          return (T) new SoldPricesViewModel.Factory() {
            @Override
            public SoldPricesViewModel create(SoldSearchCriteria criteria, SoldSearchFilters filters,
                String userID, boolean isLoggedInUser) {
              // userID and isLoggedInUser come from the caller, and no auth dependency is injected
              // here.
              return new SoldPricesViewModel(criteria, filters, userID, isLoggedInUser, singletonCImpl.locationUseCaseImpl(), new AndroidDispatchers());
            }
          };

          // Reached only for an id with no case. The AssertionError carries that id so the failing
          // binding can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one Activity component. It needs the Activity before build.
   */
  private static final class ActivityCBuilder implements HiltRightmoveApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Private, so only this class creates builders, always with both parent components.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected here with a NullPointerException instead of failing later.
      // Calling this again replaces the earlier Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so build must come after
      // it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build returns a new ActivityCImpl for the given Activity that shares this builder's
      // singleton and retained components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
