/*
 * Base activity that wires PropertyDetailsInfoActivity into Hilt. It creates an
 * ActivityComponentManager lazily and injects the activity's members once a context is available.
 * It keeps saved-state handle holders set up between onCreate and onDestroy, and routes the
 * default ViewModel factory through Hilt.
 */
package com.cytezo.android.modules.property.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cytezo.android.modules.email.ui.UpNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PropertyDetailsInfoActivity extends UpNavigationActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager(){return getComponentManager();}

  public Hilt_PropertyDetailsInfoActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the platform makes
    // the context available during creation.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    getComponentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the component manager can be reached through the
    // now-attached activity.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the holders after the superclass has finished its own teardown.
    getComponentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    // The first unsynchronised check avoids taking the lock once the manager exists. The second
    // check, inside the lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call made while injection is running does not inject a
      // second time.
      injected = true;
      ((PropertyDetailsInfoActivity_GeneratedInjector) this.generatedComponent()).injectPropertyDetailsInfoActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is layered over the superclass default, which remains the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
