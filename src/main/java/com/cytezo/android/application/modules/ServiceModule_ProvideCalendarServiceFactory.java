/*
 * Provides the CalendarService interface, letting the module choose how to obtain it from a
 * CalendarServiceImpl provider.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.calendar.CalendarService;
import com.cytezo.android.utils.helper.calendar.CalendarServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCalendarServiceFactory implements Factory<CalendarService> {
  private final ServiceModule module;

  private final Provider<CalendarServiceImpl> calendarServiceProvider;

  public ServiceModule_ProvideCalendarServiceFactory(ServiceModule module,
      Provider<CalendarServiceImpl> calendarServiceProvider) {
    this.module = module;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarService get() {
    // Unlike most factories here, this passes the provider itself rather than its value. The
    // module therefore decides whether and when a CalendarServiceImpl is created, and none is
    // built in this class.
    return proxyProvideCalendarService(module, calendarServiceProvider);
  }

  public static ServiceModule_ProvideCalendarServiceFactory create(ServiceModule module,
      Provider<CalendarServiceImpl> calendarServiceProvider) {
    return new ServiceModule_ProvideCalendarServiceFactory(module, calendarServiceProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static CalendarService proxyProvideCalendarService(ServiceModule instance,
      Provider<CalendarServiceImpl> calendarService) {
    return Preconditions.checkNotNull(instance.provideCalendarService(calendarService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
