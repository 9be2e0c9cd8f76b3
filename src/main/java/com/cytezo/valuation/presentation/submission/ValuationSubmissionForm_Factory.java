/*
 * Builds ValuationSubmissionForm objects for the Dagger graph by holding one provider for each
 * validator the form needs. The graph calls create once with the six providers. Each later get
 * takes a validator from every provider and passes them to newInstance, in a fixed order, and
 * newInstance calls the form's constructor. A caller that already has the validators can call
 * newInstance directly and skip the providers.
 */
package com.cytezo.valuation.presentation.submission;

import com.cytezo.validator.EmailValidator;
import com.cytezo.validator.LongAddressValidator;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.MessageValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationSubmissionForm_Factory implements Factory<ValuationSubmissionForm> {
  // The six provider fields are set once in the private constructor and never reassigned. Their
  // order matches the form constructor's parameter order, which get relies on.
  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<LongAddressValidator> addressValidatorProvider;

  private final Provider<MessageValidator> messageValidatorProvider;

  private final Provider<MessageCountValidator> messageCountValidatorProvider;

  private ValuationSubmissionForm_Factory(Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<LongAddressValidator> addressValidatorProvider,
      Provider<MessageValidator> messageValidatorProvider,
      Provider<MessageCountValidator> messageCountValidatorProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.addressValidatorProvider = addressValidatorProvider;
    this.messageValidatorProvider = messageValidatorProvider;
    this.messageCountValidatorProvider = messageCountValidatorProvider;
  }

  @Override
  public ValuationSubmissionForm get() {
    return newInstance(nameValidatorProvider.get(), emailValidatorProvider.get(), phoneValidatorProvider.get(), addressValidatorProvider.get(), messageValidatorProvider.get(), messageCountValidatorProvider.get());
  }

  // Because the constructor is private, this is the only way to obtain the factory. It only stores
  // the providers, so no validator is requested until get runs.
  public static ValuationSubmissionForm_Factory create(
      Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<LongAddressValidator> addressValidatorProvider,
      Provider<MessageValidator> messageValidatorProvider,
      Provider<MessageCountValidator> messageCountValidatorProvider) {
    return new ValuationSubmissionForm_Factory(nameValidatorProvider, emailValidatorProvider, phoneValidatorProvider, addressValidatorProvider, messageValidatorProvider, messageCountValidatorProvider);
  }

  public static ValuationSubmissionForm newInstance(NameValidator nameValidator,
      EmailValidator emailValidator, PhoneValidator phoneValidator,
      LongAddressValidator addressValidator, MessageValidator messageValidator,
      MessageCountValidator messageCountValidator) {
    return new ValuationSubmissionForm(nameValidator, emailValidator, phoneValidator, addressValidator, messageValidator, messageCountValidator);
  }
}
