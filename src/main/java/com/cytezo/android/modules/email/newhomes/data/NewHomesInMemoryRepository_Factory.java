/*
 * Supplies a new NewHomesInMemoryRepository on each get call, with no dependencies to fetch. Any
 * sharing of one repository between callers has to come from scoping outside this factory.
 */
package com.cytezo.android.modules.email.newhomes.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewHomesInMemoryRepository_Factory implements Factory<NewHomesInMemoryRepository> {
  @Override
  public NewHomesInMemoryRepository get() {
    return newInstance();
  }

  public static NewHomesInMemoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewHomesInMemoryRepository newInstance() {
    return new NewHomesInMemoryRepository();
  }

  // The JVM initialises this holder class the first time create reads INSTANCE, so the factory is
  // built lazily, at most once, and with thread safety handled by class initialisation.
  private static final class InstanceHolder {
    static final NewHomesInMemoryRepository_Factory INSTANCE = new NewHomesInMemoryRepository_Factory();
  }
}
