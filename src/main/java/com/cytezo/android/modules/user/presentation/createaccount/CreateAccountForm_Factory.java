/*
 * Supplies new CreateAccountForm objects, which need no dependencies. create returns one shared
 * factory held in a nested class that Java loads lazily, while each get builds a fresh form.
 */
package com.cytezo.android.modules.user.presentation.createaccount;

import dagger.internal.Factory;

public final class CreateAccountForm_Factory implements Factory<CreateAccountForm> {
  @Override
  public CreateAccountForm get() {
    return newInstance();
  }

  public static CreateAccountForm_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountForm newInstance() {
    return new CreateAccountForm();
  }

  private static final class InstanceHolder {
    static final CreateAccountForm_Factory INSTANCE = new CreateAccountForm_Factory();
  }
}
