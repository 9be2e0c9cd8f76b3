/*
 * Dagger factory for SessionIdRepository, which takes no dependencies; create hands back one
 * shared factory, while get builds a new repository on every call.
 */
package com.cytezo.android.modules.propertysearch.data.network;

import dagger.internal.Factory;

@SuppressWarnings({
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class SessionIdRepository_Factory implements Factory<SessionIdRepository> {
  public static SessionIdRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionIdRepository newInstance() {
    return new SessionIdRepository();
  }

  @Override
  public SessionIdRepository get() {
    return newInstance();
  }

  // The holder class defers building the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final SessionIdRepository_Factory INSTANCE = new SessionIdRepository_Factory();
  }
}
