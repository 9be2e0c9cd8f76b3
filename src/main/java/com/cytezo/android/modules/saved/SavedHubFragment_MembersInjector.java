/*
 * Injects four dependencies into SavedHubFragment: a share helper, a saved-property event
 * subscribable, and launchers for sign-in and account creation. injectMembers resolves each
 * provider once per call and assigns each value straight to the matching fragment field through a
 * static setter. Each static setter can also be called on its own to set a single field.
 */
package com.cytezo.android.modules.saved;

import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.routes.account.CreateAccountLauncher;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.share.ShareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SavedHubFragment_MembersInjector implements MembersInjector<SavedHubFragment> {
  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<SavedPropertyEventSubscribable> savedEventSubProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private final Provider<CreateAccountLauncher> createAccountLauncherProvider;

  /**
   * Private, so instances come only from create, which exposes them as the MembersInjector
   * interface.
   */
  private SavedHubFragment_MembersInjector(Provider<ShareHelper> shareHelperProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider,
      Provider<SignInLauncher> signInLauncherProvider,
      Provider<CreateAccountLauncher> createAccountLauncherProvider) {
    this.shareHelperProvider = shareHelperProvider;
    this.savedEventSubProvider = savedEventSubProvider;
    this.signInLauncherProvider = signInLauncherProvider;
    this.createAccountLauncherProvider = createAccountLauncherProvider;
  }

  @Override
  public void injectMembers(SavedHubFragment instance) {
    // Each field gets its own provider, and each injectMembers call resolves all four again, so
    // injecting the same fragment twice replaces every field.
    injectShareHelper(instance, shareHelperProvider.get());
    injectSavedEventSub(instance, savedEventSubProvider.get());
    injectSignInLauncher(instance, signInLauncherProvider.get());
    injectCreateAccountLauncher(instance, createAccountLauncherProvider.get());
  }

  public static MembersInjector<SavedHubFragment> create(
      Provider<ShareHelper> shareHelperProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider,
      Provider<SignInLauncher> signInLauncherProvider,
      Provider<CreateAccountLauncher> createAccountLauncherProvider) {
    return new SavedHubFragment_MembersInjector(shareHelperProvider, savedEventSubProvider, signInLauncherProvider, createAccountLauncherProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectShareHelper(SavedHubFragment instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectSavedEventSub(SavedHubFragment instance,
      SavedPropertyEventSubscribable savedEventSub) {
    instance.savedEventSub = savedEventSub;
  }

  public static void injectSignInLauncher(SavedHubFragment instance, SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }

  public static void injectCreateAccountLauncher(SavedHubFragment instance,
      CreateAccountLauncher createAccountLauncher) {
    instance.createAccountLauncher = createAccountLauncher;
  }
}
