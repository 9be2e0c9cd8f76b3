/*
 * Supplies CreateAccountTrackingMapper objects, which need no dependencies. The factory is a
 * single instance, built when InstanceHolder is first loaded on the first create call. Every get
 * still constructs a new mapper.
 */
package com.cytezo.android.modules.user.presentation.createaccount;

import dagger.internal.Factory;

public final class CreateAccountTrackingMapper_Factory implements Factory<CreateAccountTrackingMapper> {
  @Override
  public CreateAccountTrackingMapper get() {
    return newInstance();
  }

  public static CreateAccountTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountTrackingMapper newInstance() {
    return new CreateAccountTrackingMapper();
  }

  private static final class InstanceHolder {
    static final CreateAccountTrackingMapper_Factory INSTANCE = new CreateAccountTrackingMapper_Factory();
  }
}
