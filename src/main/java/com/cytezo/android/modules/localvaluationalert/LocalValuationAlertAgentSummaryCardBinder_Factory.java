/*
 * Builds card binders for dependency injection: create() wraps a provider of image handlers, and
 * each get() asks that provider for a handler and returns a new binder around it. get() keeps no
 * instance, so any sharing of one binder across an activity depends on whoever holds this factory.
 */
package com.cytezo.android.modules.localvaluationalert;

import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalValuationAlertAgentSummaryCardBinder_Factory implements Factory<LocalValuationAlertAgentSummaryCardBinder> {
  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public LocalValuationAlertAgentSummaryCardBinder_Factory(
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public LocalValuationAlertAgentSummaryCardBinder get() {
    return new LocalValuationAlertAgentSummaryCardBinder(generalImageHandlerProvider.get());
  }

  public static LocalValuationAlertAgentSummaryCardBinder_Factory create(
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new LocalValuationAlertAgentSummaryCardBinder_Factory(generalImageHandlerProvider);
  }
}
