/*
 * Supplies EnquiryDetailsUiMapper instances, the mapper type that both EnquiryDetailsUiState data
 * factories take through their mapperProvider. It holds five providers, for the string resolver,
 * day formatter, device info, property list UI mapper and enquiries UI mapper, and calls none of
 * them until get(). Each get() reads every provider once and passes the values by position to
 * newInstance, which calls the EnquiryDetailsUiMapper constructor. A new mapper comes back on
 * every call.
 */
package com.cytezo.android.modules.enquiries.presentation;

import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.android.utils.formatter.DayFormatter;
import com.cytezo.enquiries.presentation.EnquiriesUiMapper;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiryDetailsUiMapper_Factory implements Factory<EnquiryDetailsUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DayFormatter> dayFormatterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PropertyListMapperUi> listsMapperUiProvider;

  private final Provider<EnquiriesUiMapper> enquiriesUiMapperProvider;

  private EnquiryDetailsUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<DayFormatter> dayFormatterProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<EnquiriesUiMapper> enquiriesUiMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.dayFormatterProvider = dayFormatterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.listsMapperUiProvider = listsMapperUiProvider;
    this.enquiriesUiMapperProvider = enquiriesUiMapperProvider;
  }

  @Override
  public EnquiryDetailsUiMapper get() {
    // All five dependencies are fetched again on each call; nothing from an earlier get() is
    // reused here.
    return newInstance(stringResolverProvider.get(), dayFormatterProvider.get(), deviceInfoProvider.get(), listsMapperUiProvider.get(), enquiriesUiMapperProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is requested at creation time.
   */
  public static EnquiryDetailsUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<DayFormatter> dayFormatterProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<EnquiriesUiMapper> enquiriesUiMapperProvider) {
    return new EnquiryDetailsUiMapper_Factory(stringResolverProvider, dayFormatterProvider, deviceInfoProvider, listsMapperUiProvider, enquiriesUiMapperProvider);
  }

  /**
   * Used when the five dependencies are already in hand.
   */
  public static EnquiryDetailsUiMapper newInstance(StringResolver stringResolver,
      DayFormatter dayFormatter, DeviceInfo deviceInfo, PropertyListMapperUi listsMapperUi,
      EnquiriesUiMapper enquiriesUiMapper) {
    return new EnquiryDetailsUiMapper(stringResolver, dayFormatter, deviceInfo, listsMapperUi, enquiriesUiMapper);
  }
}
