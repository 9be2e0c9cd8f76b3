/*
 * Supplies ContactAgentButtonNameMapper instances through Dagger's Factory interface. get pulls a
 * StringResolver from the stored provider on each call and builds a new mapper with it, with no
 * caching here. newInstance builds one directly from a resolver already in hand, and create wraps
 * a provider in a factory.
 */
package com.cytezo.android.modules.branch.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAgentButtonNameMapper_Factory implements Factory<ContactAgentButtonNameMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public ContactAgentButtonNameMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ContactAgentButtonNameMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static ContactAgentButtonNameMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ContactAgentButtonNameMapper_Factory(stringResolverProvider);
  }

  public static ContactAgentButtonNameMapper newInstance(StringResolver stringResolver) {
    return new ContactAgentButtonNameMapper(stringResolver);
  }
}
