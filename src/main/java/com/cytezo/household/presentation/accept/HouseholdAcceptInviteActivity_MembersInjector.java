/*
 * Sets the three injectable fields of HouseholdAcceptInviteActivity: the orientation locker, the
 * sign-in launcher and the challenge launcher. create stores one provider per dependency, and
 * injectMembers reads each provider once and hands the value to its matching static setter. The
 * static setters can also be called on their own to set a single field, for example in a test.
 */
package com.cytezo.household.presentation.accept;

import com.cytezo.routes.account.ChallengeLauncher;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fields are listed alphabetically, but injection follows the constructor's parameter order.
 */
public final class HouseholdAcceptInviteActivity_MembersInjector implements MembersInjector<HouseholdAcceptInviteActivity> {
    private final Provider<ChallengeLauncher> challengeLauncherProvider;
    private final Provider<ActivityOrientationLocker> orientationLockerProvider;
    private final Provider<SignInLauncher> signInLauncherProvider;

    /**
     * Parameter order matters: create passes providers positionally, so swapping two of the same
     * generic shape would compile but inject the wrong objects.
     */
    private HouseholdAcceptInviteActivity_MembersInjector(Provider<ActivityOrientationLocker> orientationLockerProvider, Provider<SignInLauncher> signInLauncherProvider, Provider<ChallengeLauncher> challengeLauncherProvider) {
        this.orientationLockerProvider = orientationLockerProvider;
        this.signInLauncherProvider = signInLauncherProvider;
        this.challengeLauncherProvider = challengeLauncherProvider;
    }

    /**
     * Order is orientation locker, then sign-in launcher, then challenge launcher; each get
     * happens at injection time, so scoped providers may return shared instances.
     */
    public void injectMembers(HouseholdAcceptInviteActivity householdAcceptInviteActivity) {
        injectOrientationLocker(householdAcceptInviteActivity, this.orientationLockerProvider.get());
        injectSignInLauncher(householdAcceptInviteActivity, this.signInLauncherProvider.get());
        injectChallengeLauncher(householdAcceptInviteActivity, this.challengeLauncherProvider.get());
    }

    public static MembersInjector<HouseholdAcceptInviteActivity> create(Provider<ActivityOrientationLocker> orientationLockerProvider, Provider<SignInLauncher> signInLauncherProvider, Provider<ChallengeLauncher> challengeLauncherProvider) {
        return new HouseholdAcceptInviteActivity_MembersInjector(orientationLockerProvider, signInLauncherProvider, challengeLauncherProvider);
    }

    /**
     * Writes the field directly, so orientationLocker must stay visible within the package and
     * cannot be private.
     */
    public static void injectOrientationLocker(HouseholdAcceptInviteActivity householdAcceptInviteActivity, ActivityOrientationLocker activityOrientationLocker) {
        householdAcceptInviteActivity.orientationLocker = activityOrientationLocker;
    }

    /**
     * Same direct field write as above, for signInLauncher.
     */
    public static void injectSignInLauncher(HouseholdAcceptInviteActivity householdAcceptInviteActivity, SignInLauncher signInLauncher) {
        householdAcceptInviteActivity.signInLauncher = signInLauncher;
    }

    /**
     * Same direct field write, for challengeLauncher; any of the three setters can be called
     * without the others.
     */
    public static void injectChallengeLauncher(HouseholdAcceptInviteActivity householdAcceptInviteActivity, ChallengeLauncher challengeLauncher) {
        householdAcceptInviteActivity.challengeLauncher = challengeLauncher;
    }
}
