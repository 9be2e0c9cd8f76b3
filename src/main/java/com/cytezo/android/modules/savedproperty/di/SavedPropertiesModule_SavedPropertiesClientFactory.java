/*
 * Supplies a SavedPropertiesClient by passing an ApiServiceFactory, read from its provider, to
 * SavedPropertiesModule.savedPropertiesClient. A null client from the module makes checkNotNull
 * throw a NullPointerException with the given message.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavedPropertiesClientFactory
    implements Factory<SavedPropertiesClient> {
  private final SavedPropertiesModule module;

  private final Provider<ApiServiceFactory> factoryProvider;

  public SavedPropertiesModule_SavedPropertiesClientFactory(SavedPropertiesModule module,
      Provider<ApiServiceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedPropertiesClient get() {
    // Each get reads a fresh value from the factory provider and calls the module again; nothing
    // is cached here.
    return Preconditions.checkNotNull(module.savedPropertiesClient(factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_SavedPropertiesClientFactory create(
      SavedPropertiesModule module, Provider<ApiServiceFactory> factoryProvider) {
    return new SavedPropertiesModule_SavedPropertiesClientFactory(module, factoryProvider);
  }

  /**
   * Direct variant for a caller that already holds the module and an ApiServiceFactory; it applies
   * the same null check.
   */
  public static SavedPropertiesClient proxySavedPropertiesClient(SavedPropertiesModule instance,
      ApiServiceFactory factory) {
    return Preconditions.checkNotNull(instance.savedPropertiesClient(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
