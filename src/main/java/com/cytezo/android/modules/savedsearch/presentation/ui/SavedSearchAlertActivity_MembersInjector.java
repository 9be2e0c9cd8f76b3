/*
 * Assigns the two injected fields of SavedSearchAlertActivity from Dagger providers. create wraps
 * the providers, and injectMembers hands them to the static injectors, which a component can also
 * call directly.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.routes.account.SignInLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills SavedSearchAlertActivity's fields by direct assignment. The view model factory is injected
 * as its provider: the activity asks it when it builds its view model.
 */
public final class SavedSearchAlertActivity_MembersInjector implements MembersInjector<SavedSearchAlertActivity> {
  /**
   * Kept as a provider and assigned as one; it is never resolved in this class.
   */
  private final Provider<SavedSearchAlertViewModel.Factory> viewModelProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  /**
   * Private: instances are made only through create.
   */
  private SavedSearchAlertActivity_MembersInjector(
      Provider<SavedSearchAlertViewModel.Factory> viewModelProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  @Override
  public void injectMembers(SavedSearchAlertActivity instance) {
    // The provider itself is stored, so no view model factory exists at injection time. The
    // sign-in launcher is resolved at once with get.
    injectViewModelProvider(instance, viewModelProvider);
    injectSignInLauncher(instance, signInLauncherProvider.get());
  }

  public static MembersInjector<SavedSearchAlertActivity> create(
      Provider<SavedSearchAlertViewModel.Factory> viewModelProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new SavedSearchAlertActivity_MembersInjector(viewModelProvider, signInLauncherProvider);
  }

  /**
   * Assigns straight to the activity's lateinit field, which must therefore stay non-private.
   */
  public static void injectViewModelProvider(SavedSearchAlertActivity instance,
      javax.inject.Provider<SavedSearchAlertViewModel.Factory> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSignInLauncher(SavedSearchAlertActivity instance,
      SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }
}
