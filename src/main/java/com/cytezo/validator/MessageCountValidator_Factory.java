/*
 * Supplies MessageCountValidator objects for Dagger. The validator has no dependencies, so
 * create() returns one shared factory from InstanceHolder, while get() and newInstance() construct
 * a new validator per call.
 */
package com.cytezo.validator;

import dagger.internal.Factory;

public final class MessageCountValidator_Factory implements Factory<MessageCountValidator> {
  @Override
  public MessageCountValidator get() {
    return newInstance();
  }

  public static MessageCountValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageCountValidator newInstance() {
    return new MessageCountValidator();
  }

  private static final class InstanceHolder {
    static final MessageCountValidator_Factory INSTANCE = new MessageCountValidator_Factory();
  }
}
