/*
 * Declares a single injection entry point for SoldByMeAgentComponent instances.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

public interface SoldByMeAgentComponent_GeneratedInjector {
  void injectSoldByMeAgentComponent(SoldByMeAgentComponent soldByMeAgentComponent);
}
