/*
 * Adds a photoThumbnail4Url VARCHAR column to both propertySummary and Property, reusing one
 * column map for the two tables. Each table is probed on its own, so a database that already has
 * the column in only one table gets it added just to the other.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version16DatabaseUpgrader extends AbstractDatabaseUpgrader {

    /**
     * This constant is public, unlike the other upgraders' column constants, so code outside this
     * class can refer to the column name.
     */
    public static final String PHOTO_THUMBNAIL_4_URL = "photoThumbnail4Url";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        final SavedPropertyDao savedPropertyDao = databaseHelper.getSavedPropertyDao();
        final Dao propertySummaryDao = databaseHelper.getDao(PropertySummary.class);

        final Map<String, String> columns = new HashMap<>();
        columns.put(PHOTO_THUMBNAIL_4_URL, VARCHAR);

        if(!existsColumnInTable(database, "propertySummary", PHOTO_THUMBNAIL_4_URL, Version16DatabaseUpgrader.class)){
            addColumn(propertySummaryDao, "propertySummary", columns);
        }

        if(!existsColumnInTable(database, "Property", PHOTO_THUMBNAIL_4_URL, Version16DatabaseUpgrader.class)){
            addColumn(savedPropertyDao, "Property", columns);
        }
    }
}
