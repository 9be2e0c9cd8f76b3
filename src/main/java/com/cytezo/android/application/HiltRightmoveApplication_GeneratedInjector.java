package com.cytezo.android.application;

/**
 * A component to inject dependencies into {@link HiltRightmoveApplication}.
 */
public interface HiltRightmoveApplication_GeneratedInjector {
  /**
   * Fills the injectable members of the given application instance.
   */
  void injectHiltRightmoveApplication(HiltRightmoveApplication hiltRightmoveApplication);
}
