/*
 * Adapts MarketingCommunicationsUiState_Content_Factory to the Content.Factory interface. The
 * interface's create receives the caller values in its own order and forwards them to the
 * delegate's get, which adds the provider-supplied dependencies. Both static methods wrap a new
 * adapter in an InstanceFactory so it can be handed out as a provider. They differ only in whether
 * they return the javax.inject Provider type or the dagger.internal one.
 */
package com.cytezo.account.commpreferences.presentation;

import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.domain.commspreferences.Permission;
import com.cytezo.ui.snackbar.SnackbarUi;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MarketingCommunicationsUiState_Content_Factory_Impl implements MarketingCommunicationsUiState.Content.Factory {
  /**
   * This is the only state, and all the work of building Content is delegated to it.
   */
  private final MarketingCommunicationsUiState_Content_Factory delegateFactory;

  public MarketingCommunicationsUiState_Content_Factory_Impl(
      MarketingCommunicationsUiState_Content_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarketingCommunicationsUiState.Content create(PathToConsent consentedPath,
      List<Permission> results, CoroutineScope coroutineScope,
      Function1<? super SnackbarUi, Unit> showSnackbar,
      Function1<? super MarketingCommunicationsCommand, Unit> submitCommand,
      MarketingCommunicationsTracker tracker) {
    // Reorders the arguments: the coroutine scope arrives third but is passed fifth, after the
    // snackbar and command callbacks, to match the delegate's get signature.
    return delegateFactory.get(consentedPath, results, showSnackbar, submitCommand, coroutineScope, tracker);
  }

  public static Provider<MarketingCommunicationsUiState.Content.Factory> create(
      MarketingCommunicationsUiState_Content_Factory delegateFactory) {
    // Builds one adapter per call and wraps it as a fixed instance, so every get on the returned
    // provider yields that same adapter.
    return InstanceFactory.create(new MarketingCommunicationsUiState_Content_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MarketingCommunicationsUiState.Content.Factory> createFactoryProvider(
      MarketingCommunicationsUiState_Content_Factory delegateFactory) {
    return InstanceFactory.create(new MarketingCommunicationsUiState_Content_Factory_Impl(delegateFactory));
  }
}
