/*
 * Creates NewHomesAppointmentForm objects for Dagger, wiring in a MessageValidator and a
 * MessageCountValidator. The factory holds a provider for each. get pulls one value from both and
 * hands them to newInstance. Other code can also call newInstance to build a form from instances
 * it already has.
 */
package com.cytezo.android.modules.email.newhomes.presentation.appointment;

import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.MessageValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewHomesAppointmentForm_Factory implements Factory<NewHomesAppointmentForm> {
  private final Provider<MessageValidator> messageValidatorProvider;

  private final Provider<MessageCountValidator> messageCountValidatorProvider;

  private NewHomesAppointmentForm_Factory(Provider<MessageValidator> messageValidatorProvider,
      Provider<MessageCountValidator> messageCountValidatorProvider) {
    this.messageValidatorProvider = messageValidatorProvider;
    this.messageCountValidatorProvider = messageCountValidatorProvider;
  }

  @Override
  public NewHomesAppointmentForm get() {
    // Argument order must match the form constructor: the message validator first, then the count
    // validator.
    return newInstance(messageValidatorProvider.get(), messageCountValidatorProvider.get());
  }

  public static NewHomesAppointmentForm_Factory create(
      Provider<MessageValidator> messageValidatorProvider,
      Provider<MessageCountValidator> messageCountValidatorProvider) {
    return new NewHomesAppointmentForm_Factory(messageValidatorProvider, messageCountValidatorProvider);
  }

  public static NewHomesAppointmentForm newInstance(MessageValidator messageValidator,
      MessageCountValidator messageCountValidator) {
    return new NewHomesAppointmentForm(messageValidator, messageCountValidator);
  }
}
