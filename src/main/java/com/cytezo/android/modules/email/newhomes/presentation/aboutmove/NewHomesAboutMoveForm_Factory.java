/*
 * Dagger factory for NewHomesAboutMoveForm, which takes no dependencies. create hands out one
 * shared factory, and each get builds a fresh form.
 */
package com.cytezo.android.modules.email.newhomes.presentation.aboutmove;

import dagger.internal.Factory;

public final class NewHomesAboutMoveForm_Factory implements Factory<NewHomesAboutMoveForm> {
  @Override
  public NewHomesAboutMoveForm get() {
    return newInstance();
  }

  public static NewHomesAboutMoveForm_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewHomesAboutMoveForm newInstance() {
    return new NewHomesAboutMoveForm();
  }

  /**
   * Holder class that defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final NewHomesAboutMoveForm_Factory INSTANCE = new NewHomesAboutMoveForm_Factory();
  }
}
