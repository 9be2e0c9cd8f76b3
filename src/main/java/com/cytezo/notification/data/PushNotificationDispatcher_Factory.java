/*
 * Builds PushNotificationDispatcher objects for Dagger from three providers: a map of
 * PushNotificationHandler keyed by String, a recipient validator and a renderer. create stores the
 * providers. get resolves all three on each call and passes them to newInstance, which calls the
 * constructor. The validator and renderer types here are the ones built by
 * PushNotificationRecipientValidator_Factory and PushNotificationRenderer_Factory.
 */
package com.cytezo.notification.data;

import com.cytezo.notification.domain.PushNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationDispatcher_Factory implements Factory<PushNotificationDispatcher> {
  // The map is taken from the provider on each get, so the dispatcher receives whatever map the
  // provider returns at that moment; an empty map is passed on unchanged.
  private final Provider<Map<String, PushNotificationHandler>> handlersProvider;

  private final Provider<PushNotificationRecipientValidator> recipientValidatorProvider;

  private final Provider<PushNotificationRenderer> rendererProvider;

  private PushNotificationDispatcher_Factory(
      Provider<Map<String, PushNotificationHandler>> handlersProvider,
      Provider<PushNotificationRecipientValidator> recipientValidatorProvider,
      Provider<PushNotificationRenderer> rendererProvider) {
    this.handlersProvider = handlersProvider;
    this.recipientValidatorProvider = recipientValidatorProvider;
    this.rendererProvider = rendererProvider;
  }

  @Override
  public PushNotificationDispatcher get() {
    // Resolution order is handlers, validator, renderer; a failure in one stops the rest and no
    // dispatcher is made.
    return newInstance(handlersProvider.get(), recipientValidatorProvider.get(), rendererProvider.get());
  }

  public static PushNotificationDispatcher_Factory create(
      Provider<Map<String, PushNotificationHandler>> handlersProvider,
      Provider<PushNotificationRecipientValidator> recipientValidatorProvider,
      Provider<PushNotificationRenderer> rendererProvider) {
    return new PushNotificationDispatcher_Factory(handlersProvider, recipientValidatorProvider, rendererProvider);
  }

  public static PushNotificationDispatcher newInstance(
      Map<String, PushNotificationHandler> handlers,
      PushNotificationRecipientValidator recipientValidator, PushNotificationRenderer renderer) {
    return new PushNotificationDispatcher(handlers, recipientValidator, renderer);
  }
}
