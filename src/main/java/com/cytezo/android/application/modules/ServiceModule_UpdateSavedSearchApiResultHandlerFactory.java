/*
 * Provides an UpdateSavedSearchApiResultHandlerFactory from the module with no inputs. get
 * delegates to the static proxy, which calls updateSavedSearchApiResultHandler on every get and
 * keeps no instance.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchApiResultHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_UpdateSavedSearchApiResultHandlerFactory implements Factory<UpdateSavedSearchApiResultHandlerFactory> {
  private final ServiceModule module;

  public ServiceModule_UpdateSavedSearchApiResultHandlerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public UpdateSavedSearchApiResultHandlerFactory get() {
    return proxyUpdateSavedSearchApiResultHandler(module);
  }

  public static ServiceModule_UpdateSavedSearchApiResultHandlerFactory create(ServiceModule module) {
    return new ServiceModule_UpdateSavedSearchApiResultHandlerFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException carrying the message below instead
   * of reaching the injection site.
   */
  public static UpdateSavedSearchApiResultHandlerFactory proxyUpdateSavedSearchApiResultHandler(
      ServiceModule instance) {
    return Preconditions.checkNotNull(instance.updateSavedSearchApiResultHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
