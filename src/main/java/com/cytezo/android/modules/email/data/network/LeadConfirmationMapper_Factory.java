/*
 * Supplies LeadConfirmationMapper instances, which need no dependencies. create always returns one
 * shared factory, held in a holder class that is initialised on first access. get still builds a
 * new mapper on every call.
 */
package com.cytezo.android.modules.email.data.network;

import dagger.internal.Factory;

public final class LeadConfirmationMapper_Factory implements Factory<LeadConfirmationMapper> {
  @Override
  public LeadConfirmationMapper get() {
    return newInstance();
  }

  public static LeadConfirmationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeadConfirmationMapper newInstance() {
    return new LeadConfirmationMapper();
  }

  private static final class InstanceHolder {
    static final LeadConfirmationMapper_Factory INSTANCE = new LeadConfirmationMapper_Factory();
  }
}
