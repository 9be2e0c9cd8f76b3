/*
 * Dagger factory for PersonalDetailsViewModel that holds eight providers: user details, form,
 * validator, property addresses, countries, tracker, mapper factory and dispatchers. create stores
 * them, and get() resolves all eight in a single call. It then forwards them to newInstance, which
 * calls the view model constructor with the same argument order. Nothing is cached here, so
 * repeated get() calls give separate view models. Each gets whatever instances the providers
 * return at that moment.
 */
package com.cytezo.android.modules.user.presentation.personaldetails;

import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase;
import com.cytezo.android.modules.user.domain.track.PersonalDetailsTracker;
import com.cytezo.android.modules.user.domain.usecase.UserDetailsUseCase;
import com.cytezo.domain.form.GetCountriesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  private final Provider<UserDetailsUseCase> userDetailsProvider;

  private final Provider<PersonalDetailsForm> formProvider;

  private final Provider<PersonalDetailsValidator> validatorProvider;

  private final Provider<PropertyAddressesUseCase> addressesProvider;

  private final Provider<GetCountriesUseCase> countriesProvider;

  private final Provider<PersonalDetailsTracker> trackerProvider;

  /**
   * Supplies a PersonalDetailsMapper.Factory rather than a mapper, so the view model receives a
   * way to build mappers, not a finished one.
   */
  private final Provider<PersonalDetailsMapper.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so a factory instance can only be obtained through create.
   */
  private PersonalDetailsViewModel_Factory(Provider<UserDetailsUseCase> userDetailsProvider,
      Provider<PersonalDetailsForm> formProvider,
      Provider<PersonalDetailsValidator> validatorProvider,
      Provider<PropertyAddressesUseCase> addressesProvider,
      Provider<GetCountriesUseCase> countriesProvider,
      Provider<PersonalDetailsTracker> trackerProvider,
      Provider<PersonalDetailsMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.formProvider = formProvider;
    this.validatorProvider = validatorProvider;
    this.addressesProvider = addressesProvider;
    this.countriesProvider = countriesProvider;
    this.trackerProvider = trackerProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // The order of the provider values here must line up with the parameter order of newInstance.
    // Each value is fetched fresh on every call, even when the provider hands back the same shared
    // object.
    return newInstance(userDetailsProvider.get(), formProvider.get(), validatorProvider.get(), addressesProvider.get(), countriesProvider.get(), trackerProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  public static PersonalDetailsViewModel_Factory create(
      Provider<UserDetailsUseCase> userDetailsProvider,
      Provider<PersonalDetailsForm> formProvider,
      Provider<PersonalDetailsValidator> validatorProvider,
      Provider<PropertyAddressesUseCase> addressesProvider,
      Provider<GetCountriesUseCase> countriesProvider,
      Provider<PersonalDetailsTracker> trackerProvider,
      Provider<PersonalDetailsMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PersonalDetailsViewModel_Factory(userDetailsProvider, formProvider, validatorProvider, addressesProvider, countriesProvider, trackerProvider, mapperFactoryProvider, dispatchersProvider);
  }

  /**
   * This is the single path to the view model constructor, used by get() and open to callers with
   * concrete dependencies. No argument is checked for null here.
   */
  public static PersonalDetailsViewModel newInstance(UserDetailsUseCase userDetailsUseCase,
      PersonalDetailsForm form, PersonalDetailsValidator validator,
      PropertyAddressesUseCase propertyAddressesUseCase, GetCountriesUseCase getCountriesUseCase,
      PersonalDetailsTracker tracker, PersonalDetailsMapper.Factory mapperFactory,
      CoroutineDispatchers dispatchers) {
    return new PersonalDetailsViewModel(userDetailsUseCase, form, validator, propertyAddressesUseCase, getCountriesUseCase, tracker, mapperFactory, dispatchers);
  }
}
