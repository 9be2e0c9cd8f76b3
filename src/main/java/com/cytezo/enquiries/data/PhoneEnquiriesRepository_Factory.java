/*
 * Assembles PhoneEnquiriesRepository from a PhoneEnquiryDao and a CurrentTime source, together
 * with the enquiries client, the EnquiriesMapper and dispatchers. create stores the five
 * providers. get resolves each one and passes them to newInstance, the single place the repository
 * constructor is called.
 */
package com.cytezo.enquiries.data;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneEnquiriesRepository_Factory implements Factory<PhoneEnquiriesRepository> {
  private final Provider<PhoneEnquiryDao> phoneEnquiriesDaoProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<EnquiriesMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PhoneEnquiriesRepository_Factory(Provider<PhoneEnquiryDao> phoneEnquiriesDaoProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.phoneEnquiriesDaoProvider = phoneEnquiriesDaoProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PhoneEnquiriesRepository get() {
    // The order is dao, time, client, mapper, dispatchers. Every get constructs a new repository
    // from freshly resolved values, so the clock the repository receives is whatever the
    // CurrentTime provider yields at that moment.
    return newInstance(phoneEnquiriesDaoProvider.get(), currentTimeProvider.get(), clientProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static PhoneEnquiriesRepository_Factory create(
      Provider<PhoneEnquiryDao> phoneEnquiriesDaoProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PhoneEnquiriesRepository_Factory(phoneEnquiriesDaoProvider, currentTimeProvider, clientProvider, mapperProvider, dispatchersProvider);
  }

  /**
   * Parameter names differ from the field names, for example phoneEnquiriesDao here, but position
   * alone decides which constructor argument receives each value.
   */
  public static PhoneEnquiriesRepository newInstance(PhoneEnquiryDao phoneEnquiriesDao,
      CurrentTime currentTime, EnquiriesClient client, EnquiriesMapper mapper,
      CoroutineDispatchers dispatchers) {
    return new PhoneEnquiriesRepository(phoneEnquiriesDao, currentTime, client, mapper, dispatchers);
  }
}
