/*
 * Implements the worker's assisted factory by forwarding create to
 * SendMISLocalHomepageViewWorker_Factory, which combines the Context and WorkerParameters given
 * here with its own provided dependencies. Each of the two static methods wraps a new instance in
 * InstanceFactory, which gives a provider that always returns that one object. One method returns
 * it as a javax.inject.Provider and the other as a dagger.internal.Provider.
 */
package com.cytezo.android.modules.mis.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendMISLocalHomepageViewWorker_AssistedFactory_Impl implements SendMISLocalHomepageViewWorker_AssistedFactory {
  private final SendMISLocalHomepageViewWorker_Factory delegateFactory;

  public SendMISLocalHomepageViewWorker_AssistedFactory_Impl(
      SendMISLocalHomepageViewWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendMISLocalHomepageViewWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendMISLocalHomepageViewWorker_AssistedFactory> create(
      SendMISLocalHomepageViewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendMISLocalHomepageViewWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendMISLocalHomepageViewWorker_AssistedFactory> createFactoryProvider(
      SendMISLocalHomepageViewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendMISLocalHomepageViewWorker_AssistedFactory_Impl(delegateFactory));
  }
}
