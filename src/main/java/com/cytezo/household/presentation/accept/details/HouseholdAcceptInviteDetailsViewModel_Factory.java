/*
 * Builds HouseholdAcceptInviteDetailsViewModel instances for Dagger from sixteen dependencies: a
 * SavedStateHandle, form and household use cases, four validators, the invite store, a string
 * resolver and coroutine dispatchers. The static create method wraps sixteen providers in a
 * factory. Its get method asks each provider for a value and passes the results to newInstance,
 * which calls the view model constructor directly. The factory keeps no state beyond the providers
 * it was given, and newInstance always uses new, so each get call returns a new view model.
 */
package com.cytezo.household.presentation.accept.details;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.android.modules.email.domain.usecase.GetAboutYouUserDetails;
import com.cytezo.domain.form.GetCountriesUseCase;
import com.cytezo.domain.form.GetPostcodeAddressesUseCase;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.domain.form.SaveEmploymentStatusUseCase;
import com.cytezo.domain.form.UpdateFormPreferencesUseCase;
import com.cytezo.domain.household.DeleteHouseholdUseCase;
import com.cytezo.domain.household.RemoveHouseholdMemberUseCase;
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.validator.EmailValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.UKPostcodeValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Suppresses compiler and nullness-checker warnings about raw or unchecked provider types, casts,
 * deprecated or Kotlin-internal types, and fields that are assigned only in the constructor; it
 * does not change behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HouseholdAcceptInviteDetailsViewModel_Factory implements Factory<HouseholdAcceptInviteDetailsViewModel> {
  // Supplies the SavedStateHandle, the first constructor argument; it is read on every get, so
  // each view model receives whatever handle this provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The form-preference, postcode, country and form-update use case providers follow, and get
  // reads them as the second to fifth of the sixteen arguments.
  private final Provider<GetUserFormPreferencesUseCase> getFormPreferencesProvider;

  private final Provider<GetPostcodeAddressesUseCase> getPostcodeAddressesProvider;

  private final Provider<GetCountriesUseCase> getCountriesProvider;

  private final Provider<UpdateFormPreferencesUseCase> updateFormPreferencesProvider;

  private final Provider<GetAboutYouUserDetails> getAboutYouUserDetailsProvider;

  private final Provider<SaveEmploymentStatusUseCase> saveEmploymentStatusProvider;

  // The member-removal and household-deletion use case providers fill the eighth and ninth
  // constructor arguments.
  private final Provider<RemoveHouseholdMemberUseCase> removeHouseholdMemberProvider;

  private final Provider<DeleteHouseholdUseCase> deleteHouseholdProvider;

  // The name, phone, email and postcode validator providers fill arguments ten to thirteen, in
  // that order.
  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<UKPostcodeValidator> postcodeValidatorProvider;

  // The enquiries view model factory also takes a HouseholdAcceptInviteStore provider; whether
  // both view models see the same store depends on how that provider is bound.
  private final Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider;

  private final Provider<StringResolver> stringResProvider;

  // The dispatchers provider is the last argument of get, newInstance and the constructor.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // This constructor is private, so instances come only from create. It stores the providers
  // without calling them, so no dependency is built until get runs.
  private HouseholdAcceptInviteDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserFormPreferencesUseCase> getFormPreferencesProvider,
      Provider<GetPostcodeAddressesUseCase> getPostcodeAddressesProvider,
      Provider<GetCountriesUseCase> getCountriesProvider,
      Provider<UpdateFormPreferencesUseCase> updateFormPreferencesProvider,
      Provider<GetAboutYouUserDetails> getAboutYouUserDetailsProvider,
      Provider<SaveEmploymentStatusUseCase> saveEmploymentStatusProvider,
      Provider<RemoveHouseholdMemberUseCase> removeHouseholdMemberProvider,
      Provider<DeleteHouseholdUseCase> deleteHouseholdProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<UKPostcodeValidator> postcodeValidatorProvider,
      Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Providers are kept as given and are not null-checked here; a null provider would only fail
    // with a NullPointerException when get calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFormPreferencesProvider = getFormPreferencesProvider;
    this.getPostcodeAddressesProvider = getPostcodeAddressesProvider;
    this.getCountriesProvider = getCountriesProvider;
    this.updateFormPreferencesProvider = updateFormPreferencesProvider;
    this.getAboutYouUserDetailsProvider = getAboutYouUserDetailsProvider;
    this.saveEmploymentStatusProvider = saveEmploymentStatusProvider;
    this.removeHouseholdMemberProvider = removeHouseholdMemberProvider;
    this.deleteHouseholdProvider = deleteHouseholdProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.householdAcceptInviteStoreProvider = householdAcceptInviteStoreProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each provider's get is called once, left to right in argument order, and the sixteen results
  // go straight to newInstance. A provider that throws stops construction before the view model
  // constructor runs.
  @Override
  public HouseholdAcceptInviteDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getFormPreferencesProvider.get(), getPostcodeAddressesProvider.get(), getCountriesProvider.get(), updateFormPreferencesProvider.get(), getAboutYouUserDetailsProvider.get(), saveEmploymentStatusProvider.get(), removeHouseholdMemberProvider.get(), deleteHouseholdProvider.get(), nameValidatorProvider.get(), phoneValidatorProvider.get(), emailValidatorProvider.get(), postcodeValidatorProvider.get(), householdAcceptInviteStoreProvider.get(), stringResProvider.get(), dispatchersProvider.get());
  }

  // This is the static entry point for obtaining the factory. Unlike the parameterless factories
  // in this package, it returns a new factory on every call, because each call carries its own set
  // of providers.
  public static HouseholdAcceptInviteDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserFormPreferencesUseCase> getFormPreferencesProvider,
      Provider<GetPostcodeAddressesUseCase> getPostcodeAddressesProvider,
      Provider<GetCountriesUseCase> getCountriesProvider,
      Provider<UpdateFormPreferencesUseCase> updateFormPreferencesProvider,
      Provider<GetAboutYouUserDetails> getAboutYouUserDetailsProvider,
      Provider<SaveEmploymentStatusUseCase> saveEmploymentStatusProvider,
      Provider<RemoveHouseholdMemberUseCase> removeHouseholdMemberProvider,
      Provider<DeleteHouseholdUseCase> deleteHouseholdProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<UKPostcodeValidator> postcodeValidatorProvider,
      Provider<HouseholdAcceptInviteStore> householdAcceptInviteStoreProvider,
      Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HouseholdAcceptInviteDetailsViewModel_Factory(savedStateHandleProvider, getFormPreferencesProvider, getPostcodeAddressesProvider, getCountriesProvider, updateFormPreferencesProvider, getAboutYouUserDetailsProvider, saveEmploymentStatusProvider, removeHouseholdMemberProvider, deleteHouseholdProvider, nameValidatorProvider, phoneValidatorProvider, emailValidatorProvider, postcodeValidatorProvider, householdAcceptInviteStoreProvider, stringResProvider, dispatchersProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing the providers,
  // with the same argument order as get. Any change to the view model constructor's parameters
  // must be mirrored here and in get, create, the constructor and the fields.
  public static HouseholdAcceptInviteDetailsViewModel newInstance(
      SavedStateHandle savedStateHandle, GetUserFormPreferencesUseCase getFormPreferencesUseCase,
      GetPostcodeAddressesUseCase getPostcodeAddressesUseCase,
      GetCountriesUseCase getCountriesUseCase,
      UpdateFormPreferencesUseCase updateFormPreferencesUseCase,
      GetAboutYouUserDetails getAboutYouUserDetailsUseCase,
      SaveEmploymentStatusUseCase saveEmploymentStatusUseCase,
      RemoveHouseholdMemberUseCase removeHouseholdMemberUseCase,
      DeleteHouseholdUseCase deleteHouseholdUseCase, NameValidator nameValidator,
      PhoneValidator phoneValidator, EmailValidator emailValidator,
      UKPostcodeValidator postcodeValidator,
      HouseholdAcceptInviteStore householdAcceptInviteStore, StringResolver stringRes,
      CoroutineDispatchers dispatchers) {
    return new HouseholdAcceptInviteDetailsViewModel(savedStateHandle, getFormPreferencesUseCase, getPostcodeAddressesUseCase, getCountriesUseCase, updateFormPreferencesUseCase, getAboutYouUserDetailsUseCase, saveEmploymentStatusUseCase, removeHouseholdMemberUseCase, deleteHouseholdUseCase, nameValidator, phoneValidator, emailValidator, postcodeValidator, householdAcceptInviteStore, stringRes, dispatchers);
  }
}
