/*
 * Builds FcmHeartbeatRepository objects for Dagger from five providers: the auth context,
 * WorkManager, the device token use case, the Braze SDK object and the coroutine dispatchers.
 * create stores the providers in the same order as the constructor takes them. get resolves all
 * five on each call and forwards them to newInstance. All five types differ, so a wrong argument
 * order would not compile.
 */
package com.cytezo.notification.data;

import androidx.work.WorkManager;

import com.braze.Braze;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.notification.GetDeviceTokenUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmHeartbeatRepository_Factory implements Factory<FcmHeartbeatRepository> {
  // Each provider field is read only in get, so dependencies are resolved per repository rather
  // than once per factory.
  private final Provider<AuthContext> authContextProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FcmHeartbeatRepository_Factory(Provider<AuthContext> authContextProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider, Provider<Braze> brazeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authContextProvider = authContextProvider;
    this.workManagerProvider = workManagerProvider;
    this.getDeviceTokenProvider = getDeviceTokenProvider;
    this.brazeProvider = brazeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FcmHeartbeatRepository get() {
    // Resolution order follows the parameter list: auth context, WorkManager, token use case,
    // Braze, then dispatchers. If one provider throws, the ones after it are not called and no
    // repository is returned.
    return newInstance(authContextProvider.get(), workManagerProvider.get(), getDeviceTokenProvider.get(), brazeProvider.get(), dispatchersProvider.get());
  }

  public static FcmHeartbeatRepository_Factory create(
      Provider<AuthContext> authContextProvider, Provider<WorkManager> workManagerProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenProvider, Provider<Braze> brazeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FcmHeartbeatRepository_Factory(authContextProvider, workManagerProvider, getDeviceTokenProvider, brazeProvider, dispatchersProvider);
  }

  // Lets callers build a repository from values they already hold, skipping the providers.
  public static FcmHeartbeatRepository newInstance(AuthContext authContext, WorkManager workManager,
      GetDeviceTokenUseCase getDeviceTokenUseCase, Braze braze,
      CoroutineDispatchers dispatchers) {
    return new FcmHeartbeatRepository(authContext, workManager, getDeviceTokenUseCase, braze, dispatchers);
  }
}
