/*
 * Builds ConfirmConsentPresenter objects that mix injected services with values known only at call
 * time. Four services come from providers held in fields. The caller passes the consent source,
 * the normalised mobile number, the starting permission list and the view to get(). newInstance
 * interleaves both groups into the presenter constructor's order, so it is the one place to change
 * if that constructor's parameters change. It does not implement dagger's Factory, whose get()
 * takes no arguments.
 */
package com.cytezo.android.modules.permissions.presentation;

import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase;
import com.cytezo.android.modules.permissions.domain.track.PermissionsTracker;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.domain.commspreferences.Permission;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import java.util.List;

import javax.inject.Provider;

public final class ConfirmConsentPresenter_Factory {
  private final Provider<UpdateContactPreferencesUseCase> updateConsentOptionsProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PermissionsTracker> firebasePermissionsTrackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ConfirmConsentPresenter_Factory(
      Provider<UpdateContactPreferencesUseCase> updateConsentOptionsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsTracker> firebasePermissionsTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.updateConsentOptionsProvider = updateConsentOptionsProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.firebasePermissionsTrackerProvider = firebasePermissionsTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public ConfirmConsentPresenter get(PathToConsent source, String normalisedMobileNumber,
      List<Permission> initialPermissions, ConfirmConsentView view) {
    // Provider values are read afresh on each call and slotted between the caller's arguments in
    // the order use case, string resolver, source, number, tracker, permissions, view,
    // dispatchers. Each call yields a new presenter, and the view and list are passed through by
    // reference.
    return newInstance(updateConsentOptionsProvider.get(), stringResolverProvider.get(), source, normalisedMobileNumber, firebasePermissionsTrackerProvider.get(), initialPermissions, view, dispatchersProvider.get());
  }

  public static ConfirmConsentPresenter_Factory create(
      Provider<UpdateContactPreferencesUseCase> updateConsentOptionsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsTracker> firebasePermissionsTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ConfirmConsentPresenter_Factory(updateConsentOptionsProvider, stringResolverProvider, firebasePermissionsTrackerProvider, dispatchersProvider);
  }

  /**
   * Static entry point that needs no providers: every dependency, injected or runtime, is supplied
   * directly and forwarded unchanged to the presenter constructor.
   */
  public static ConfirmConsentPresenter newInstance(
      UpdateContactPreferencesUseCase updateConsentOptionsUseCase, StringResolver stringResolver,
      PathToConsent source, String normalisedMobileNumber, PermissionsTracker firebasePermissionsTracker,
      List<Permission> initialPermissions, ConfirmConsentView view,
      CoroutineDispatchers dispatchers) {
    return new ConfirmConsentPresenter(updateConsentOptionsUseCase, stringResolver, source, normalisedMobileNumber, firebasePermissionsTracker, initialPermissions, view, dispatchers);
  }
}
