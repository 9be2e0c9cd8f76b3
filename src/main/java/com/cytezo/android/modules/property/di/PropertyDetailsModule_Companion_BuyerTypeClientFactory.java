/*
 * Supplies a BuyerTypeClient for injection. Each get() takes the current Retrofit from its
 * provider and passes it to PropertyDetailsModule.Companion.buyerTypeClient, which builds the
 * client.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.data.BuyerTypeClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsModule_Companion_BuyerTypeClientFactory implements Factory<BuyerTypeClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PropertyDetailsModule_Companion_BuyerTypeClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyerTypeClient get() {
    return buyerTypeClient(retrofitProvider.get());
  }

  public static PropertyDetailsModule_Companion_BuyerTypeClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new PropertyDetailsModule_Companion_BuyerTypeClientFactory(retrofitProvider);
  }

  public static BuyerTypeClient buyerTypeClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails
    // here and not at its first use.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModule.Companion.buyerTypeClient(retrofit));
  }
}
