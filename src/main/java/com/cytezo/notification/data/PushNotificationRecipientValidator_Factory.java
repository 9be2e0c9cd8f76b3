/*
 * Supplies PushNotificationRecipientValidator objects for Dagger from an AuthContext provider. get
 * resolves the provider on each call and passes the auth context to newInstance, which calls the
 * constructor, so each get returns a new validator.
 */
package com.cytezo.notification.data;

import com.cytezo.domain.auth.AuthContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationRecipientValidator_Factory implements Factory<PushNotificationRecipientValidator> {
  private final Provider<AuthContext> authContextProvider;

  private PushNotificationRecipientValidator_Factory(Provider<AuthContext> authContextProvider) {
    this.authContextProvider = authContextProvider;
  }

  @Override
  public PushNotificationRecipientValidator get() {
    // The AuthContext is fetched at creation time, not when the factory was made, so each
    // validator holds the instance the provider returned then.
    return newInstance(authContextProvider.get());
  }

  public static PushNotificationRecipientValidator_Factory create(
      Provider<AuthContext> authContextProvider) {
    return new PushNotificationRecipientValidator_Factory(authContextProvider);
  }

  public static PushNotificationRecipientValidator newInstance(AuthContext authContext) {
    return new PushNotificationRecipientValidator(authContext);
  }
}
