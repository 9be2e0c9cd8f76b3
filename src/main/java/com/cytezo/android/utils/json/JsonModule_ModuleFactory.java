/*
 * Dagger factory handing out the Jackson module that JsonModule provides; create wraps a module
 * instance, and each get() calls its module() method again.
 */
package com.cytezo.android.utils.json;

import com.fasterxml.jackson.databind.module.SimpleModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Jackson module of the app's own value formats, from JsonModule.
 */
public final class JsonModule_ModuleFactory implements Factory<SimpleModule> {
  private final JsonModule module;

  private JsonModule_ModuleFactory(JsonModule module) {
    this.module = module;
  }

  @Override
  public SimpleModule get() {
    return module(module);
  }

  public static JsonModule_ModuleFactory create(JsonModule module) {
    return new JsonModule_ModuleFactory(module);
  }

  public static SimpleModule module(JsonModule instance) {
    // A null from module() is rejected here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.module());
  }
}
