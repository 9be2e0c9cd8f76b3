/*
 * Creates FcmHeartbeatRepository instances from an auth context, a WorkManager and coroutine
 * dispatchers. create wraps the three providers without calling them; get resolves each one and
 * passes the values to newInstance, which calls the repository constructor. newInstance can also
 * be used directly with values already in hand.
 */
package com.cytezo.android.modules.notification.data;

import androidx.work.WorkManager;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FcmHeartbeatRepository_Factory implements Factory<FcmHeartbeatRepository> {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FcmHeartbeatRepository_Factory(Provider<AuthContext> authContextProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authContextProvider = authContextProvider;
    this.workManagerProvider = workManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FcmHeartbeatRepository get() {
    // All three providers are asked on every call, so two get calls can yield two distinct
    // repositories unless the providers themselves hand back shared objects.
    return newInstance(authContextProvider.get(), workManagerProvider.get(), dispatchersProvider.get());
  }

  public static FcmHeartbeatRepository_Factory create(Provider<AuthContext> authContextProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FcmHeartbeatRepository_Factory(authContextProvider, workManagerProvider, dispatchersProvider);
  }

  public static FcmHeartbeatRepository newInstance(AuthContext authContext,
      WorkManager workManager, CoroutineDispatchers dispatchers) {
    // No null check happens here, unlike the module-backed factories; the constructor receives
    // whatever the providers returned.
    return new FcmHeartbeatRepository(authContext, workManager, dispatchers);
  }
}
