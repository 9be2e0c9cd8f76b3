/*
 * Implements the FcmTokenWorker assisted factory by forwarding the Context and WorkerParameters
 * known at run time to FcmTokenWorker_Factory, which adds the injected dependencies. The two
 * static create methods each wrap a new instance in an InstanceFactory. One returns the
 * javax.inject Provider type and the other Dagger's own Provider type, so either kind of caller
 * can hold it.
 */
package com.cytezo.notification.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmTokenWorker_AssistedFactory_Impl implements FcmTokenWorker_AssistedFactory {
  private final FcmTokenWorker_Factory delegateFactory;

  public FcmTokenWorker_AssistedFactory_Impl(FcmTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FcmTokenWorker create(Context context, WorkerParameters params) {
    // Arguments keep their order, context then params, matching FcmTokenWorker_Factory.get.
    return delegateFactory.get(context, params);
  }

  public static Provider<FcmTokenWorker_AssistedFactory> create(
      FcmTokenWorker_Factory delegateFactory) {
    // InstanceFactory returns the same wrapped object on every get, so all callers share this one
    // assisted factory.
    return InstanceFactory.create(new FcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FcmTokenWorker_AssistedFactory> createFactoryProvider(
      FcmTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
