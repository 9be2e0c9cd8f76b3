/*
 * Supplies a DeleteSavedPropertiesApiResultHandlerFactory, itself a factory type, from
 * ServiceModule.deleteSavedPropertiesApiResultHandlerFactory, which needs no inputs. The class
 * stores only the module; get() and the static proxy both call that method and reject null.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesApiResultHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_DeleteSavedPropertiesApiResultHandlerFactoryFactory implements Factory<DeleteSavedPropertiesApiResultHandlerFactory> {
  private final ServiceModule module;

  public ServiceModule_DeleteSavedPropertiesApiResultHandlerFactoryFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DeleteSavedPropertiesApiResultHandlerFactory get() {
    // Nothing is retained between calls, so each get() reaches the module method again; a null
    // return becomes a NullPointerException.
    return Preconditions.checkNotNull(module.deleteSavedPropertiesApiResultHandlerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it only stores the module.
   */
  public static ServiceModule_DeleteSavedPropertiesApiResultHandlerFactoryFactory create(
      ServiceModule module) {
    return new ServiceModule_DeleteSavedPropertiesApiResultHandlerFactoryFactory(module);
  }

  public static DeleteSavedPropertiesApiResultHandlerFactory proxyDeleteSavedPropertiesApiResultHandlerFactory(
      ServiceModule instance) {
    return Preconditions.checkNotNull(instance.deleteSavedPropertiesApiResultHandlerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
