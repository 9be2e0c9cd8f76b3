/*
 * Turns single saved-search edits into calls on the user data management services: deleting one
 * saved search by id, or changing how often its email alert is sent. Callers pass in a listener
 * that goes straight to the service, so results reach the caller through that listener rather than
 * through a return value. The frequency arrives as a string alias and is converted to a Frequency
 * before the update service sees it.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.user.domain.Frequency;
import com.cytezo.android.modules.user.domain.converter.EmailAlertFrequencyAliasToFrequencyConverter;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesListener;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.UserDataManagementDeleteSavedSearchService;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchListener;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UserDataManagementUpdateSavedSearchService;

import java.util.ArrayList;
import java.util.List;

@SingletonPerActivity
public class EditPropertyAlertController {

    private UserDataManagementDeleteSavedSearchService deleteSavedSearchService;
    private final UserDataManagementUpdateSavedSearchService updateSavedSearchService;
    private final EmailAlertFrequencyAliasToFrequencyConverter emailAlertFrequencyAliasToFrequencyConverter;

    public EditPropertyAlertController(UserDataManagementDeleteSavedSearchService deleteSavedSearchService,
                                       UserDataManagementUpdateSavedSearchService updateSavedSearchService,
                                       EmailAlertFrequencyAliasToFrequencyConverter emailAlertFrequencyAliasToFrequencyConverter) {
        this.deleteSavedSearchService = deleteSavedSearchService;
        this.updateSavedSearchService = updateSavedSearchService;
        this.emailAlertFrequencyAliasToFrequencyConverter = emailAlertFrequencyAliasToFrequencyConverter;
    }

    public void deleteSavedSearch(DeleteSavedSearchesListener deleteSavedSearchesListener, Integer idToDelete) {
        // The delete service takes a list of ids, so the one id is wrapped in a single-element
        // list; a null id is added as it is.
        List<Integer> idsToDelete = new ArrayList<>();
        idsToDelete.add(idToDelete);

        deleteSavedSearchService.deleteUsersSavedSearches(deleteSavedSearchesListener, idsToDelete);
    }

    public void updateSavedSearch(UpdateSavedSearchListener updateSavedSearchesListener, Long idToUpdate, String frequencyAlias) {
        // Conversion happens before the service call, so the update service receives the converted
        // Frequency and never the raw alias.
        Frequency frequency = emailAlertFrequencyAliasToFrequencyConverter.convert(frequencyAlias);
        updateSavedSearchService.updateSavedSearchFrequency(updateSavedSearchesListener, idToUpdate, frequency);
    }
}
