/*
 * Removes saved properties from the local store by id, by transaction type, or all at once
 * together with their associated tables. The id and transaction type deletes go to the saved
 * property Dao and pass any SQLException up to the caller. Clearing goes through the database
 * helper instead, and a failure there is only logged.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class DeletePropertyLocallyService
{
    private final UserDataManagementSavedPropertyDao savedPropertyDao;
    private final DatabaseHelper                     databaseHelper;

    /**
     * Package-private, so only code in this package can call it, such as the factory's
     * newDeletePropertyLocallyService.
     */
    DeletePropertyLocallyService(final UserDataManagementSavedPropertyDao savedPropertyDao,
                                 final DatabaseHelper databaseHelper)
    {
        this.savedPropertyDao = savedPropertyDao;
        this.databaseHelper = databaseHelper;
    }

    public void deleteSavedProperties(final List<Integer> savedPropertyIds) throws SQLException
    {
        savedPropertyDao.deleteIds(savedPropertyIds);
    }

    public void deleteSavedPropertiesByTransactionType(final TransactionType transactionType) throws SQLException
    {
        savedPropertyDao.deleteByTransactionType(transactionType);
    }

    public void clearSavedProperties()
    {
        try
        {
            databaseHelper.clearSavedPropertyTableAndAssociatedTables();
        }
        catch (final SQLException sqlException)
        {
            ErrorTracker.log(this, sqlException);
        }
    }
}
