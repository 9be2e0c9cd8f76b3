/*
 * Room database with nine entity tables: phone enquiries, saved-search notifications, user
 * activity, recently viewed properties, recent locations, saved searches, saved-search matches, and
 * the property summary views and local homepage views waiting to be sent.
 * Each table is reached through the matching
 * abstract DAO getter, which Room implements. Room compares the declared version, 15, with the
 * version stored on the device. If any entity's schema changes, raise the version and give the
 * builder a migration or a destructive fallback, or Room will refuse to open an older database.
 */
package com.cytezo.android.utils.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewEntity;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchDao;
import com.cytezo.android.modules.notification.data.storage.SavedSearchMatchEntity;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyEntity;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchEntity;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao;
import com.cytezo.android.modules.useractivity.data.UserActivityDao;
import com.cytezo.android.modules.useractivity.data.UserActivityEntity;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationEntity;
import com.cytezo.enquiries.data.PhoneEnquiryDao;
import com.cytezo.enquiries.data.PhoneEnquiryEntity;
import com.cytezo.filter.location.data.recent.RecentLocationDao;
import com.cytezo.filter.location.data.recent.RecentLocationEntity;

@Database(entities = {PhoneEnquiryEntity.class, SavedSearchNotificationEntity.class, UserActivityEntity.class, RecentlyViewedPropertyEntity.class, RecentLocationEntity.class, SavedSearchEntity.class, SavedSearchMatchEntity.class, PropertySummaryViewEntity.class, LocalHomepageViewEntity.class}, version = 15)
@TypeConverters({RoomTypeConverters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract PhoneEnquiryDao phoneEnquiryDao();

    public abstract SavedSearchNotificationDao savedSearchNotificationDao();

    public abstract UserActivityDao userActivityDao();

    public abstract RecentlyViewedPropertyDao recentlyViewedPropertyDao();

    public abstract SavedSearchesDao savedSearchesDao();

    public abstract SavedSearchMatchDao savedSearchMatchDao();

    public abstract RecentLocationDao recentLocationDao();

    // DAO for PropertySummaryViewEntity rows. Its name breaks the pattern of the other getters,
    // which are named after their DAO types.
    public abstract PropertySummaryViewDao summaryDao();

    public abstract LocalHomepageViewDao viewDao();

}
