/*
 * Deprecated per-activity helper for a saved properties list fragment. It opens a saved property's
 * details screen, opens the phone dialer for the listing's agent after logging the call request,
 * and deletes one saved property through the delete service. Results of the delete come back
 * through the listener the caller passes in.
 */
package com.cytezo.android.modules.user.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesListener;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesService;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.GetPropertyLocallyService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import java.util.Collections;
import java.util.List;

@Deprecated
@SingletonPerActivity
public class SavedPropertyFragmentController {

    private final NavigationHelper navigationHelper;
    private final MISRequestService misRequestService;
    private final DeleteSavedPropertiesService deleteSavedPropertiesService;
    private final GetPropertyLocallyService getPropertyLocallyService;

    SavedPropertyFragmentController(NavigationHelper navigationHelper,
                                    MISRequestService misRequestService,
                                    DeleteSavedPropertiesService deleteSavedPropertiesService,
                                    GetPropertyLocallyService getPropertyLocallyService) {
        this.navigationHelper = navigationHelper;
        this.misRequestService = misRequestService;
        this.deleteSavedPropertiesService = deleteSavedPropertiesService;
        this.getPropertyLocallyService = getPropertyLocallyService;
    }

    public void showPropertyDetails(Fragment fragment, SavedPropertyDto savedPropertyDto) {

        // fragment.getActivity() returns null when the fragment is not attached, so this must be
        // called while it is attached or the next line fails.
        Intent intent = navigationHelper.getPropertyDetailsIntent(fragment.getActivity(), savedPropertyDto.getIdentifier());
        // The extra holds the Class of the hosting activity, not an instance of it.
        intent.putExtra("parentActivity", fragment.getActivity().getClass());
        // The activity is started from the fragment with request code 501, so the result is
        // delivered to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, 501);
    }

    public void callAgent(Context context, @NonNull SavedPropertyDto savedPropertyDto) {

        // The request is logged before the dialer opens, so it is recorded even if the user never
        // places the call.
        misRequestService.logCallRequest(savedPropertyDto);

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI only fills in the dialer; the user still has to start the
        // call.
        intent.setData(Uri.parse("tel:" + savedPropertyDto.getTelephoneNumber()));
        context.startActivity(intent);
    }

    public void deleteProperty(DeleteSavedPropertiesListener deleteSavedPropertiesListener, @NonNull Integer idToDelete) {
        List<Integer> idsToDelete = Collections.singletonList(idToDelete);
        deleteSavedPropertiesService.deleteSavedProperties(deleteSavedPropertiesListener, idsToDelete);
    }

}
