/*
 * Supplies Dagger with CreateAccountViewModel.Factory objects, which need ten dependencies: use
 * cases for account creation, legacy form preferences and global tracking attributes, a tracker,
 * remote config, UI and tracking mappers, the form, a validator factory and coroutine dispatchers.
 * The constructor and create only store the ten providers, so nothing is resolved until get runs.
 * Each get resolves every provider once and passes the results to newInstance in the fixed order
 * the CreateAccountViewModel.Factory constructor expects.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.user.domain.track.CreateAccountTracker;
import com.cytezo.android.modules.user.domain.usecase.CreateAccountUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadLegacyFormPreferencesUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory_Factory implements Factory<CreateAccountViewModel.Factory> {
  private final Provider<CreateAccountUseCase> createAccountProvider;

  /**
   * Supplies the LoadLegacyFormPreferencesUseCase that newInstance passes on as its loadUser
   * argument.
   */
  private final Provider<LoadLegacyFormPreferencesUseCase> loadUserProvider;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<CreateAccountTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CreateAccountUiMapper> mapperProvider;

  /**
   * Since get asks this provider each time, whether each view model factory receives its own
   * CreateAccountForm or a shared one depends on the form's binding.
   */
  private final Provider<CreateAccountForm> formProvider;

  /**
   * Provides CreateAccountValidator.Factory rather than a validator itself; this class never
   * builds a validator.
   */
  private final Provider<CreateAccountValidator.Factory> validatorFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CreateAccountTrackingMapper> trackingMapperProvider;

  public CreateAccountViewModel_Factory_Factory(
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<LoadLegacyFormPreferencesUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CreateAccountTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CreateAccountUiMapper> mapperProvider, Provider<CreateAccountForm> formProvider,
      Provider<CreateAccountValidator.Factory> validatorFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CreateAccountTrackingMapper> trackingMapperProvider) {
    this.createAccountProvider = createAccountProvider;
    this.loadUserProvider = loadUserProvider;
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
    // Java evaluates these arguments left to right, so providers run in this order; if one throws,
    // the later ones are never resolved and no factory is returned.
    return newInstance(createAccountProvider.get(), loadUserProvider.get(), globalAttributesUseCaseProvider.get(), trackerProvider.get(), remoteConfigProvider.get(), mapperProvider.get(), formProvider.get(), validatorFactoryProvider.get(), dispatchersProvider.get(), trackingMapperProvider.get());
  }

  public static CreateAccountViewModel_Factory_Factory create(
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<LoadLegacyFormPreferencesUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CreateAccountTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CreateAccountUiMapper> mapperProvider, Provider<CreateAccountForm> formProvider,
      Provider<CreateAccountValidator.Factory> validatorFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CreateAccountTrackingMapper> trackingMapperProvider) {
    return new CreateAccountViewModel_Factory_Factory(createAccountProvider, loadUserProvider, globalAttributesUseCaseProvider, trackerProvider, remoteConfigProvider, mapperProvider, formProvider, validatorFactoryProvider, dispatchersProvider, trackingMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a CreateAccountViewModel.Factory can be built without
   * any Provider.
   */
  public static CreateAccountViewModel.Factory newInstance(CreateAccountUseCase createAccount,
      LoadLegacyFormPreferencesUseCase loadUser, GlobalAttributesUseCase globalAttributesUseCase,
      CreateAccountTracker tracker, RemoteConfigUseCase remoteConfig, CreateAccountUiMapper mapper,
      CreateAccountForm form, CreateAccountValidator.Factory validatorFactory,
      CoroutineDispatchers dispatchers, CreateAccountTrackingMapper trackingMapper) {
    // Argument order mirrors the parameter order exactly; a change to the
    // CreateAccountViewModel.Factory constructor means updating this call together with get,
    // create and the constructor here.
    return new CreateAccountViewModel.Factory(createAccount, loadUser, globalAttributesUseCase, tracker, remoteConfig, mapper, form, validatorFactory, dispatchers, trackingMapper);
  }
}
