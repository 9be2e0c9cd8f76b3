/*
 * Base activity that wires Hilt into RecentlyViewedActivity. Both constructors register a
 * context-available listener that calls inject, so members are injected during super.onCreate,
 * before the subclass's own onCreate code runs. The component manager is created lazily at most
 * once and also backs generatedComponent. onCreate and onDestroy set up and clear saved-state
 * handle holders on that manager, and the default ViewModel factory is swapped for Hilt's so that
 * view models can receive injected dependencies.
 */
package com.cytezo.android.modules.recentlyviewed.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecentlyViewedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked creation in getActivityComponentManager publishes a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject from running the injector a second time if it is called again.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  public Hilt_RecentlyViewedActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_RecentlyViewedActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RecentlyViewedActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    getActivityComponentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // performed injection.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the setup in onCreate, releasing the holders when this activity instance is
    // destroyed.
    getActivityComponentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this activity's members once; invoked when the context becomes available.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injection starts, so a reentrant call made during injection does
      // nothing.
      injected = true;
      ((RecentlyViewedActivity_GeneratedInjector) generatedComponent()).injectRecentlyViewedActivity(UnsafeCasts.<RecentlyViewedActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models are created through the activity
    // component, with the superclass factory used for all other view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
