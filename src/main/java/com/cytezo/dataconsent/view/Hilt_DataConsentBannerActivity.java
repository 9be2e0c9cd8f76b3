/*
 * Base activity that wires a DataConsentBannerActivity into its dependency component. The
 * constructors register a context-available listener, and that listener calls inject() once a
 * context exists. inject() casts the lazily built component to
 * DataConsentBannerActivity_GeneratedInjector to fill the fields. onCreate and onDestroy set up
 * and clear saved-state handle holders on the same component manager. The default view-model
 * factory is wrapped so view models come from the component.
 */
package com.cytezo.dataconsent.view;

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

public abstract class Hilt_DataConsentBannerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in activityComponentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object for creating componentManager, kept separate from the activity's own
   * monitor.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so fields are filled at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public Hilt_DataConsentBannerActivity() {
    super();
    // Both constructors register the listener, so injection is set up whichever constructor a
    // subclass uses.
    _initHiltInternal();
  }

  public Hilt_DataConsentBannerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until a context is available, which happens before onCreate runs,
    // because building the component needs the activity's context.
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
    // Runs after super.onCreate, by which point the listener has already injected the fields.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holders set up in onCreate, after the superclass has finished its own teardown.
    activityComponentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the unsynchronised read is the fast path, and the second check
    // inside the lock stops two threads from both creating a manager.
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
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call during injection does
      // nothing.
      injected = true;
      ((DataConsentBannerActivity_GeneratedInjector) generatedComponent()).injectDataConsentBannerActivity(UnsafeCasts.<DataConsentBannerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view-model creation goes through the component, keeping
    // the original factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
