/*
 * Exposes UtilityModule.currentTime() as a Factory. get() delegates to the static currentTime(),
 * which calls the module method and passes the result through checkNotNullFromProvides, so a null
 * from the module fails with an exception instead of being injected.
 */
package com.cytezo.utility.di;

import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_CurrentTimeFactory implements Factory<CurrentTime> {
  private final UtilityModule module;

  private UtilityModule_CurrentTimeFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public CurrentTime get() {
    return currentTime(module);
  }

  public static UtilityModule_CurrentTimeFactory create(UtilityModule module) {
    return new UtilityModule_CurrentTimeFactory(module);
  }

  public static CurrentTime currentTime(UtilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.currentTime());
  }
}
