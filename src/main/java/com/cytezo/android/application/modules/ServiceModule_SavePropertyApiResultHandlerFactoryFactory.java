/*
 * Builds a SavePropertyApiResultHandlerFactory from three collaborators: a greenrobot EventBus, a
 * SavePropertyLocallyService and a MyRightmoveErrorMessageHelper. The constructor and create only
 * keep the providers. get resolves all three and passes them through the static proxy to the
 * module's savePropertyApiResultHandlerFactory, and the proxy requires a non-null result. Every
 * get resolves the three providers again and calls the module again.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyApiResultHandlerFactory;
import com.cytezo.android.utils.helper.myrightmove.savepropertylocally.SavePropertyLocallyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceModule_SavePropertyApiResultHandlerFactoryFactory implements Factory<SavePropertyApiResultHandlerFactory> {
  private final ServiceModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SavePropertyLocallyService> serviceProvider;

  private final Provider<MyRightmoveErrorMessageHelper> errorMessageHelperProvider;

  /**
   * create does the same as this constructor. Both take the providers in the order EventBus,
   * service, error helper, which matches the proxy's parameters.
   */
  public ServiceModule_SavePropertyApiResultHandlerFactoryFactory(ServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<SavePropertyLocallyService> serviceProvider,
      Provider<MyRightmoveErrorMessageHelper> errorMessageHelperProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.serviceProvider = serviceProvider;
    this.errorMessageHelperProvider = errorMessageHelperProvider;
  }

  @Override
  public SavePropertyApiResultHandlerFactory get() {
    // All three providers are resolved left to right before the module is called, so an exception
    // from any of them stops construction before the module runs.
    return proxySavePropertyApiResultHandlerFactory(module, eventBusProvider.get(), serviceProvider.get(), errorMessageHelperProvider.get());
  }

  public static ServiceModule_SavePropertyApiResultHandlerFactoryFactory create(ServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<SavePropertyLocallyService> serviceProvider,
      Provider<MyRightmoveErrorMessageHelper> errorMessageHelperProvider) {
    return new ServiceModule_SavePropertyApiResultHandlerFactoryFactory(module, eventBusProvider, serviceProvider, errorMessageHelperProvider);
  }

  /**
   * Callers holding ready values can use this directly. A null from the module throws
   * NullPointerException with the message below.
   */
  public static SavePropertyApiResultHandlerFactory proxySavePropertyApiResultHandlerFactory(
      ServiceModule instance, EventBus eventBus, SavePropertyLocallyService service,
      MyRightmoveErrorMessageHelper errorMessageHelper) {
    return Preconditions.checkNotNull(instance.savePropertyApiResultHandlerFactory(eventBus, service, errorMessageHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
