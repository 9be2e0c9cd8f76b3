/*
 * Supplies the DeeplinkValidator from PropertyDetailsModule.Companion.deeplinkValidator(). That
 * method takes no inputs, so the factory holds no providers.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.domain.DeeplinkValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsModule_Companion_DeeplinkValidatorFactory implements Factory<DeeplinkValidator> {
  @Override
  public DeeplinkValidator get() {
    return deeplinkValidator();
  }

  public static PropertyDetailsModule_Companion_DeeplinkValidatorFactory create() {
    // Always returns the one factory held by InstanceHolder, which the JVM creates on the holder's
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkValidator deeplinkValidator() {
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModule.Companion.deeplinkValidator());
  }

  private static final class InstanceHolder {
    static final PropertyDetailsModule_Companion_DeeplinkValidatorFactory INSTANCE = new PropertyDetailsModule_Companion_DeeplinkValidatorFactory();
  }
}
