/*
 * Injects three fields into a CreateAccountActivity: a view model factory, a ChallengeHandler and
 * an orientation locker. create captures the three providers. injectMembers then resolves them in
 * that order and assigns each result to the matching activity field through a static helper. The
 * helpers are public, so a caller holding a concrete instance can set one field without any
 * provider.
 */
package com.cytezo.android.modules.user.ui.activity;

import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  private final Provider<CreateAccountViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ChallengeHandler> challengeHandlerProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  /**
   * The constructor is private, so this injector can be obtained only through create, which keeps
   * the three providers in fixed positions.
   */
  private CreateAccountActivity_MembersInjector(
      Provider<CreateAccountViewModel.Factory> viewModelFactoryProvider,
      Provider<ChallengeHandler> challengeHandlerProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.challengeHandlerProvider = challengeHandlerProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<CreateAccountActivity> create(
      Provider<CreateAccountViewModel.Factory> viewModelFactoryProvider,
      Provider<ChallengeHandler> challengeHandlerProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new CreateAccountActivity_MembersInjector(viewModelFactoryProvider, challengeHandlerProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // Values are fetched one at a time. If a provider throws, the fields assigned before it stay
    // set and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChallengeHandler(instance, challengeHandlerProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectViewModelFactory(CreateAccountActivity instance,
      CreateAccountViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChallengeHandler(CreateAccountActivity instance,
      ChallengeHandler challengeHandler) {
    instance.challengeHandler = challengeHandler;
  }

  public static void injectOrientationLocker(CreateAccountActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
