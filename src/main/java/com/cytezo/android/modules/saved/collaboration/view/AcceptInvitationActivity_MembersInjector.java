/*
 * Fills three fields of an existing AcceptInvitationActivity: an orientation locker, a challenge
 * handler and a sign-in launcher. create captures one provider per field. injectMembers then asks
 * each provider for a value and writes it through the matching static inject method. Those static
 * methods assign the field directly, so the fields must be reachable from this package, and they
 * are set only when injection runs, not at construction.
 */
package com.cytezo.android.modules.saved.collaboration.view;

import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AcceptInvitationActivity_MembersInjector implements MembersInjector<AcceptInvitationActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<ChallengeHandler> challengeHandlerProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private AcceptInvitationActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<ChallengeHandler> challengeHandlerProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.challengeHandlerProvider = challengeHandlerProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  public static MembersInjector<AcceptInvitationActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<ChallengeHandler> challengeHandlerProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new AcceptInvitationActivity_MembersInjector(orientationLockerProvider, challengeHandlerProvider, signInLauncherProvider);
  }

  @Override
  public void injectMembers(AcceptInvitationActivity instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it keep their
    // previous values.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectChallengeHandler(instance, challengeHandlerProvider.get());
    injectSignInLauncher(instance, signInLauncherProvider.get());
  }

  /**
   * Each static setter can also be called on its own to assign a single dependency without
   * touching the other two fields.
   */
  public static void injectOrientationLocker(AcceptInvitationActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectChallengeHandler(AcceptInvitationActivity instance,
      ChallengeHandler challengeHandler) {
    instance.challengeHandler = challengeHandler;
  }

  public static void injectSignInLauncher(AcceptInvitationActivity instance,
      SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }
}
