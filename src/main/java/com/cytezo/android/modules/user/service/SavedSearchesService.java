/*
 * Reads, clears and stores legacy saved searches, using a DAO for queries and inserts and
 * DatabaseHelper for clearing the table.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavedSearchesService {

    private final UserDataManagementSavedSearchDao dao;
    private final DatabaseHelper databaseHelper;

    public SavedSearchesService(UserDataManagementSavedSearchDao dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    public List<LegacySavedSearchDto> getAllSavedSearches() {
        try {
            // A SQLException is logged and turned into an empty list, so callers cannot tell a
            // failed read from having no saved searches.
            return dao.queryForAll();
        } catch (SQLException ex) {
            ErrorTracker.log(this, ex);
            return new ArrayList<>();
        }
    }

    public List<LegacySavedSearchDto> getSavedSearchesUpdatedAfterDate(Date date) {
        // Nothing is caught here, so failures surface however the DAO's method reports them.
        return dao.querySavedSearchesUpdatedAfterDate(date);
    }

    public void clearSavedSearches() {
        try {
            databaseHelper.clearSavedSearchTable();
        } catch (SQLException ex) {
            // The failure is logged and swallowed, and the caller is not told that the table may
            // still hold rows.
            ErrorTracker.log(this, ex);
        }
    }

    public void saveSavedSearch(LegacySavedSearchDto setupSearch) throws SQLException {
        // Unlike the other methods, this one passes a SQLException from the insert on to the
        // caller.
        dao.create(setupSearch);
    }

}
