/*
 * Builds MyPlacesNavigationViewModel from an AuthContext and a CoroutineDispatchers. create()
 * captures the two providers. Each get() pulls current values from them and passes them to the
 * static newInstance, which calls the view model's constructor.
 */
package com.cytezo.myplaces.common.ui;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyPlacesNavigationViewModel_Factory implements Factory<MyPlacesNavigationViewModel> {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MyPlacesNavigationViewModel_Factory(Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MyPlacesNavigationViewModel get() {
    // Nothing is cached here, so every get() returns a new view model. The AuthContext is read
    // before the dispatchers, matching the constructor's parameter order.
    return newInstance(authContextProvider.get(), dispatchersProvider.get());
  }

  public static MyPlacesNavigationViewModel_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyPlacesNavigationViewModel_Factory(authContextProvider, dispatchersProvider);
  }

  public static MyPlacesNavigationViewModel newInstance(AuthContext authContext,
      CoroutineDispatchers dispatchers) {
    return new MyPlacesNavigationViewModel(authContext, dispatchers);
  }
}
