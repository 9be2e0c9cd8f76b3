/*
 * Adapts SignInViewModel_Factory to the SignInViewModel.Factory interface. Callers pass the two
 * runtime flags, isInitialScreen and preSelection, and the delegate's get combines them with its
 * own dependencies. Both static methods wrap a new adapter in InstanceFactory. They differ only in
 * whether the returned Provider type is the javax.inject one or the dagger.internal one.
 */
package com.cytezo.android.modules.user.presentation.signin;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignInViewModel_Factory_Impl implements SignInViewModel.Factory {
  private final SignInViewModel_Factory delegateFactory;

  public SignInViewModel_Factory_Impl(SignInViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignInViewModel create(boolean isInitialScreen, boolean preSelection) {
    return delegateFactory.get(isInitialScreen, preSelection);
  }

  public static Provider<SignInViewModel.Factory> create(SignInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignInViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SignInViewModel.Factory> createFactoryProvider(
      SignInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignInViewModel_Factory_Impl(delegateFactory));
  }
}
