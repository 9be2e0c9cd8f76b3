/*
 * Builds FcmTokenWorker objects by combining two values known only at run time, a Context and the
 * WorkerParameters, with four injected dependencies. It does not implement Dagger's Factory,
 * because get needs those run-time arguments. FcmTokenWorker_AssistedFactory_Impl holds it and
 * calls get. Each get resolves the providers and passes everything to newInstance.
 */
package com.cytezo.notification.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.notification.GetDeviceTokenUseCase;
import com.cytezo.notification.data.api.PushNotificationTokenClient;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmTokenWorker_Factory {
  // The four provider fields are read only in get, so each worker receives dependencies resolved
  // at the time it is created.
  private final Provider<PushNotificationTokenClient> clientProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AuthContext> authContextProvider;

  // Parameter order here must match create and the field assignments below; all four types differ,
  // so a mismatch fails to compile.
  private FcmTokenWorker_Factory(Provider<PushNotificationTokenClient> clientProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthContext> authContextProvider) {
    this.clientProvider = clientProvider;
    this.getDeviceTokenProvider = getDeviceTokenProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authContextProvider = authContextProvider;
  }

  // The context and params pass straight through, while the client, token use case, dispatchers
  // and auth context are resolved in that order. A provider that throws stops creation before the
  // later providers are asked.
  public FcmTokenWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, clientProvider.get(), getDeviceTokenProvider.get(), dispatchersProvider.get(), authContextProvider.get());
  }

  public static FcmTokenWorker_Factory create(
      Provider<PushNotificationTokenClient> clientProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthContext> authContextProvider) {
    return new FcmTokenWorker_Factory(clientProvider, getDeviceTokenProvider, dispatchersProvider, authContextProvider);
  }

  // The constructor takes the run-time values first, then the injected ones.
  public static FcmTokenWorker newInstance(Context context, WorkerParameters params,
      PushNotificationTokenClient client, GetDeviceTokenUseCase getDeviceToken,
      CoroutineDispatchers dispatchers, AuthContext authContext) {
    return new FcmTokenWorker(context, params, client, getDeviceToken, dispatchers, authContext);
  }
}
