/*
 * Exposes ActivityModule.provideLayoutInflater as a Dagger Factory<LayoutInflater>. Each get()
 * calls the module again through the static helper, and the factory keeps no inflater of its own.
 * checkNotNullFromProvides turns a null inflater into an exception at injection time.
 */
package com.cytezo.android.application.modules;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ActivityModule module;

  public ActivityModule_ProvideLayoutInflaterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module);
  }

  public static ActivityModule_ProvideLayoutInflaterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLayoutInflaterFactory(module);
  }

  public static LayoutInflater provideLayoutInflater(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater());
  }
}
