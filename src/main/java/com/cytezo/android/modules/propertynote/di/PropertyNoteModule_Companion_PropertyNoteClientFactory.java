/*
 * Supplies PropertyNoteClient to Dagger. Each get() pulls a Retrofit from the provider and passes
 * it to the companion's propertyNoteClient method.
 */
package com.cytezo.android.modules.propertynote.di;

import com.cytezo.android.modules.propertynote.data.network.PropertyNoteClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written by hand in the form Dagger generates for the module's companion @Provides method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyNoteModule_Companion_PropertyNoteClientFactory implements Factory<PropertyNoteClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PropertyNoteModule_Companion_PropertyNoteClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyNoteClient get() {
    // Nothing is cached: every get() asks the provider again and builds a new client.
    return propertyNoteClient(retrofitProvider.get());
  }

  public static PropertyNoteModule_Companion_PropertyNoteClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new PropertyNoteModule_Companion_PropertyNoteClientFactory(retrofitProvider);
  }

  public static PropertyNoteClient propertyNoteClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion method returns null, instead of passing a
    // null client on.
    return Preconditions.checkNotNullFromProvides(PropertyNoteModule.Companion.propertyNoteClient(retrofit));
  }
}
