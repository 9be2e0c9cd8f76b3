/*
 * Declares one injection entry point that takes an AppearanceActivity instance.
 */
package com.cytezo.android.modules.myrightmove.appearance;

public interface AppearanceActivity_GeneratedInjector {
  void injectAppearanceActivity(AppearanceActivity appearanceActivity);
}
