/*
 * Builds a PropertyListUiStateMapper from five dependencies: device info, a string resolver, a
 * sort type mapper, a list UI mapper and an avatar mapper. The private constructor stores one
 * Provider per dependency. The static create is the way to get a factory from outside this class.
 * get() resolves all five providers in field order and hands the values to newInstance, which
 * calls the mapper constructor with them in that order.
 */
package com.cytezo.android.modules.saved.propertylist.presentation;

import com.cytezo.android.modules.saved.listpreview.presentation.ListAvatarUiMapper;
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The field order, the constructor and create parameters, the get() arguments and the newInstance
 * parameters must stay aligned with the PropertyListUiStateMapper constructor.
 */
public final class PropertyListUiStateMapper_Factory implements Factory<PropertyListUiStateMapper> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<SortTypeMapper> sortTypeMapperProvider;

  private final Provider<PropertyListMapperUi> listsMapperUiProvider;

  private final Provider<ListAvatarUiMapper> avatarMapperProvider;

  private PropertyListUiStateMapper_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<StringResolver> stringResProvider, Provider<SortTypeMapper> sortTypeMapperProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<ListAvatarUiMapper> avatarMapperProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.stringResProvider = stringResProvider;
    this.sortTypeMapperProvider = sortTypeMapperProvider;
    this.listsMapperUiProvider = listsMapperUiProvider;
    this.avatarMapperProvider = avatarMapperProvider;
  }

  /**
   * Builds a new mapper on every call; any sharing of the five dependencies comes only from what
   * the providers return. An exception from a provider stops construction before the mapper
   * exists.
   */
  @Override
  public PropertyListUiStateMapper get() {
    return newInstance(deviceInfoProvider.get(), stringResProvider.get(), sortTypeMapperProvider.get(), listsMapperUiProvider.get(), avatarMapperProvider.get());
  }

  public static PropertyListUiStateMapper_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<StringResolver> stringResProvider, Provider<SortTypeMapper> sortTypeMapperProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<ListAvatarUiMapper> avatarMapperProvider) {
    return new PropertyListUiStateMapper_Factory(deviceInfoProvider, stringResProvider, sortTypeMapperProvider, listsMapperUiProvider, avatarMapperProvider);
  }

  /**
   * Direct construction path that needs no providers. The get() method also goes through it, so
   * both paths build the mapper the same way.
   */
  public static PropertyListUiStateMapper newInstance(DeviceInfo deviceInfo,
      StringResolver stringRes, SortTypeMapper sortTypeMapper,
      PropertyListMapperUi listsMapperUi, ListAvatarUiMapper avatarMapper) {
    return new PropertyListUiStateMapper(deviceInfo, stringRes, sortTypeMapper, listsMapperUi, avatarMapper);
  }
}
