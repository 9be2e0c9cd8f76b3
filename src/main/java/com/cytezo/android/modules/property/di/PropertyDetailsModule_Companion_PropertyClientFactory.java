/*
 * Supplies a PropertyClient. get() caches nothing: each call reads Retrofit from the provider and
 * goes back to PropertyDetailsModule.Companion.propertyClient.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.data.PropertyClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsModule_Companion_PropertyClientFactory implements Factory<PropertyClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PropertyDetailsModule_Companion_PropertyClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyClient get() {
    return propertyClient(retrofitProvider.get());
  }

  public static PropertyDetailsModule_Companion_PropertyClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new PropertyDetailsModule_Companion_PropertyClientFactory(retrofitProvider);
  }

  public static PropertyClient propertyClient(Retrofit retrofit) {
    // A null result from the module method throws here instead of handing null to the code that
    // needs the client.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModule.Companion.propertyClient(retrofit));
  }
}
