/*
 * Declares the entry point used to inject PropertyDetailsInfoActivity's fields.
 */
package com.cytezo.android.modules.property.ui;

public interface PropertyDetailsInfoActivity_GeneratedInjector {
  void injectPropertyDetailsInfoActivity(PropertyDetailsInfoActivity propertyDetailsInfoActivity);
}
