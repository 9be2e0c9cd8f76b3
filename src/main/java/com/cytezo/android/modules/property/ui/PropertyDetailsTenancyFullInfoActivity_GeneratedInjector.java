/*
 * Declares the entry point used to inject PropertyDetailsTenancyFullInfoActivity's fields.
 */
package com.cytezo.android.modules.property.ui;

public interface PropertyDetailsTenancyFullInfoActivity_GeneratedInjector {
  void injectPropertyDetailsTenancyFullInfoActivity(
      PropertyDetailsTenancyFullInfoActivity propertyDetailsTenancyFullInfoActivity);
}
