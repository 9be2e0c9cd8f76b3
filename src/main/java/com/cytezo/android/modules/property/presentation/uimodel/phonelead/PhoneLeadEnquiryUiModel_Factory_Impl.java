/*
 * Adapts PhoneLeadEnquiryUiModel_Factory to the PhoneLeadEnquiryUiModel.Factory interface, so code
 * can ask for that interface and supply only the property, scope and two callbacks. create
 * forwards these unchanged to the delegate's get, which adds the five graph dependencies.
 */
package com.cytezo.android.modules.property.presentation.uimodel.phonelead;

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLeadEnquiryUiModel_Factory_Impl implements PhoneLeadEnquiryUiModel.Factory {
  private final PhoneLeadEnquiryUiModel_Factory delegateFactory;

  public PhoneLeadEnquiryUiModel_Factory_Impl(PhoneLeadEnquiryUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneLeadEnquiryUiModel create(Property property, UiModelCoroutineScope scope,
      Function1<? super SnackbarUi.Active, Unit> onSnackbar,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput) {
    return delegateFactory.get(property, scope, onSnackbar, onNavigationInput);
  }

  public static Provider<PhoneLeadEnquiryUiModel.Factory> create(
      PhoneLeadEnquiryUiModel_Factory delegateFactory) {
    // The provider wraps a single adapter instance, so repeated get calls return that same object,
    // while each create call on it builds a new model.
    return InstanceFactory.create(new PhoneLeadEnquiryUiModel_Factory_Impl(delegateFactory));
  }

  // Returns the same kind of provider, typed as Dagger's own Provider interface.
  public static dagger.internal.Provider<PhoneLeadEnquiryUiModel.Factory> createFactoryProvider(
      PhoneLeadEnquiryUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneLeadEnquiryUiModel_Factory_Impl(delegateFactory));
  }
}
