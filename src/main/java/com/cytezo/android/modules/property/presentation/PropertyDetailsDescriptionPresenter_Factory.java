/*
 * Creates PropertyDetailsDescriptionPresenter objects from a view and description info supplied by
 * the caller. The factory holds no dependencies, so one shared instance from create serves
 * everyone, and each get returns a new presenter.
 */
package com.cytezo.android.modules.property.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsDescriptionPresenter_Factory {
  // The public no-argument constructor lets callers make their own instance too. Since there is no
  // state, such instances behave exactly like the shared one.
  public PropertyDetailsDescriptionPresenter_Factory() {
  }

  public PropertyDetailsDescriptionPresenter get(PropertyDetailsDescriptionView view,
      PropertyDetailsDescriptionInfo propertyDetailsDescriptionInfo) {
    return newInstance(view, propertyDetailsDescriptionInfo);
  }

  public static PropertyDetailsDescriptionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyDetailsDescriptionPresenter newInstance(PropertyDetailsDescriptionView view,
      PropertyDetailsDescriptionInfo propertyDetailsDescriptionInfo) {
    return new PropertyDetailsDescriptionPresenter(view, propertyDetailsDescriptionInfo);
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation runs once, so create always returns this same instance.
     */
    static final PropertyDetailsDescriptionPresenter_Factory INSTANCE = new PropertyDetailsDescriptionPresenter_Factory();
  }
}
