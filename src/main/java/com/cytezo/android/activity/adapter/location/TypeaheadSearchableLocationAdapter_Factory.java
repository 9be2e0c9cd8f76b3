/*
 * Builds a new TypeaheadSearchableLocationAdapter on each get() from the Context its provider
 * supplies. The static create method only wraps that provider, so nothing is resolved before
 * get().
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeaheadSearchableLocationAdapter_Factory
    implements Factory<TypeaheadSearchableLocationAdapter> {
  private final Provider<Context> contextProvider;

  public TypeaheadSearchableLocationAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TypeaheadSearchableLocationAdapter get() {
    return new TypeaheadSearchableLocationAdapter(contextProvider.get());
  }

  public static TypeaheadSearchableLocationAdapter_Factory create(
      Provider<Context> contextProvider) {
    return new TypeaheadSearchableLocationAdapter_Factory(contextProvider);
  }
}
