/*
 * Dagger factory for the dependency-free TypeAheadDataMapper. create hands out one lazily built
 * shared factory, and each get builds a new mapper.
 */
package com.cytezo.filter.location.data.typeahead;

import dagger.internal.Factory;

public final class TypeAheadDataMapper_Factory implements Factory<TypeAheadDataMapper> {
  @Override
  public TypeAheadDataMapper get() {
    return newInstance();
  }

  public static TypeAheadDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAheadDataMapper newInstance() {
    return new TypeAheadDataMapper();
  }

  private static final class InstanceHolder {
    static final TypeAheadDataMapper_Factory INSTANCE = new TypeAheadDataMapper_Factory();
  }
}
