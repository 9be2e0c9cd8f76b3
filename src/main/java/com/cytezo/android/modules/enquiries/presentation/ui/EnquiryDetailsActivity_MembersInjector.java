/*
 * Fills three injectable fields of an existing EnquiryDetailsActivity using Dagger. create()
 * captures one provider per dependency. injectMembers then pulls a value from each provider and
 * writes it through a static setter. The setters assign the activity's fields directly, so those
 * fields must stay non-private in this package and keep their names and types. The activity must
 * already exist before injectMembers is called, because the injector never constructs it.
 */
package com.cytezo.android.modules.enquiries.presentation.ui;

import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsViewModel;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnquiryDetailsActivity_MembersInjector implements MembersInjector<EnquiryDetailsActivity> {
  // Providers are held rather than values, so each injectMembers call asks them again; whether
  // that yields a new or a shared object depends on how the binding is scoped.
  private final Provider<EnquiryDetailsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SavedPropertyEventSubscribable> savedEventSubProvider;

  private EnquiryDetailsActivity_MembersInjector(
      Provider<EnquiryDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
    this.savedEventSubProvider = savedEventSubProvider;
  }

  public static MembersInjector<EnquiryDetailsActivity> create(
      Provider<EnquiryDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider) {
    return new EnquiryDetailsActivity_MembersInjector(viewModelFactoryProvider, orientationLockerProvider, savedEventSubProvider);
  }

  // Fields are set in order: view-model factory, orientation locker, saved-property subscriber. No
  // null check is made, so a null provider throws NullPointerException before the later fields are
  // set.
  @Override
  public void injectMembers(EnquiryDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectSavedEventSub(instance, savedEventSubProvider.get());
  }

  // Public and static so other injection code can set this one field without a provider; a later
  // call overwrites the earlier value.
  public static void injectViewModelFactory(EnquiryDetailsActivity instance,
      EnquiryDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrientationLocker(EnquiryDetailsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectSavedEventSub(EnquiryDetailsActivity instance,
      SavedPropertyEventSubscribable savedEventSub) {
    instance.savedEventSub = savedEventSub;
  }
}
