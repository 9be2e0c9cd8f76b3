/*
 * Declares the entry point used to inject PropertyDetailsActivity's fields.
 */
package com.cytezo.android.modules.property.ui;

public interface PropertyDetailsActivity_GeneratedInjector {
  void injectPropertyDetailsActivity(PropertyDetailsActivity propertyDetailsActivity);
}
