/*
 * Creates BuyerProfileAboutMoveForm objects for Dagger with a MessageValidator and a
 * MessageCountValidator, the same two dependencies the appointment form takes. create keeps the
 * two providers. get reads one value from each and passes them to newInstance, which calls the
 * form constructor.
 */
package com.cytezo.android.modules.email.newhomes.presentation.buyerprofile;

import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.MessageValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuyerProfileAboutMoveForm_Factory implements Factory<BuyerProfileAboutMoveForm> {
  private final Provider<MessageValidator> messageValidatorProvider;

  private final Provider<MessageCountValidator> messageCountValidatorProvider;

  private BuyerProfileAboutMoveForm_Factory(Provider<MessageValidator> messageValidatorProvider,
      Provider<MessageCountValidator> messageCountValidatorProvider) {
    this.messageValidatorProvider = messageValidatorProvider;
    this.messageCountValidatorProvider = messageCountValidatorProvider;
  }

  @Override
  public BuyerProfileAboutMoveForm get() {
    // Each get reads both providers again, so this factory builds a new form on every request
    // rather than caching one.
    return newInstance(messageValidatorProvider.get(), messageCountValidatorProvider.get());
  }

  public static BuyerProfileAboutMoveForm_Factory create(
      Provider<MessageValidator> messageValidatorProvider,
      Provider<MessageCountValidator> messageCountValidatorProvider) {
    return new BuyerProfileAboutMoveForm_Factory(messageValidatorProvider, messageCountValidatorProvider);
  }

  public static BuyerProfileAboutMoveForm newInstance(MessageValidator messageValidator,
      MessageCountValidator messageCountValidator) {
    return new BuyerProfileAboutMoveForm(messageValidator, messageCountValidator);
  }
}
