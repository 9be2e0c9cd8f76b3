package com.cytezo.enquiries.ui;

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

public abstract class Hilt_EnquiriesArchiveActivity
    extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so a manager assigned under the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  /**
   * Creates a new component manager {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock keeps concurrent first callers from creating separate
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Flag is set first, so any later context callback skips injection.
      injected = true;
      ((EnquiriesArchiveActivity_GeneratedInjector) generatedComponent())
          .injectEnquiriesArchiveActivity(UnsafeCasts.<EnquiriesArchiveActivity>unsafeCast(this));
    }
  }

  public Hilt_EnquiriesArchiveActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_EnquiriesArchiveActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injecting on context availability guarantees fields are set before the subclass's onCreate
    // body runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    getActivityComponentManager().initSavedStateHandleHolders();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs once super.onCreate has restored saved state.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getActivityComponentManager().clearSavedStateHandleHolders();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory passed in serves as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
