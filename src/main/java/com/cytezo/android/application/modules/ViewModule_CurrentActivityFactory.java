/*
 * Exposes ViewModule.currentActivity as a Dagger Factory<Activity>, so the activity passed to
 * ViewModule can be injected where an Activity is wanted; a null activity makes
 * checkNotNullFromProvides throw.
 */
package com.cytezo.android.application.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_CurrentActivityFactory implements Factory<Activity> {
  private final ViewModule module;

  public ViewModule_CurrentActivityFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return currentActivity(module);
  }

  public static ViewModule_CurrentActivityFactory create(ViewModule module) {
    return new ViewModule_CurrentActivityFactory(module);
  }

  public static Activity currentActivity(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.currentActivity());
  }
}
