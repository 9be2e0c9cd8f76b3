/*
 * Dagger factory that obtains a PhoneEnquiryDao from the AppDatabase through
 * DatabaseModule.phoneEnquiryDao. It depends on the database provider, so each get call first
 * resolves the database and then asks the module for the DAO.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.enquiries.data.PhoneEnquiryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_PhoneEnquiryDaoFactory implements Factory<PhoneEnquiryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_PhoneEnquiryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhoneEnquiryDao get() {
    return phoneEnquiryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_PhoneEnquiryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_PhoneEnquiryDaoFactory(module, databaseProvider);
  }

  public static PhoneEnquiryDao phoneEnquiryDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module fails this check with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.phoneEnquiryDao(database));
  }
}
