/*
 * Factory interface that builds a DeleteSavedPropertiesApiResultHandler from a per-call listener
 * plus shared collaborators. DeleteSavedPropertiesService creates one handler for each delete
 * request.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;

public interface DeleteSavedPropertiesApiResultHandlerFactory {
    DeleteSavedPropertiesApiResultHandler create(DeleteSavedPropertiesListener deleteSavedPropertiesListener, DeletePropertyLocallyService deletePropertyLocallyService, MyRightmoveErrorMessageHelper myRightmoveErrorMessageHelper);
}
