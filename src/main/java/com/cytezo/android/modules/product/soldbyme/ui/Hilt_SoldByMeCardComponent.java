/*
 * Base for a FrameLayout view whose fields Hilt fills in during construction. Each of the
 * constructors calls the matching FrameLayout constructor, then inject unless the view is shown in
 * the layout editor. inject reaches the component through a lazily built ViewComponentManager and
 * injects this object as a SoldByMeCardComponent.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SoldByMeCardComponent extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on the first getComponentManager call and kept from then on.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return (GeneratedComponentManager<?>)getComponentManager();
  }

  public Hilt_SoldByMeCardComponent(Context context) {
    super(context);
    // Skipped in the editor preview, where isInEditMode returns true.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SoldByMeCardComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SoldByMeCardComponent(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SoldByMeCardComponent(Context context, AttributeSet attrs, int defStyleAttr,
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
    // Created only on first access; this check has no lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // Setting the flag first keeps injection to one run per instance, including calls made while
    // it is under way; a throwing injector still leaves the flag set.
    if (!injected) {
      injected = true;
      ((SoldByMeCardComponent_GeneratedInjector) generatedComponent()).injectSoldByMeCardComponent((SoldByMeCardComponent) UnsafeCasts.unsafeCast(this));
    }
  }
}
