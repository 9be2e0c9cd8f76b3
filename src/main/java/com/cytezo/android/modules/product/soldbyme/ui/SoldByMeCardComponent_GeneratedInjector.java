/*
 * Declares a single injection entry point for SoldByMeCardComponent instances.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

public interface SoldByMeCardComponent_GeneratedInjector {
  void injectSoldByMeCardComponent(SoldByMeCardComponent soldByMeCardComponent);
}
