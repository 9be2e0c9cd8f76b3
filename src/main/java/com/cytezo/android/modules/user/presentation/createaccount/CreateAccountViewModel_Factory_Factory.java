/*
 * Produces CreateAccountViewModel.Factory objects, wiring ten dependencies into each, from
 * account-creation and form-preference use cases to trackers, mappers, a form, the validator
 * factory and dispatchers. create captures one provider per dependency. get pulls a value from
 * every provider and passes them in a fixed order to newInstance. The result is the view model's
 * own factory, not a view model.
 */
package com.cytezo.android.modules.user.presentation.createaccount;

import com.cytezo.account.authentication.domain.CreateAccountUseCase;
import com.cytezo.android.modules.user.domain.track.CreateAccountTracker;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAccountViewModel_Factory_Factory implements Factory<CreateAccountViewModel.Factory> {
  private final Provider<CreateAccountUseCase> createAccountProvider;

  private final Provider<GetUserFormPreferencesUseCase> preferencesProvider;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<CreateAccountTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CreateAccountUiMapper> mapperProvider;

  /**
   * When this provider is CreateAccountForm_Factory, each get of this class receives a new form,
   * since that factory constructs one per call.
   */
  private final Provider<CreateAccountForm> formProvider;

  /**
   * Yields a validator factory rather than a validator, because a CreateAccountValidator needs a
   * form argument that a plain provider cannot supply; see CreateAccountValidator_Factory_Impl.
   */
  private final Provider<CreateAccountValidator.Factory> validatorFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CreateAccountTrackingMapper> trackingMapperProvider;

  /**
   * The ten parameters map one to one onto the fields. The constructor is private, so instances
   * come only from create.
   */
  private CreateAccountViewModel_Factory_Factory(Provider<CreateAccountUseCase> createAccountProvider,
      Provider<GetUserFormPreferencesUseCase> preferencesProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CreateAccountTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CreateAccountUiMapper> mapperProvider, Provider<CreateAccountForm> formProvider,
      Provider<CreateAccountValidator.Factory> validatorFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CreateAccountTrackingMapper> trackingMapperProvider) {
    this.createAccountProvider = createAccountProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
    this.formProvider = formProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackingMapperProvider = trackingMapperProvider;
  }

  @Override
  public CreateAccountViewModel.Factory get() {
    // Evaluates the ten providers left to right in the declared order, each once per call. A
    // provider that throws stops construction before newInstance runs, and this class caches none
    // of the values between calls.
    return newInstance(createAccountProvider.get(), preferencesProvider.get(), globalAttributesUseCaseProvider.get(), trackerProvider.get(), remoteConfigProvider.get(), mapperProvider.get(), formProvider.get(), validatorFactoryProvider.get(), dispatchersProvider.get(), trackingMapperProvider.get());
  }

  public static CreateAccountViewModel_Factory_Factory create(
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<GetUserFormPreferencesUseCase> preferencesProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CreateAccountTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CreateAccountUiMapper> mapperProvider, Provider<CreateAccountForm> formProvider,
      Provider<CreateAccountValidator.Factory> validatorFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CreateAccountTrackingMapper> trackingMapperProvider) {
    return new CreateAccountViewModel_Factory_Factory(createAccountProvider, preferencesProvider, globalAttributesUseCaseProvider, trackerProvider, remoteConfigProvider, mapperProvider, formProvider, validatorFactoryProvider, dispatchersProvider, trackingMapperProvider);
  }

  /**
   * Calls the CreateAccountViewModel.Factory constructor directly, with the values in the same
   * order as this parameter list. Adding a dependency means updating the field, constructor,
   * create, get and this method together.
   */
  public static CreateAccountViewModel.Factory newInstance(CreateAccountUseCase createAccountUseCase,
      GetUserFormPreferencesUseCase preferencesUseCase,
      GlobalAttributesUseCase globalAttributesUseCase, CreateAccountTracker tracker,
      RemoteConfigUseCase remoteConfigUseCase, CreateAccountUiMapper mapper, CreateAccountForm form,
      CreateAccountValidator.Factory validatorFactory, CoroutineDispatchers dispatchers,
      CreateAccountTrackingMapper trackingMapper) {
    return new CreateAccountViewModel.Factory(createAccountUseCase, preferencesUseCase, globalAttributesUseCase, tracker, remoteConfigUseCase, mapper, form, validatorFactory, dispatchers, trackingMapper);
  }
}
