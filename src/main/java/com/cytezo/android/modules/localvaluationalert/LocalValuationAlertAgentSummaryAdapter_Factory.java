/*
 * Builds adapters for dependency injection: create() wraps a provider of card binders, and each
 * get() asks that provider for a binder and returns a new adapter around it. get() never caches,
 * so any reuse of one adapter per activity depends on whoever holds this factory.
 */
package com.cytezo.android.modules.localvaluationalert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalValuationAlertAgentSummaryAdapter_Factory implements Factory<LocalValuationAlertAgentSummaryAdapter> {
  private final Provider<LocalValuationAlertAgentSummaryCardBinder> cardBinderProvider;

  public LocalValuationAlertAgentSummaryAdapter_Factory(
      Provider<LocalValuationAlertAgentSummaryCardBinder> cardBinderProvider) {
    this.cardBinderProvider = cardBinderProvider;
  }

  @Override
  public LocalValuationAlertAgentSummaryAdapter get() {
    return new LocalValuationAlertAgentSummaryAdapter(cardBinderProvider.get());
  }

  public static LocalValuationAlertAgentSummaryAdapter_Factory create(
      Provider<LocalValuationAlertAgentSummaryCardBinder> cardBinderProvider) {
    return new LocalValuationAlertAgentSummaryAdapter_Factory(cardBinderProvider);
  }
}
