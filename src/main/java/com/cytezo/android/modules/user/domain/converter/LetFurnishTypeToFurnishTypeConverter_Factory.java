/*
 * Dagger factory for the furnish-type converter. create() returns one shared static instance, and
 * each get() makes a new converter.
 */
package com.cytezo.android.modules.user.domain.converter;

import dagger.internal.Factory;

public final class LetFurnishTypeToFurnishTypeConverter_Factory implements Factory<LetFurnishTypeToFurnishTypeConverter> {
  private static final LetFurnishTypeToFurnishTypeConverter_Factory INSTANCE = new LetFurnishTypeToFurnishTypeConverter_Factory();

  @Override
  public LetFurnishTypeToFurnishTypeConverter get() {
    return new LetFurnishTypeToFurnishTypeConverter();
  }

  public static LetFurnishTypeToFurnishTypeConverter_Factory create() {
    return INSTANCE;
  }
}
