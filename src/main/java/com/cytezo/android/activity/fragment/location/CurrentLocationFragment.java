/*
 * Runs a "current location" button that turns the device position into a selected search location.
 * A tap records an analytics event and checks the fine-location permission, asking for it first
 * when it is missing. Once the permission is held, getLocation starts or restarts a loader and
 * shows a cancellable progress dialog. onLoadFinished either posts an
 * OnSearchLocationSelectedEvent on the bus or shows the alert for the failure reason, then
 * destroys the loader. The isSearching flag is saved with the instance state, so a recreated
 * fragment reissues a request that was still running; onResume also reissues one when the
 * controller reports a pending search.
 */
package com.cytezo.android.activity.fragment.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.fragment.location.event.CurrentSearchableLocationLoader;
import com.cytezo.android.activity.fragment.location.event.CurrentSearchableLocationResult;
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationSelectedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.permissions.PermissionHandler;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.OnSingleTapListener;

public class CurrentLocationFragment extends SearchableLocationSearchFragment implements LoaderManager.LoaderCallbacks<CurrentSearchableLocationResult> {
    /**
     * Request code passed to requestPermissionForFragment; onRequestPermissionsResult ignores
     * results carrying any other code.
     */
    public static final int PERMISSION_REQUEST_LOCATION = 0;

    /**
     * Bundle key for isSearching, written in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private static final String IS_SEARCHING_KEY = "isSearching";

    @BindView(R.id.current_location_search)
    TextView currentLocationView;
    /**
     * Package-private so CurrentLocationFragment_MembersInjector can assign it; null until inject
     * has run.
     */
    ProgressDialogHelper dialogHelper;
    LocationSearchController locationSearchController;
    PermissionHandler permissionHelper;

    /**
     * Set to true in onLocationRequestStarted and cleared in onLoadFinished; while true, a
     * recreated fragment calls requestCurrentLocation again from initialiseCurrentLocationView.
     */
    private boolean isSearching;

