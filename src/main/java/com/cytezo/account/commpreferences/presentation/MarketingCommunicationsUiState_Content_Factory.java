/*
 * Builds MarketingCommunicationsUiState.Content objects from two kinds of input. Six values come
 * from the caller at creation time: consent path, permission list, snackbar and command callbacks,
 * coroutine scope and tracker. Three dependencies come from stored providers: dispatchers, the
 * update use case and the string resolver. Unlike the other factories it does not implement
 * Factory, because its get takes arguments; MarketingCommunicationsUiState_Content_Factory_Impl
 * exposes it through Content.Factory. create stores the providers, and every get call fetches
 * values from them before calling newInstance.
 */
package com.cytezo.account.commpreferences.presentation;

import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker;
import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.domain.commspreferences.Permission;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MarketingCommunicationsUiState_Content_Factory {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UpdateContactPreferencesUseCase> updateContactPreferencesUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private MarketingCommunicationsUiState_Content_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UpdateContactPreferencesUseCase> updateContactPreferencesUseCaseProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.updateContactPreferencesUseCaseProvider = updateContactPreferencesUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Caller arguments pass straight through unchanged. Only the last three constructor arguments
   * come from providers, and those are fetched again on every call. Here the coroutine scope
   * follows the two callbacks, whereas Content.Factory.create takes it third.
   */
  public MarketingCommunicationsUiState.Content get(PathToConsent consentedPath,
      List<Permission> results, Function1<? super SnackbarUi, Unit> showSnackbar,
      Function1<? super MarketingCommunicationsCommand, Unit> submitCommand,
      CoroutineScope coroutineScope, MarketingCommunicationsTracker tracker) {
    return newInstance(consentedPath, results, showSnackbar, submitCommand, coroutineScope, tracker, dispatchersProvider.get(), updateContactPreferencesUseCaseProvider.get(), stringResolverProvider.get());
  }

  public static MarketingCommunicationsUiState_Content_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UpdateContactPreferencesUseCase> updateContactPreferencesUseCaseProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new MarketingCommunicationsUiState_Content_Factory(dispatchersProvider, updateContactPreferencesUseCaseProvider, stringResolverProvider);
  }

  public static MarketingCommunicationsUiState.Content newInstance(PathToConsent consentedPath,
      List<Permission> results, Function1<? super SnackbarUi, Unit> showSnackbar,
      Function1<? super MarketingCommunicationsCommand, Unit> submitCommand,
      CoroutineScope coroutineScope, MarketingCommunicationsTracker tracker,
      CoroutineDispatchers dispatchers,
      UpdateContactPreferencesUseCase updateContactPreferencesUseCase,
      StringResolver stringResolver) {
    // Constructor order is the six caller values first, then dispatchers, use case and resolver. A
    // change to Content's constructor has to be mirrored both here and in get.
    return new MarketingCommunicationsUiState.Content(consentedPath, results, showSnackbar, submitCommand, coroutineScope, tracker, dispatchers, updateContactPreferencesUseCase, stringResolver);
  }
}
