/*
 * Makes LeadConfirmationSnackbarMapper objects for Dagger from a provided StringResolver. create
 * stores the provider without reading it. get and the static newInstance both end in the same
 * constructor, but newInstance takes a resolver that is already resolved.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeadConfirmationSnackbarMapper_Factory implements Factory<LeadConfirmationSnackbarMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private LeadConfirmationSnackbarMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public LeadConfirmationSnackbarMapper get() {
    // A new mapper is built on every get call; this class caches no mapper.
    return newInstance(stringResolverProvider.get());
  }

  public static LeadConfirmationSnackbarMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new LeadConfirmationSnackbarMapper_Factory(stringResolverProvider);
  }

  public static LeadConfirmationSnackbarMapper newInstance(StringResolver stringResolver) {
    return new LeadConfirmationSnackbarMapper(stringResolver);
  }
}
