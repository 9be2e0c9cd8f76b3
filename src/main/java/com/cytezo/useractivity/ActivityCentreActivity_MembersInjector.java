/*
 * Assigns the orientation locker, sign-in launcher and create-account launcher into an
 * ActivityCentreActivity's fields. create wraps three providers. injectMembers then pulls one
 * value from each provider and hands it to the matching static setter, which writes the field
 * directly. The static setters can also be called on their own to set one field without providers.
 */
package com.cytezo.useractivity;

import com.cytezo.routes.account.CreateAccountLauncher;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivityCentreActivity_MembersInjector implements MembersInjector<ActivityCentreActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private final Provider<CreateAccountLauncher> createAccountLauncherProvider;

  /**
   * Private, so instances come only through create.
   */
  private ActivityCentreActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SignInLauncher> signInLauncherProvider,
      Provider<CreateAccountLauncher> createAccountLauncherProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.signInLauncherProvider = signInLauncherProvider;
    this.createAccountLauncherProvider = createAccountLauncherProvider;
  }

  public static MembersInjector<ActivityCentreActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SignInLauncher> signInLauncherProvider,
      Provider<CreateAccountLauncher> createAccountLauncherProvider) {
    return new ActivityCentreActivity_MembersInjector(orientationLockerProvider, signInLauncherProvider, createAccountLauncherProvider);
  }

  @Override
  public void injectMembers(ActivityCentreActivity instance) {
    // Each provider is queried when the activity is injected, not when this injector is built, so
    // the fields get whatever the providers return at that moment.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectSignInLauncher(instance, signInLauncherProvider.get());
    injectCreateAccountLauncher(instance, createAccountLauncherProvider.get());
  }

  public static void injectOrientationLocker(ActivityCentreActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Writes the field directly, so the field must stay at least package-visible for this class to
    // compile.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectSignInLauncher(ActivityCentreActivity instance,
      SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }

  public static void injectCreateAccountLauncher(ActivityCentreActivity instance,
      CreateAccountLauncher createAccountLauncher) {
    instance.createAccountLauncher = createAccountLauncher;
  }
}
