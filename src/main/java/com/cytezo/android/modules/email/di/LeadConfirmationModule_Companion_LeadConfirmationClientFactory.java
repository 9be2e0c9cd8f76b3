/*
 * Supplies a LeadConfirmationClient to Dagger by taking a Retrofit instance from its provider and
 * passing it to the companion module method that builds the client. Nothing is cached here, so
 * each get call asks for a Retrofit and builds a new client. The static leadConfirmationClient
 * method does the same build from a Retrofit already in hand.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.data.network.LeadConfirmationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadConfirmationModule_Companion_LeadConfirmationClientFactory implements Factory<LeadConfirmationClient> {
  private final Provider<Retrofit> retrofitProvider;

  private LeadConfirmationModule_Companion_LeadConfirmationClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadConfirmationClient get() {
    return leadConfirmationClient(retrofitProvider.get());
  }

  public static LeadConfirmationModule_Companion_LeadConfirmationClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LeadConfirmationModule_Companion_LeadConfirmationClientFactory(retrofitProvider);
  }

  public static LeadConfirmationClient leadConfirmationClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client never
    // reaches the dependency graph through this factory.
    return Preconditions.checkNotNullFromProvides(LeadConfirmationModule.Companion.leadConfirmationClient(retrofit));
  }
}
