/*
 * Dagger factory for the alias-to-Frequency converter. create() always returns one shared static
 * instance, while each get() builds a new converter, which holds no state and takes no
 * dependencies.
 */
package com.cytezo.android.modules.user.domain.converter;

import dagger.internal.Factory;

public final class EmailAlertFrequencyAliasToFrequencyConverter_Factory implements Factory<EmailAlertFrequencyAliasToFrequencyConverter> {
  private static final EmailAlertFrequencyAliasToFrequencyConverter_Factory INSTANCE = new EmailAlertFrequencyAliasToFrequencyConverter_Factory();

  @Override
  public EmailAlertFrequencyAliasToFrequencyConverter get() {
    return new EmailAlertFrequencyAliasToFrequencyConverter();
  }

  public static EmailAlertFrequencyAliasToFrequencyConverter_Factory create() {
    return INSTANCE;
  }
}
