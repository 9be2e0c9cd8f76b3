/*
 * Assembles FcmTokenWorkerFactory instances from a push-token client, a device-token use case,
 * coroutine dispatchers and an auth context. create only records the four providers. Each get call
 * resolves all four in that order and hands them to newInstance, which calls the constructor
 * directly. Tests or other wiring code can call newInstance with ready values to bypass the
 * providers.
 */
package com.cytezo.android.modules.notification.data;

import com.cytezo.android.modules.notification.data.api.PushNotificationTokenClient;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.notification.GetDeviceTokenUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FcmTokenWorkerFactory_Factory implements Factory<FcmTokenWorkerFactory> {
  private final Provider<PushNotificationTokenClient> clientProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * The constructor is private and only stores the providers; it makes no calls on them, so
   * dependencies that cannot yet be resolved do no harm until get runs.
   */
  private FcmTokenWorkerFactory_Factory(Provider<PushNotificationTokenClient> clientProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthContext> authContextProvider) {
    this.clientProvider = clientProvider;
    this.getDeviceTokenProvider = getDeviceTokenProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public FcmTokenWorkerFactory get() {
    // The providers are resolved in field order, so an exception from the client provider stops
    // the use case, dispatchers and auth context from being resolved.
    return newInstance(clientProvider.get(), getDeviceTokenProvider.get(), dispatchersProvider.get(), authContextProvider.get());
  }

  public static FcmTokenWorkerFactory_Factory create(
      Provider<PushNotificationTokenClient> clientProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthContext> authContextProvider) {
    return new FcmTokenWorkerFactory_Factory(clientProvider, getDeviceTokenProvider, dispatchersProvider, authContextProvider);
  }

  public static FcmTokenWorkerFactory newInstance(PushNotificationTokenClient client,
      GetDeviceTokenUseCase getDeviceTokenUseCase, CoroutineDispatchers dispatchers,
      AuthContext authContext) {
    // Arguments go straight to the constructor with no null check, so a null from any provider
    // reaches the worker factory unchanged.
    return new FcmTokenWorkerFactory(client, getDeviceTokenUseCase, dispatchers, authContext);
  }
}
