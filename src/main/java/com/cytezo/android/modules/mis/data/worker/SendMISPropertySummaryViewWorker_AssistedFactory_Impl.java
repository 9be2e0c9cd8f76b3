/*
 * Implements the worker's assisted factory by forwarding create to
 * SendMISPropertySummaryViewWorker_Factory, which combines the Context and WorkerParameters given
 * here with its own provided dependencies. Each of the two static methods wraps a new instance in
 * InstanceFactory, which gives a provider that always returns that one object. One method returns
 * it as a javax.inject.Provider and the other as a dagger.internal.Provider.
 */
package com.cytezo.android.modules.mis.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendMISPropertySummaryViewWorker_AssistedFactory_Impl implements SendMISPropertySummaryViewWorker_AssistedFactory {
  private final SendMISPropertySummaryViewWorker_Factory delegateFactory;

  public SendMISPropertySummaryViewWorker_AssistedFactory_Impl(
      SendMISPropertySummaryViewWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendMISPropertySummaryViewWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendMISPropertySummaryViewWorker_AssistedFactory> create(
      SendMISPropertySummaryViewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendMISPropertySummaryViewWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendMISPropertySummaryViewWorker_AssistedFactory> createFactoryProvider(
      SendMISPropertySummaryViewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendMISPropertySummaryViewWorker_AssistedFactory_Impl(delegateFactory));
  }
}
