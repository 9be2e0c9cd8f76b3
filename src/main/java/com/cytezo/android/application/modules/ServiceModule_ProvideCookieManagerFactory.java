/*
 * Supplies a java.net CookieManager from the module, with no inputs. get calls the module on every
 * request, so any sharing of one CookieManager instance has to come from the module or the
 * component.
 */
package com.cytezo.android.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class ServiceModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final ServiceModule module;

  public ServiceModule_ProvideCookieManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return proxyProvideCookieManager(module);
  }

  public static ServiceModule_ProvideCookieManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager proxyProvideCookieManager(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
