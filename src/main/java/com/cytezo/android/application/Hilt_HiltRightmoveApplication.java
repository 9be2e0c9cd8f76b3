/*
 * Base application class that builds the app-wide Dagger component and injects the application
 * into it during onCreate. The component manager wraps a supplier that builds the singleton
 * component with an ApplicationContextModule over this application, and componentManager and
 * generatedComponent both go through that manager.
 */
package com.cytezo.android.application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiltRightmoveApplication extends RightmoveApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerHiltRightmoveApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_HiltRightmoveApplication.this)).build();
      }
    });

  @Override
  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  public final ApplicationComponentManager applicationComponentManager(
      ) {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that injected members are already set when the
    // superclass's startup code runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag limits injection to one pass, even if this method is called again.
    if (!injected) {
      injected = true;
      ((HiltRightmoveApplication_GeneratedInjector) this.generatedComponent()).injectHiltRightmoveApplication(UnsafeCasts.<HiltRightmoveApplication>unsafeCast(this));
    }
  }
}
