/*
 * Builds ContactPreferencesPresenter objects from three injected services (the contact-preferences
 * update use case, a PermissionsTracker and coroutine dispatchers) plus three values the caller
 * gives at call time: the consent source, the starting permissions and the view. Providers are
 * stored by the constructor and read only inside get(). newInstance fixes the order the presenter
 * constructor expects. Because get() takes arguments, this class does not implement dagger's
 * no-argument Factory.
 */
package com.cytezo.android.modules.permissions.presentation;

import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase;
import com.cytezo.android.modules.permissions.domain.track.PermissionsTracker;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.domain.commspreferences.Permission;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import java.util.List;

import javax.inject.Provider;

public final class ContactPreferencesPresenter_Factory {
  private final Provider<UpdateContactPreferencesUseCase> updateConsentOptionsProvider;

  private final Provider<PermissionsTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ContactPreferencesPresenter_Factory(
      Provider<UpdateContactPreferencesUseCase> updateConsentOptionsProvider,
      Provider<PermissionsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.updateConsentOptionsProvider = updateConsentOptionsProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public ContactPreferencesPresenter get(PathToConsent source, List<Permission> initialPermissions,
      ContactPreferencesView view) {
    // Each call reads every provider again and returns a new presenter. Runtime arguments are
    // interleaved as use case, source, tracker, permissions, view, dispatchers.
    return newInstance(updateConsentOptionsProvider.get(), source, trackerProvider.get(), initialPermissions, view, dispatchersProvider.get());
  }

  public static ContactPreferencesPresenter_Factory create(
      Provider<UpdateContactPreferencesUseCase> updateConsentOptionsProvider,
      Provider<PermissionsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ContactPreferencesPresenter_Factory(updateConsentOptionsProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Forwards all six values unchanged. It can be called with ready objects instead of providers.
   */
  public static ContactPreferencesPresenter newInstance(
      UpdateContactPreferencesUseCase updateConsentOptionsUseCase, PathToConsent source,
      PermissionsTracker firebasePermissionsTracker, List<Permission> initialPermissions,
      ContactPreferencesView view, CoroutineDispatchers dispatchers) {
    return new ContactPreferencesPresenter(updateConsentOptionsUseCase, source, firebasePermissionsTracker, initialPermissions, view, dispatchers);
  }
}
