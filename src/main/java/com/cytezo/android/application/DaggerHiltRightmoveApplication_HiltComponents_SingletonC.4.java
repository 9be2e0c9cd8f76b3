package com.cytezo.android.application;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.filter.filter.presentation.FilterViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.filter.keyword.presentation.KeywordsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.filter.location.presentation.LocationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.sold.details.domain.SoldPropertyErrorTracker;
import com.cytezo.sold.details.presentation.SoldPricesDisclaimerMapper;
import com.cytezo.sold.details.presentation.SoldPropertyDataUiMapper;
import com.cytezo.sold.details.presentation.SoldPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.di.UtilityModule_CurrentYearFactory;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.UKPostcodeValidator;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeForm;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiMapper;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionForm;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionUiMapper;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Singleton-level component holding the nested, narrower-scoped components, such as the view-model
 * one below.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * View-model-scoped component: one instance per view model built through Hilt. It holds the
   * providers for that scope and builds the mappers, forms and trackers those view models receive.
   */
  private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to every SwitchingProvider as the view-model-scoped component alongside the singleton
     * and activity-retained ones.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Raw, package-private Provider fields. Values come out as Object and need a cast at the point
     * of use.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    Provider factoryProvider9;

    Provider factoryProvider10;

    Provider factoryProvider11;

    Provider factoryProvider13;

    Provider factoryProvider16;

    Provider factoryProvider17;

    Provider factoryProvider19;

    Provider factoryProvider20;

    Provider factoryProvider22;

    Provider factoryProvider23;

    Provider factoryProvider24;

    Provider factoryProvider25;

    Provider factoryProvider27;

    Provider factoryProvider28;

    Provider factoryProvider30;

    Provider factoryProvider32;

    Provider factoryProvider33;

    Provider factoryProvider34;

    Provider factoryProvider35;

    Provider factoryProvider36;

    Provider acceptInvitationViewModelProvider;

    Provider activityCentreViewModelProvider;

    Provider addressAutocompleteViewModelProvider;

    Provider appearanceViewModelProvider;

    Provider attestationViewModelProvider;

    Provider authenticatorEntryViewModelProvider;

    Provider authenticatorSetupViewModelProvider;

    Provider bannerAdViewModelProvider;

    Provider brokerViewModelProvider;

    Provider buyerProfileEnquiryViewModelProvider;

    Provider changeEmailViewModelProvider;

    Provider dataConsentBannerViewModelProvider;

    Provider disableAuthenticatorEntryViewModelProvider;

    Provider disableAuthenticatorVerificationViewModelProvider;

    Provider disableSmsEntryViewModelProvider;

    Provider disableSmsVerificationViewModelProvider;

    Provider enquiriesArchiveViewModelProvider;

    Provider enquiriesPhoneLeadsViewModelProvider;

    Provider enquiriesSavedPropertiesViewModelProvider;

    Provider fAQsPageViewModelProvider;

    Provider householdAcceptInviteDetailsViewModelProvider;

    Provider householdAcceptInviteEnquiriesViewModelProvider;

    Provider householdAcceptInviteLandingViewModelProvider;

    Provider householdAcceptInviteViewModelProvider;

    Provider householdMembersViewModelProvider;

    Provider labsViewModelProvider;

    Provider manageSharedHouseholdViewModelProvider;

    Provider mfaEntryViewModelProvider;

    Provider mfaSelectorViewModelProvider;

    Provider mfaSuccessViewModelProvider;

    Provider multiPinMapViewModelProvider;

    Provider myPlacesNavigationViewModelProvider;

    Provider myPlacesViewModelProvider;

    Provider newHomesEnquiryViewModelProvider;

    Provider personalDetailsViewModelProvider;

    Provider recoverySetupViewModelProvider;

    Provider renterChecklistsPropertiesViewModelProvider;

    Provider renterChecklistsViewModelProvider;

    Provider savedHubViewModelProvider;

    Provider screeningLandingViewModelProvider;

    public SoldPricesDisclaimerMapper soldPricesDisclaimerMapper() {
      // The current year is read when each mapper is built, not cached here. A mapper created
      // after the year changes uses the new year, and one already held keeps the old value.
      return new SoldPricesDisclaimerMapper(singletonCImpl.androidStringResolver(), UtilityModule_CurrentYearFactory.currentYear(singletonCImpl.utilityModule));
    }

    public SoldPropertyDataUiMapper soldPropertyDataUiMapper() {
      return new SoldPropertyDataUiMapper(singletonCImpl.remoteConfigUseCase(), singletonCImpl.deviceInfo(), singletonCImpl.androidStringResolver());
    }

    public SoldPropertyErrorTracker soldPropertyErrorTracker() {
      // The tracking provider is a raw Provider, so its result is cast. If that binding ever
      // yields something that is not a TrackingUseCase, this fails with ClassCastException when
      // the tracker is first built. A new AndroidDispatchers is created for each tracker.
      return new SoldPropertyErrorTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * Each call builds a fresh form with its own validators, so two forms never share validator
     * instances.
     */
    public ValuationPostcodeForm valuationPostcodeForm() {
      return new ValuationPostcodeForm(new UKPostcodeValidator(), longAddressValidator());
    }

    public ValuationPostcodeUiMapper valuationPostcodeUiMapper() {
      // Both UI mappers take the string resolver and a reason mapper. A new mapper is built on
      // each call, so nothing is shared between callers.
      return new ValuationPostcodeUiMapper(singletonCImpl.androidStringResolver(), validatorReasonMapper());
    }

    /**
     * Constructor argument order is positional. Swapping two validators of compatible type would
     * compile but validate the wrong field.
     */
    public ValuationSubmissionForm valuationSubmissionForm() {
      return new ValuationSubmissionForm(new NameValidator(), emailValidator(), new PhoneValidator(), longAddressValidator(), messageValidator(), new MessageCountValidator());
    }

    public ValuationSubmissionUiMapper valuationSubmissionUiMapper() {
      return new ValuationSubmissionUiMapper(singletonCImpl.androidStringResolver(), validatorReasonMapper());
    }

    /**
     * Builds a new map on every call, keyed by each view model's lazyClassKeyName string, with the
     * object from the matching factory provider as the value. get() runs on all 18 providers each
     * time. ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
     * two entries sharing a key name fail here.
     */
    public ImmutableMap hiltViewModelAssistedMapMapOfClassOfObjectAndObjectBuilder() {
      // 18 matches the puts below. It only presizes the builder; adding an entry without raising
      // it still works.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(18);
      builder.put(AuthenticatorVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider11.get());
      builder.put(FilterViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider13.get());
      builder.put(KeywordsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider16.get());
      builder.put(LocalValuationAgentsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider17.get());
      builder.put(LocationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider19.get());
      builder.put(MfaViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider20.get());
      builder.put(MyPlaceViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider22.get());
      builder.put(MyPlacesByPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider23.get());
      builder.put(RenterChecklistUserProgressionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider24.get());
      builder.put(RenterChecklistViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider25.get());
      builder.put(SmsAddPhoneNumberViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider27.get());
      builder.put(SmsVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider28.get());
      builder.put(SoldPricesResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider30.get());
      builder.put(SoldPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider32.get());
      builder.put(TrackPropertyFlowViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider33.get());
      builder.put(ValuationPostcodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider34.get());
      builder.put(ValuationSelectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider35.get());
      builder.put(ValuationSubmissionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider36.get());
      return builder.build();
    }

    /**
     * Creates the providers for ids 0 to 24; initialize2 continues from 25. Every field must be
     * assigned before its first get(), or get() throws NullPointerException. The SavedStateHandle
     * and ViewModelLifecycle parameters are not read in either method.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The trailing integer is the id the SwitchingProvider uses to pick what it builds. Each id
      // here is unique, and giving a field the wrong id would silently hand out a different view
      // model or factory.
      this.acceptInvitationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityCentreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressAutocompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.appearanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.attestationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.authenticatorEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.authenticatorSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bannerAdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.brokerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.buyerProfileEnquiryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dataConsentBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.disableAuthenticatorEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.disableAuthenticatorVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.disableSmsEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.disableSmsVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.enquiriesArchiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.enquiriesPhoneLeadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.enquiriesSavedPropertiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.fAQsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.householdAcceptInviteDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.householdAcceptInviteEnquiriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.householdAcceptInviteLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.householdAcceptInviteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.householdMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.labsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.manageSharedHouseholdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mfaEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mfaSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mfaSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // SingleCheck caches the first object the wrapped provider returns. Every later get() on
      // this component returns that same factory, while the unwrapped view-model providers are not
      // cached this way.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      // Ids do not follow assignment order: 30 is set after 31 to 34, and 36 after 37. The id, not
      // the position, decides what a provider produces, so reordering these lines is harmless but
      // renumbering is not.
      this.multiPinMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myPlacesNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      this.myPlacesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.newHomesEnquiryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.recoverySetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.renterChecklistsPropertiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.renterChecklistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      // Ids 47, 46, 48 and 45 go to factoryProvider7 to 10 in that order, so field number and id
      // do not rise together.
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.savedHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.screeningLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }
  }
}
