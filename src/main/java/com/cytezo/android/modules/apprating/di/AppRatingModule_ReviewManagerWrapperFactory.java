/*
 * Supplies a ReviewManagerWrapper straight from the module's reviewManagerWrapper method, which
 * takes no arguments, so this factory holds only the module instance. Each get() calls the module
 * again, and the static helper rejects a null result.
 */
package com.cytezo.android.modules.apprating.di;

import com.cytezo.android.modules.apprating.presentation.ReviewManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRatingModule_ReviewManagerWrapperFactory implements Factory<ReviewManagerWrapper> {
  private final AppRatingModule module;

  public AppRatingModule_ReviewManagerWrapperFactory(AppRatingModule module) {
    this.module = module;
  }

  @Override
  public ReviewManagerWrapper get() {
    return reviewManagerWrapper(module);
  }

  public static AppRatingModule_ReviewManagerWrapperFactory create(AppRatingModule module) {
    return new AppRatingModule_ReviewManagerWrapperFactory(module);
  }

  public static ReviewManagerWrapper reviewManagerWrapper(AppRatingModule instance) {
    // A null return from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.reviewManagerWrapper());
  }
}
