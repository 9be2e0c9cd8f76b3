/*
 * Dagger factory for the Frequency-to-alias converter. create() returns one shared static
 * instance, and each get() builds a new stateless converter.
 */
package com.cytezo.android.modules.user.domain.converter;

import dagger.internal.Factory;

public final class FrequencyToEmailAlertFrequencyAliasConverter_Factory implements Factory<FrequencyToEmailAlertFrequencyAliasConverter> {
  private static final FrequencyToEmailAlertFrequencyAliasConverter_Factory INSTANCE = new FrequencyToEmailAlertFrequencyAliasConverter_Factory();

  @Override
  public FrequencyToEmailAlertFrequencyAliasConverter get() {
    return new FrequencyToEmailAlertFrequencyAliasConverter();
  }

  public static FrequencyToEmailAlertFrequencyAliasConverter_Factory create() {
    return INSTANCE;
  }
}
