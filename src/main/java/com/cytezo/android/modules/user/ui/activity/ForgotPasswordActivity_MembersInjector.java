/*
 * Injects the forgot-password activity's two fields. The view model provider goes in as is, so
 * view models are built only when the activity asks. The challenge handler is fetched from its
 * provider at each injection.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.android.modules.user.presentation.ForgotPasswordViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordViewModel> viewModelProvider;

  private final Provider<ChallengeHandler> challengeHandlerProvider;

  private ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordViewModel> viewModelProvider,
      Provider<ChallengeHandler> challengeHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.challengeHandlerProvider = challengeHandlerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordViewModel> viewModelProvider,
      Provider<ChallengeHandler> challengeHandlerProvider) {
    return new ForgotPasswordActivity_MembersInjector(viewModelProvider, challengeHandlerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Passes the provider without calling get.
    injectViewModelProvider(instance, viewModelProvider);
    injectChallengeHandler(instance, challengeHandlerProvider.get());
  }

  // The field is a dagger.internal.Provider and is passed here where a javax.inject.Provider is
  // expected.
  public static void injectViewModelProvider(ForgotPasswordActivity instance,
      javax.inject.Provider<ForgotPasswordViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  // Writes the lateinit property directly, so it cannot be private.
  public static void injectChallengeHandler(ForgotPasswordActivity instance,
      ChallengeHandler challengeHandler) {
    instance.challengeHandler = challengeHandler;
  }
}
