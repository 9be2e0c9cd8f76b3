/*
 * Base for a FrameLayout view that receives its dependencies from Hilt while it is being
 * constructed. All constructors defer to FrameLayout and then call inject, outside the layout
 * editor preview only. inject takes the component from a ViewComponentManager that is created the
 * first time it is needed, and injects this object as a SoldByMePropertyComponent.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SoldByMePropertyComponent extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Filled in by getComponentManager on first use and reused for every later call.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return (GeneratedComponentManager<?>)getComponentManager();
  }

  public Hilt_SoldByMePropertyComponent(Context context) {
    super(context);
    // No injection in the layout editor preview, where isInEditMode is true.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SoldByMePropertyComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SoldByMePropertyComponent(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SoldByMePropertyComponent(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager getComponentManager() {
    // Created lazily; this check is not guarded by a lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a repeat call, even one from inside injection, returns
    // at once; if injection fails, the flag stays true.
    if (!injected) {
      injected = true;
      ((SoldByMePropertyComponent_GeneratedInjector) generatedComponent()).injectSoldByMePropertyComponent((SoldByMePropertyComponent) UnsafeCasts.unsafeCast(this));
    }
  }
}
