/*
 * Dagger factory for the transaction-type converter. create() returns one shared static instance,
 * and get() makes a new converter each call.
 */
package com.cytezo.android.modules.user.domain.converter;

import dagger.internal.Factory;

public final class TransactionTypeToChannelConverter_Factory implements Factory<TransactionTypeToChannelConverter> {
  private static final TransactionTypeToChannelConverter_Factory INSTANCE = new TransactionTypeToChannelConverter_Factory();

  @Override
  public TransactionTypeToChannelConverter get() {
    return new TransactionTypeToChannelConverter();
  }

  public static TransactionTypeToChannelConverter_Factory create() {
    return INSTANCE;
  }
}
