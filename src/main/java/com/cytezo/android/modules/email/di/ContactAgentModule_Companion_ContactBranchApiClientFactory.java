/*
 * Dagger factory for the Retrofit-built contact client. get reads Retrofit from its provider on
 * each call and passes it to the module's companion method. That method's result is checked for
 * null before it is returned.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.data.network.ContactBranchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds ContactBranchClient from Retrofit. Nothing here caches the result, so
 * every get() calls the module method again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactAgentModule_Companion_ContactBranchApiClientFactory implements Factory<ContactBranchClient> {
  private final Provider<Retrofit> retrofitProvider;

  private ContactAgentModule_Companion_ContactBranchApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactBranchClient get() {
    // Resolves Retrofit anew on each call; any reuse of the instance is up to the provider.
    return contactBranchApiClient(retrofitProvider.get());
  }

  public static ContactAgentModule_Companion_ContactBranchApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContactAgentModule_Companion_ContactBranchApiClientFactory(retrofitProvider);
  }

  public static ContactBranchClient contactBranchApiClient(Retrofit retrofit) {
    // Throws if the module method returns null, since a provides method must not.
    return Preconditions.checkNotNullFromProvides(ContactAgentModule.Companion.contactBranchApiClient(retrofit));
  }
}
