/*
 * Produces SavedEventUiMapper objects that depend only on a StringResolver. create keeps the
 * resolver provider, and get fetches a resolver from it and passes it to newInstance, giving a
 * fresh mapper each time.
 */
package com.cytezo.android.modules.savedproperty.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedEventUiMapper_Factory implements Factory<SavedEventUiMapper> {
  /**
   * Held for the life of the factory and read again on each get call.
   */
  private final Provider<StringResolver> stringResolverProvider;

  private SavedEventUiMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SavedEventUiMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static SavedEventUiMapper_Factory create(Provider<StringResolver> stringResolverProvider) {
    return new SavedEventUiMapper_Factory(stringResolverProvider);
  }

  public static SavedEventUiMapper newInstance(StringResolver stringResolver) {
    return new SavedEventUiMapper(stringResolver);
  }
}
