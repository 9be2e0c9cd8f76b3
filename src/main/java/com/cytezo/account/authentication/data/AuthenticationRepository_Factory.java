/*
 * Builds AuthenticationRepository objects for Dagger from thirteen collaborators: an
 * authentication client, several account, notification, form, logging and marketing use cases, a
 * token store, an API blocker, an MFA mapper and remote config. The factory only keeps providers;
 * each get() asks every provider for a value and forwards the thirteen results to newInstance,
 * which passes them positionally to the repository constructor. A new repository is built on every
 * get() call, so any sharing of the client, token store or other collaborators comes from how
 * their providers are bound.
 */
package com.cytezo.account.authentication.data;

import com.cytezo.account.mfa.data.MfaDataMapper;
import com.cytezo.account.onboarding.domain.OnboardingStatusUseCase;
import com.cytezo.account.user.domain.SaveUserUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.SetMfaMethodUseCase;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.domain.form.UpdateFormPreferencesEmailUseCase;
import com.cytezo.domain.notification.GetDeviceTokenUseCase;
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationClient> authenticationClientProvider;

  private final Provider<OnboardingStatusUseCase> onboardingStatusProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<ConsumerDetailsUseCase> consumerDetailsProvider;

  private final Provider<UpdateFormPreferencesEmailUseCase> updateFormPreferencesEmailProvider;

  private final Provider<UpdateUserLogInformationUseCase> updateUserLogInformationProvider;

  /**
   * Typed as ApiBlocker, so the concrete blocker is whatever the binding for ApiBlocker supplies;
   * this factory does not choose one, and the value reaches the constructor as its apiBlocker
   * parameter.
   */
  private final Provider<ApiBlocker> accountCreationApiBlockerProvider;

  private final Provider<SetMfaMethodUseCase> setMfaMethodUseCaseProvider;

  /**
   * AuthStateDataMapper_Factory and AuthStateDataStore_Factory also request MfaDataMapper, each
   * through its own provider; whether they all receive the same mapper depends on the binding
   * behind those providers.
   */
  private final Provider<MfaDataMapper> mfaMapperProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<MarketingDeviceLoginStateUseCase> marketingDeviceLoginStateProvider;

  /**
   * Private so instances come only from create(); it just stores the providers and resolves none
   * of them.
   */
  private AuthenticationRepository_Factory(
      Provider<AuthenticationClient> authenticationClientProvider,
      Provider<OnboardingStatusUseCase> onboardingStatusProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<SaveUserUseCase> saveUserProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
      Provider<UpdateFormPreferencesEmailUseCase> updateFormPreferencesEmailProvider,
      Provider<UpdateUserLogInformationUseCase> updateUserLogInformationProvider,
      Provider<ApiBlocker> accountCreationApiBlockerProvider,
      Provider<SetMfaMethodUseCase> setMfaMethodUseCaseProvider,
      Provider<MfaDataMapper> mfaMapperProvider, Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<MarketingDeviceLoginStateUseCase> marketingDeviceLoginStateProvider) {
    // Each field is final and set once here, so a factory keeps the same thirteen providers for
    // its whole lifetime.
    this.authenticationClientProvider = authenticationClientProvider;
    this.onboardingStatusProvider = onboardingStatusProvider;
    this.getDeviceTokenProvider = getDeviceTokenProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.saveUserProvider = saveUserProvider;
    this.consumerDetailsProvider = consumerDetailsProvider;
    this.updateFormPreferencesEmailProvider = updateFormPreferencesEmailProvider;
    this.updateUserLogInformationProvider = updateUserLogInformationProvider;
    this.accountCreationApiBlockerProvider = accountCreationApiBlockerProvider;
    this.setMfaMethodUseCaseProvider = setMfaMethodUseCaseProvider;
    this.mfaMapperProvider = mfaMapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.marketingDeviceLoginStateProvider = marketingDeviceLoginStateProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The get() calls follow the constructor's parameter order and all run before the repository
    // is built, left to right, so the first provider that throws stops the rest and no repository
    // is created.
    return newInstance(authenticationClientProvider.get(), onboardingStatusProvider.get(), getDeviceTokenProvider.get(), tokenStoreProvider.get(), saveUserProvider.get(), consumerDetailsProvider.get(), updateFormPreferencesEmailProvider.get(), updateUserLogInformationProvider.get(), accountCreationApiBlockerProvider.get(), setMfaMethodUseCaseProvider.get(), mfaMapperProvider.get(), remoteConfigProvider.get(), marketingDeviceLoginStateProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers; no argument is checked for null
   * here.
   */
  public static AuthenticationRepository_Factory create(
      Provider<AuthenticationClient> authenticationClientProvider,
      Provider<OnboardingStatusUseCase> onboardingStatusProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<SaveUserUseCase> saveUserProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
      Provider<UpdateFormPreferencesEmailUseCase> updateFormPreferencesEmailProvider,
      Provider<UpdateUserLogInformationUseCase> updateUserLogInformationProvider,
      Provider<ApiBlocker> accountCreationApiBlockerProvider,
      Provider<SetMfaMethodUseCase> setMfaMethodUseCaseProvider,
      Provider<MfaDataMapper> mfaMapperProvider, Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<MarketingDeviceLoginStateUseCase> marketingDeviceLoginStateProvider) {
    return new AuthenticationRepository_Factory(authenticationClientProvider, onboardingStatusProvider, getDeviceTokenProvider, tokenStoreProvider, saveUserProvider, consumerDetailsProvider, updateFormPreferencesEmailProvider, updateUserLogInformationProvider, accountCreationApiBlockerProvider, setMfaMethodUseCaseProvider, mfaMapperProvider, remoteConfigProvider, marketingDeviceLoginStateProvider);
  }

  /**
   * Arguments are matched to the repository constructor by position only, so this list and the
   * constructor's must stay in the same order whenever a dependency is added or removed.
   */
  public static AuthenticationRepository newInstance(AuthenticationClient authenticationClient,
      OnboardingStatusUseCase onboardingStatus, GetDeviceTokenUseCase getDeviceTokenUseCase,
      TokenStore tokenStore, SaveUserUseCase saveUserUseCase,
      ConsumerDetailsUseCase consumerDetailsUseCase,
      UpdateFormPreferencesEmailUseCase updateFormPreferencesEmailUseCase,
      UpdateUserLogInformationUseCase updateUserLogInformationUseCase, ApiBlocker apiBlocker,
      SetMfaMethodUseCase setMfaMethodUseCase, MfaDataMapper mfaMapper,
      RemoteConfigUseCase remoteConfigUseCase,
      MarketingDeviceLoginStateUseCase marketingDeviceLoginStateUseCase) {
    // Argument order mirrors newInstance's parameters one for one, and the repository constructor
    // receives them unchanged.
    return new AuthenticationRepository(authenticationClient, onboardingStatus, getDeviceTokenUseCase, tokenStore, saveUserUseCase, consumerDetailsUseCase, updateFormPreferencesEmailUseCase, updateUserLogInformationUseCase, apiBlocker, setMfaMethodUseCase, mfaMapper, remoteConfigUseCase, marketingDeviceLoginStateUseCase);
  }
}
