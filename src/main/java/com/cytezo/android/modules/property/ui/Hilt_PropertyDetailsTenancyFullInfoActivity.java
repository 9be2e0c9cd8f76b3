/*
 * Base for PropertyDetailsTenancyFullInfoActivity that adds Hilt injection to an
 * AppCompatActivity. Each constructor, with or without a content layout id, registers a listener
 * that calls inject when the context becomes available. One ActivityComponentManager, created once
 * under a lock, provides the component and manages saved-state holders: they are set up after
 * super.onCreate and cleared after super.onDestroy. The default view model factory is replaced by
 * Hilt's, which wraps the superclass factory.
 */
package com.cytezo.android.modules.property.ui;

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

public abstract class Hilt_PropertyDetailsTenancyFullInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a manager that one thread stores under the lock is seen complete by threads that
   * read the field without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public Hilt_PropertyDetailsTenancyFullInfoActivity() {
    _initHiltInternal();
  }

  public Hilt_PropertyDetailsTenancyFullInfoActivity(int contentLayoutId) {
    // Passes the layout id on to AppCompatActivity, then sets up the same injection hook as the
    // no-argument constructor.
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires at the start of onCreate, so injected fields are ready for subclass code that runs
    // after super.onCreate.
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
    // Injection has already happened through the listener by the time this runs.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holders set up in onCreate, after the superclass has run its teardown.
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
    // Double-checked locking: the unlocked test is fast once the manager is set, and the locked
    // test ensures only one manager is created even when threads race.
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
    // Setting the flag before the injector runs keeps injection to a single run per instance,
    // including any call made during injection.
    if (!injected) {
      injected = true;
      ((PropertyDetailsTenancyFullInfoActivity_GeneratedInjector) generatedComponent()).injectPropertyDetailsTenancyFullInfoActivity((PropertyDetailsTenancyFullInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models it provides and falls back to the superclass factory
    // for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
