/*
 * Supplies the furnish type converter to Dagger: create() always returns the same shared factory,
 * while each get() builds a new converter, which holds no state.
 */
package com.cytezo.android.activity.user.myrightmove.helper;

import dagger.internal.Factory;

public final class FurnishTypeToLetFurnishTypeConverter_Factory
    implements Factory<FurnishTypeToLetFurnishTypeConverter> {
  private static final FurnishTypeToLetFurnishTypeConverter_Factory INSTANCE = new FurnishTypeToLetFurnishTypeConverter_Factory();

  @Override
  public FurnishTypeToLetFurnishTypeConverter get() {
    return new FurnishTypeToLetFurnishTypeConverter();
  }

  public static FurnishTypeToLetFurnishTypeConverter_Factory create() {
    return INSTANCE;
  }
}
