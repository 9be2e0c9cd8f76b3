/*
 * Dagger factory for the module's Moshi: get and the static moshi method both call
 * UtilityModule.moshi and reject a null result, so each get returns a newly built Moshi.
 */
package com.cytezo.utility.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_MoshiFactory implements Factory<Moshi> {
  private final UtilityModule module;

  private UtilityModule_MoshiFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return moshi(module);
  }

  public static UtilityModule_MoshiFactory create(UtilityModule module) {
    return new UtilityModule_MoshiFactory(module);
  }

  public static Moshi moshi(UtilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.moshi());
  }
}
