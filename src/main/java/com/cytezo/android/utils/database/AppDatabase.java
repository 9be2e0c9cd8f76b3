/*
 * Room database with five entity tables: property summary views, local home page entries, saved
 * searches, saved properties and recent locations. Each table is reached through the matching
 * abstract DAO getter, which Room implements. Room compares the declared version, 3, with the
 * version stored on the device. If any entity's schema changes, raise the version and give the
 * builder a migration or a destructive fallback, or Room will refuse to open an older database.
 */
package com.cytezo.android.utils.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDao;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageEntity;
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity;
import com.cytezo.android.modules.savedproperty.data.storage.SavedPropertyDao;
import com.cytezo.android.modules.savedproperty.data.storage.SavedPropertyEntity;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchEntity;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao;
import com.cytezo.android.modules.search.data.location.database.RecentLocationDao;
import com.cytezo.android.modules.search.data.location.database.RecentLocationEntity;

@Database(entities = {PropertySummaryViewEntity.class, LocalHomePageEntity.class, SavedSearchEntity.class, SavedPropertyEntity.class, RecentLocationEntity.class}, version = 3)
@TypeConverters({RoomTypeConverters.class})
public abstract class AppDatabase extends RoomDatabase {
    // DAO for PropertySummaryViewEntity rows. Its name breaks the pattern of the other getters,
    // which are named after their DAO types.
    public abstract PropertySummaryViewDao summaryDao();

    public abstract LocalHomePageDao localHomePageDao();

    public abstract SavedSearchesDao savedSearchesDao();

    public abstract SavedPropertyDao savedPropertyDao();

    public abstract RecentLocationDao recentLocationDao();

}
