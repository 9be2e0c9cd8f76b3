package com.cytezo.android.modules.mortagecalculator.presentation;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ConstraintLayout that injects its own fields from every constructor, so they are set before any
 * subclass constructor body runs.
 */
public abstract class Hilt_MortgageCalculatorComponent extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return (GeneratedComponentManager<?>)getComponentManager();
  }

  public Hilt_MortgageCalculatorComponent(Context context) {
    super(context);
    // In the layout editor preview injection is skipped, and injected fields stay unset there.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MortgageCalculatorComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MortgageCalculatorComponent(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MortgageCalculatorComponent(Context context, AttributeSet attrs, int defStyleAttr,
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
    // Built on first use and then reused for this view's lifetime. Unlike the activities, no lock
    // guards this.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a repeated or re-entrant call injects at most once.
    if (!injected) {
      injected = true;
      ((MortgageCalculatorComponent_GeneratedInjector) generatedComponent()).injectMortgageCalculatorComponent((MortgageCalculatorComponent) UnsafeCasts.unsafeCast(this));
    }
  }
}
