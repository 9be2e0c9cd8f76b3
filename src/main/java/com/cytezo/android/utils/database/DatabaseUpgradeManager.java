/*
 * Brings a stored database schema up from an older version by running the per-version upgraders in
 * ascending order. Every upgrader whose target version is above the old version runs, so a
 * database several versions behind passes through each intermediate step in turn instead of
 * jumping straight to the newest. Each upgrader is handed the raw SQLite handle and the ORMLite
 * connection source, and all but the last also get the helper. Any exception an upgrader throws
 * propagates to the caller, and the later steps are then not run.
 */
package com.cytezo.android.utils.database;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.utils.database.upgrader.Version10DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version11DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version12DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version13DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version14DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version15DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version16DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version17DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version2DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version3DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version4DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version5DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version7DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version8DatabaseUpgrader;
import com.cytezo.android.utils.database.upgrader.Version9DatabaseUpgrader;
import com.cytezo.android.utils.debug.Debug;

public final class DatabaseUpgradeManager {

    /**
     * Called with the version stored on disk and the version the code expects; newVersion is only
     * logged, so whenever oldVersion is below 17 the last step run is the version 17 upgrader.
     * Example: oldVersion 12 runs the 13, 14, 15, 16 and 17 upgraders in that order, while
     * oldVersion 17 or above runs none.
     */
    public static void handleDatabaseUpgrade(DatabaseHelper helper, SQLiteDatabase sqLiteDatabase, ConnectionSource
            connectionSource, int oldVersion, int newVersion) throws Exception {
        Debug.info("Upgrading database from version " + oldVersion + " to version " + newVersion);

        // Each check is a strict less-than against its target version, so the blocks are
        // cumulative rather than exclusive. Their order is the order the schema changes are
        // applied, and reordering them would run later changes on a schema that has not yet had
        // the earlier ones.
        if (oldVersion < 2) {
            Version2DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 3) {
            Version3DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 4) {
            Version4DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 5) {
            Version5DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        // Both 5 and 6 are below 7, so a database stored at either version runs this step; a
        // stored version 6 therefore moves on to 7 here.
        if (oldVersion < 7) {
            // There is no version 6 upgrader
            Version7DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 8) {
            Version8DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 9) {
            Version9DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 10) {
            Version10DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 11) {
            Version11DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 12) {
            Version12DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 13) {
            Version13DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 14) {
            Version14DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 15) {
            Version15DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 16) {
            Version16DatabaseUpgrader.upgrade(helper, sqLiteDatabase, connectionSource);
        }

        if (oldVersion < 17) {
            // Unlike the earlier steps, this upgrader is called without the helper argument.
            Version17DatabaseUpgrader.upgrade(sqLiteDatabase, connectionSource);
        }
    }
}
