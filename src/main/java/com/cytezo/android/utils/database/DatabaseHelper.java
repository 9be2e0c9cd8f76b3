/*
 * SQLite open helper for rightmove.db, accessed through ORMLite. When the file is first created,
 * it creates only the MISLocalHomepageRequest table. The constructor is injectable with the
 * application context, so the helper can be built without an activity context.
 */
package com.cytezo.android.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.utility.di.ForApplication;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.utils.debug.Debug;

import javax.inject.Inject;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper, which calls onCreate for a new file and onUpgrade when the
     * stored database has a lower version.
     */
    public static final int DATABASE_VERSION = 17;
    public static final String DATABASE_NAME = "rightmove.db";

    @Inject
    public DatabaseHelper(@ForApplication Context context) {
        // A null cursor factory makes SQLite use its default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            Debug.info("Creating database");
            // The IfNotExists form keeps table creation from failing when the table is already
            // present.
            TableUtils.createTableIfNotExists(connectionSource, MISLocalHomepageRequest.class);
        } catch (Exception e) {
            Debug.error("Can't create database", e);
            // The error is rethrown unchecked, so opening the database fails rather than going on
            // without the table.
            throw new RuntimeException("Can't create database", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int previousDatabaseVersion, int currentDatabaseVersion) {

    }
}
