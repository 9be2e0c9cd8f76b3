/*
 * Adds two VARCHAR columns, photoLargeThumbnailUrl and autoEmailDate, to both the propertySummary
 * table and the Property table. A single name-to-type map is passed to the inherited addColumn for
 * each table. Neither call checks first whether the columns already exist.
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

/**
 * Upgrade database table columns in order to support new releases
 */
public class Version7DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String PHOTO_LARGE_THUMBNAIL_URL_COLUMN_NAME = "photoLargeThumbnailUrl";
    private static final String AUTO_EMAIL_DATE_COLUMN_NAME = "autoEmailDate";

    public static void upgrade(DatabaseHelper dbHelper, SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {

        // The saved property DAO is the one passed to addColumn for the "Property" table below.
        SavedPropertyDao savedPropertyDao = dbHelper.getSavedPropertyDao();
        Dao<PropertySummary, Integer> summaryDao = dbHelper.getDao(PropertySummary.class);
        // This map is reused for both tables, so each table receives the same two columns with the
        // same types.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.put(PHOTO_LARGE_THUMBNAIL_URL_COLUMN_NAME, "VARCHAR");
        fieldMap.put(AUTO_EMAIL_DATE_COLUMN_NAME, "VARCHAR");
        addColumn(summaryDao, "propertySummary", fieldMap);
        addColumn(savedPropertyDao, "Property", fieldMap);
    }
}
