/*
 * Base activity that wires Hilt into ModernPhotoViewerActivity: each constructor registers a
 * context-available listener that runs member injection, and the component is created lazily
 * through an ActivityComponentManager. inject() casts that component to
 * ModernPhotoViewerActivity_GeneratedInjector and passes it this activity, cast to the subclass.
 */
package com.cytezo.android.modules.property.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModernPhotoViewerActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object() ;

  /**
   * Guards inject() so the listener firing more than once still injects only once.
   */
  private boolean injected = false;

  Hilt_ModernPhotoViewerActivity() {
    _initHiltInternal();
  }

  Hilt_ModernPhotoViewerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback, which ComponentActivity sends during
    // onCreate, so the fields are set once the subclass has called super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager_2() {
    return componentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created, while other view models fall
    // back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ModernPhotoViewerActivity_GeneratedInjector) generatedComponent()).injectModernPhotoViewerActivity(UnsafeCasts.<ModernPhotoViewerActivity>unsafeCast(this));
    }
  }
}
