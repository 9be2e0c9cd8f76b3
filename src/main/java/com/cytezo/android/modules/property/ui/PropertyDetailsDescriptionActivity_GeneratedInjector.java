/*
 * Declares the entry point used to inject PropertyDetailsDescriptionActivity's fields.
 */
package com.cytezo.android.modules.property.ui;

public interface PropertyDetailsDescriptionActivity_GeneratedInjector {
  void injectPropertyDetailsDescriptionActivity(PropertyDetailsDescriptionActivity propertyDetailsDescriptionActivity);
}
