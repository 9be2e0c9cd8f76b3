/*
 * Adapts CreateAccountValidator_Factory to the CreateAccountValidator.Factory interface, so
 * callers can build a validator for a given form. Both static methods wrap a new adapter in
 * InstanceFactory, giving a provider that returns that same adapter on every call. They differ
 * only in whether the result is typed as javax.inject.Provider or as Dagger's own Provider.
 */
package com.cytezo.android.modules.user.presentation.createaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateAccountValidator_Factory_Impl implements CreateAccountValidator.Factory {
  private final CreateAccountValidator_Factory delegateFactory;

  public CreateAccountValidator_Factory_Impl(CreateAccountValidator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateAccountValidator create(CreateAccountForm form) {
    return delegateFactory.get(form);
  }

  public static Provider<CreateAccountValidator.Factory> create(
      CreateAccountValidator_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAccountValidator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateAccountValidator.Factory> createFactoryProvider(
      CreateAccountValidator_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAccountValidator_Factory_Impl(delegateFactory));
  }
}
