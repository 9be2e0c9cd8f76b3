/*
 * Base activity that connects MIPScreeningActivity to a Hilt activity component. One lazily
 * created component manager is shared by injection, component lookup and saved-state holder
 * handling. Injection runs once, when a Context becomes available. Saved-state holders are set up
 * after super.onCreate and cleared after super.onDestroy.
 */
package com.cytezo.mortgage.presentation.mipscreening;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class that performs field injection for {@link MIPScreeningActivity}.
 */
public abstract class Hilt_MIPScreeningActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in activityComponentManager shows other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context callbacks never inject the same activity twice.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public Hilt_MIPScreeningActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_MIPScreeningActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches context-available listeners from its onCreate, so fields are
    // already injected when a subclass's onCreate continues past its super call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    activityComponentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager already exists, because injection
    // created it.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    activityComponentManager().clearSavedStateHandleHolders();
  }

  /** Returns the generated component in {@link dagger.hilt.internal.GeneratedComponentManager}. */
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // The unsynchronised read skips the lock once the manager is set. The second check inside the
    // lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before the injector call, so a re-entrant call made during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((MIPScreeningActivity_GeneratedInjector) generatedComponent()).injectMIPScreeningActivity(
          UnsafeCasts.<MIPScreeningActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels bound through Hilt are created by Hilt, and any
    // other ViewModel falls back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
