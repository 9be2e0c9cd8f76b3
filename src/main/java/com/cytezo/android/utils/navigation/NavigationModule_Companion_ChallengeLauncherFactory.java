/*
 * Dagger factory for the ChallengeLauncher binding: create wraps the handler provider, and the
 * static challengeLauncher method lets callers build a launcher from a handler they already hold.
 * Nothing is cached here, so whether each launcher gets a new handler depends on the provider's
 * scope.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.routes.account.ChallengeLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's ChallengeLauncher, from NavigationModule's companion. Each get() asks the
 * provider for a ChallengeHandler and hands it back as the launcher.
 */
public final class NavigationModule_Companion_ChallengeLauncherFactory implements Factory<ChallengeLauncher> {
  private final Provider<ChallengeHandler> handlerProvider;

  public NavigationModule_Companion_ChallengeLauncherFactory(
      Provider<ChallengeHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ChallengeLauncher get() {
    return challengeLauncher(handlerProvider.get());
  }

  public static NavigationModule_Companion_ChallengeLauncherFactory create(
      Provider<ChallengeHandler> handlerProvider) {
    return new NavigationModule_Companion_ChallengeLauncherFactory(handlerProvider);
  }

  public static ChallengeLauncher challengeLauncher(ChallengeHandler handler) {
    // Passes the handler to the companion's challengeLauncher method and throws if that returns
    // null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.challengeLauncher(handler));
  }
}
