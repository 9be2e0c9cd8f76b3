/*
 * Wraps UtilityModule.currentYear() as a Factory. Each get() calls the module method again, and
 * checkNotNullFromProvides turns a null return into an immediate exception rather than an injected
 * null.
 */
package com.cytezo.utility.di;

import com.cytezo.utility.time.CurrentYear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_CurrentYearFactory implements Factory<CurrentYear> {
  private final UtilityModule module;

  private UtilityModule_CurrentYearFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public CurrentYear get() {
    return currentYear(module);
  }

  public static UtilityModule_CurrentYearFactory create(UtilityModule module) {
    return new UtilityModule_CurrentYearFactory(module);
  }

  public static CurrentYear currentYear(UtilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.currentYear());
  }
}
