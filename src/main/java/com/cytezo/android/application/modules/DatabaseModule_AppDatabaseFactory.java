/*
 * Dagger factory that supplies the AppDatabase by giving a Context and a RoomTypeConverters
 * instance to DatabaseModule.appDatabase. get reads the two providers in that order and delegates
 * to the static appDatabase method. Nothing here caches the result, because each get call runs the
 * module method again.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RoomTypeConverters> convertersProvider;

  private DatabaseModule_AppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<RoomTypeConverters> convertersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.convertersProvider = convertersProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(module, contextProvider.get(), convertersProvider.get());
  }

  public static DatabaseModule_AppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<RoomTypeConverters> convertersProvider) {
    return new DatabaseModule_AppDatabaseFactory(module, contextProvider, convertersProvider);
  }

  public static AppDatabase appDatabase(DatabaseModule instance, Context context,
      RoomTypeConverters converters) {
    // The null check turns a null database from the module into an exception at the point of
    // creation.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context, converters));
  }
}