    /**
     * The casts require the host activity to be a BaseFragmentActivity, otherwise a
     * ClassCastException is thrown; the activity component fills the injected fields below.
     */
    @Override
    protected void inject() {
        ((RightmoveApplication) ((BaseFragmentActivity) getActivity()).getApplication())
                .getActivityComponent((BaseFragmentActivity) getActivity())
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.current_location_button, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no saved state, isSearching keeps its default of false; a missing key also reads as
        // false.
        if (savedInstanceState != null) {
            isSearching = savedInstanceState.getBoolean(IS_SEARCHING_KEY, false);
        }
        // Runs after isSearching is restored, so a search that was running before recreation is
        // restarted here.
        initialiseCurrentLocationView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_SEARCHING_KEY, isSearching);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reissues the permission check and location lookup when the controller still records a
        // pending current-location search.
        if (controller.isAwaitingCurrentLocationSearch()) {
            requestCurrentLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            // Only one permission is requested, so exactly one result is expected; an empty array,
            // as for an interrupted request, is handled like a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                final BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
                // The result can arrive after the fragment is detached; with no activity the
                // denial alert is skipped.
                if (activity != null) {
                    new AlertDialog.Builder(activity)
                            .setMessage(R.string.current_location_error)
                            .setCancelable(true)
                            .setPositiveButton(R.string.ok, activity.getDefaultDialogOnClickListener())
                            .create()
                            .show();
                }
            }
        }
    }

    private void initialiseCurrentLocationView() {
        currentLocationView.setOnClickListener(new OnSingleTapListener() {

            @Override
            public void onSingleTap(View v) {
                // Tracking happens before the request, so every tap is counted even when the
                // permission is then denied.
                trackButtonClicked();
                requestCurrentLocation();
            }
        });

        // The listener is attached first, so the button works even while a restored search is
        // being reissued.
        if (isSearching) {
            requestCurrentLocation();
        }
    }

    protected void trackButtonClicked() {
        googleAnalyticsTracker.trackEvent(getGoogleAnalyticsCategory(), R.string.ga_features_action, R.string.ga_current_location_label);
    }

    private void requestCurrentLocation() {
        // If the permission is already held the loader starts at once; otherwise the answer comes
        // back through onRequestPermissionsResult with PERMISSION_REQUEST_LOCATION.
        if (permissionHelper.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLocation();
        } else {
            permissionHelper.requestPermissionForFragment(this, Manifest.permission.ACCESS_FINE_LOCATION, PERMISSION_REQUEST_LOCATION);
        }
    }

    private void getLocation() {
        // The loader id is the hash code of the loader class; initLoader, restartLoader and
        // destroyLoader all use this same id. restartLoader is used when a loader exists so a
        // fresh lookup runs, because initLoader on an existing id would reuse that loader and its
        // last result.
        Loader<CurrentSearchableLocationResult> loader = getLoaderManager().getLoader(CurrentSearchableLocationLoader.class.hashCode());
        if (loader == null) {
            getLoaderManager().initLoader(CurrentSearchableLocationLoader.class.hashCode(), null, this);
        } else {
            getLoaderManager().restartLoader(CurrentSearchableLocationLoader.class.hashCode(), null, this);
        }

        // The progress dialog is opened right after the loader is started or restarted.
        onLocationRequestStarted();
    }

    public void onLocationFound(SearchableLocation currentPosition) {
        // Closes the progress dialog before tracking and before posting the event on the bus,
        // which hands the location to its subscribers.
        dialogHelper.dismissCurrentDialog();
        trackCurrentLocationFoundEvent(currentPosition);
        bus.post(new OnSearchLocationSelectedEvent(currentPosition));
    }

    public void onLocationRequestStarted() {
        // Marks the search as running so that it survives recreation until a result arrives.
        isSearching = true;
        dialogHelper.showProgressDialog(getActivity(), R.string.requesting_current_location, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling closes the dialog and tells the controller the result is no longer
                // wanted; the loader itself is not stopped here.
                dialogInterface.dismiss();
                controller.unregisterCurrentLocationInterest();
            }
        });
    }

    public void onProviderNotAvailable() {
        dialogHelper.dismissCurrentDialog();
        // Settings opens the system settings through the controller, and Cancel drops the pending
        // interest in the same way as cancelling the progress dialog.
        new AlertDialog.Builder(getActivity()).setTitle(R.string.location_services_unavailable)
                .setMessage(R.string.location_services_unavailable_message)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        controller.startSettingsActivity(getActivity());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        controller.unregisterCurrentLocationInterest();
                    }
                })
                .create()
                .show();
    }

    public void onLocationCheckFailed() {
        // Each failure handler closes the progress dialog first, so only the alert stays on
        // screen.
        dialogHelper.dismissCurrentDialog();
        dialogHelper.createAlertDialog(getActivity(), R.string.current_location_error, R.string.ok).show();
    }

    public void onLocationNotInUnitedKingdom() {
        dialogHelper.dismissCurrentDialog();
        dialogHelper.createAlertDialog(getActivity(), R.string.current_location_outside_uk_error, R.string.ok).show();
    }

    private void trackCurrentLocationFoundEvent(SearchableLocation currentPosition) {
        // Any exception from building the category or coordinate label is logged, so
        // onLocationFound still goes on to post the bus event.
        try {
            String googleAnalyticsCategory = getGoogleAnalyticsCategory();
            googleAnalyticsTracker.trackEvent(googleAnalyticsCategory, R.string.ga_current_location_action,
                    googleAnalyticsTracker.getCoordinateLabelString(currentPosition));
        } catch (Exception e) {
            ErrorTracker.log(this, e);
        }
    }

    @Override
    public Loader<CurrentSearchableLocationResult> onCreateLoader(int id, Bundle args) {
        // The loader receives the injected locationSearchController, so inject must already have
        // run.
        return new CurrentSearchableLocationLoader(getActivity(), locationSearchController);
    }

    @Override
    public void onLoadFinished(Loader<CurrentSearchableLocationResult> loader, CurrentSearchableLocationResult currentSearchableLocationResult) {
        if (currentSearchableLocationResult.isFailure()) {
            // Each of the three failure reasons closes the progress dialog and shows its own
            // alert; a success forwards the location to onLocationFound.
            switch (currentSearchableLocationResult.getFailureReason()) {
                case LOCATION_NOT_IN_UNITED_KINGDOM:
                    onLocationNotInUnitedKingdom();
                    break;
                case LOCATION_CHECK_FAILED:
                    onLocationCheckFailed();
                    break;
                case PROVIDER_NOT_AVAILABLE:
                    onProviderNotAvailable();
                    break;
            }
        } else {
            onLocationFound(currentSearchableLocationResult.getSearchableLocation());
        }
        // Cleared for every result, so a later recreation does not start the search again.
        isSearching = false;

        try {
            // Destroying the loader makes the next getLocation take the initLoader path. An
            // IllegalStateException is swallowed; the loader then stays registered and the next
            // request restarts it.
            getLoaderManager().destroyLoader(loader.getId());
        } catch (IllegalStateException e) {
            // Ignore
        }
    }

    /**
     * Left empty because the fragment keeps no reference to the loader's data.
     */
    @Override
    public void onLoaderReset(Loader<CurrentSearchableLocationResult> currentCoordinateLoader) {
    }
}
