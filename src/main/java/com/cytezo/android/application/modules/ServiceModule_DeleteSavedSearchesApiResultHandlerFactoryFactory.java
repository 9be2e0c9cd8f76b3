/*
 * Supplies a DeleteSavedSearchesApiResultHandlerFactory from the input-free
 * ServiceModule.deleteSavedSearchesApiResultHandlerFactory. The only state is the module reference
 * set at construction. get() and the static proxy call the module method and null-check its
 * result.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesApiResultHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_DeleteSavedSearchesApiResultHandlerFactoryFactory implements Factory<DeleteSavedSearchesApiResultHandlerFactory> {
  private final ServiceModule module;

  public ServiceModule_DeleteSavedSearchesApiResultHandlerFactoryFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DeleteSavedSearchesApiResultHandlerFactory get() {
    // Invoked afresh on every call with no caching here; a null return throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(module.deleteSavedSearchesApiResultHandlerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_DeleteSavedSearchesApiResultHandlerFactoryFactory create(
      ServiceModule module) {
    return new ServiceModule_DeleteSavedSearchesApiResultHandlerFactoryFactory(module);
  }

  /**
   * For callers holding a ServiceModule directly rather than this factory; it behaves the same as
   * get().
   */
  public static DeleteSavedSearchesApiResultHandlerFactory proxyDeleteSavedSearchesApiResultHandlerFactory(
      ServiceModule instance) {
    return Preconditions.checkNotNull(instance.deleteSavedSearchesApiResultHandlerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
