/*
 * Declares a single injection entry point for SoldByMePropertyComponent instances.
 */
package com.cytezo.android.modules.product.soldbyme.ui;

public interface SoldByMePropertyComponent_GeneratedInjector {
  void injectSoldByMePropertyComponent(SoldByMePropertyComponent soldByMePropertyComponent);
}
