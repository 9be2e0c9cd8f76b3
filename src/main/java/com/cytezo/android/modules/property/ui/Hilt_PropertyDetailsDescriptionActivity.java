/*
 * Base for PropertyDetailsDescriptionActivity, extending NavigableFragmentActivity with Hilt field
 * injection. Its only constructor registers a listener that calls inject once a context is
 * available. An ActivityComponentManager, created lazily under componentManagerLock, supplies the
 * component; it also prepares saved-state holders after super.onCreate and clears them after
 * super.onDestroy. View models are requested through a factory that Hilt wraps around the
 * superclass default.
 */
package com.cytezo.android.modules.property.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cytezo.android.activity.base.NavigableFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PropertyDetailsDescriptionActivity extends NavigableFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so threads that read it without the lock never see a partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public Hilt_PropertyDetailsDescriptionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs when a context is available during onCreate, so injected fields are set
    // before any subclass code that follows super.onCreate.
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
    // By this point injection has already run through the context listener.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the holders made in onCreate, once superclass teardown is done.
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
    // The first test avoids the lock on later calls; the second, inside the lock, keeps two racing
    // threads from each creating a manager.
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
    // Because the flag is set first, only the first call injects, even if inject is called again
    // while injection is running.
    if (!injected) {
      injected = true;
      ((PropertyDetailsDescriptionActivity_GeneratedInjector) generatedComponent()).injectPropertyDetailsDescriptionActivity((PropertyDetailsDescriptionActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it provides and hands every other request to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
