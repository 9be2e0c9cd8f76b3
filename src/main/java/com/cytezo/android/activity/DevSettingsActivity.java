/*
 * Developer settings screen that lets a development build pick the API servers, the product API
 * server, a chunk size and whether Picasso snapshot logging is on, writing each choice straight to
 * the injected LocalStore. onCreate inflates the layout and wires the checkbox. Then, only when
 * InstallationInfo reports development mode, it shows the version label, restores the saved
 * checkbox and spinner values, and attaches the spinner listeners; otherwise the activity finishes
 * at once. Every read and every write goes through LocalStore, so what the screen shows is what
 * was last saved there.
 */
package com.cytezo.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.databinding.DevSettingsBinding;
import com.cytezo.android.utils.exception.SerializationException;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DevSettingsActivity extends NavigableFragmentActivity {

    /**
     * One key serves both the save in initialiseButtons and the load in initialiseControlButtons;
     * when nothing is stored under it, the load falls back to false.
     */
    public static final String IS_PICASSO_SNAPSHOT_LOGGING_ENABLED_LOCALSTORE_KEY = "picasso_snapshot_logging";

    private DevSettingsBinding binding;

    @Inject
    LocalStore localStore;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DevSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.dev_settings_title);

        // The checkbox listener is attached before the development-mode check, but outside
        // development mode the activity finishes right after.
        initialiseButtons();

        if (InstallationInfo.isDevelopmentMode()) {
            // The app_version_label format string receives the version from InstallationInfo.
            binding.appVersionData.setText(getString(R.string.app_version_label, InstallationInfo.getAppVersion()));
            initialiseControlButtons();
            initialiseApiVersionSpinner();
        } else {
            // Outside development mode the screen is closed without restoring or wiring the
            // spinners.
            finish();
        }
    }

    /**
     * Fills the three spinners from their label arrays, moves each one to the stored value, and
     * then attaches listeners that save the new choice. A spinner position indexes straight into
     * the matching URI arrays, so each label array and its URI arrays must keep the same order and
     * length.
     */
    private void initialiseApiVersionSpinner() {
        viewHelper.initialiseSpinner(this, R.array.api_version_labels, binding.apiVersionSpinner);
        viewHelper.initialiseSpinner(this, R.array.product_version_labels, binding.productApiSpinner);
        viewHelper.initialiseSpinner(this, R.array.chunk_size_choices, binding.chunkSizeSpinner);
        // Stored values are applied before any listener exists, so the restore calls themselves
        // are not routed through the save handlers below.
        setApiVersionCriterion();
        setChunkSizeCriterion();
        setProductApiCriterion();
        binding.apiVersionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long l) {
                // Picking position 2 (the third label) saves element 2 of api_version_uris as the
                // server URI and element 2 of secure_api_version_uris alongside it, so all three
                // arrays must line up index for index.
                final List<String> servers = Arrays.asList(getResources()
                        .getStringArray(R.array.api_version_uris));
                final List<String> secureServers = Arrays.asList(getResources()
                        .getStringArray(R.array.secure_api_version_uris));
                localStore.saveApiUri(servers.get(position), secureServers.get(position));
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
        binding.productApiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long l) {
                final List<String> servers = Arrays.asList(getResources()
                        .getStringArray(R.array.product_version_uris));
                // The same positional lookup applies here: product_version_labels and
                // product_version_uris must match in order.
                localStore.saveProductApiUri(servers.get(position));
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
        binding.chunkSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long l) {
                try {
                    // The size is parsed from the label itself, so the item "20" gives 20, and
                    // every chunk_size_choices entry has to be an integer string.
                    final Integer chunkSize = Integer.parseInt((String) binding.chunkSizeSpinner.getItemAtPosition(position));
                    localStore.saveChunkSize(chunkSize);
                } catch (SerializationException e) {
                    // A failed save is rethrown unchecked rather than ignored.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The click is handled after the toggle, so isChecked gives the new state, and that state is
     * saved on every click.
     */
    private void initialiseButtons() {
        binding.picassoSnapshotLoggingCheckbox.setOnClickListener(v -> localStore.save(IS_PICASSO_SNAPSHOT_LOGGING_ENABLED_LOCALSTORE_KEY, binding.picassoSnapshotLoggingCheckbox.isChecked()));
    }

    private void initialiseControlButtons() {
        // Defaults to unchecked when nothing has been stored yet.
        binding.picassoSnapshotLoggingCheckbox.setChecked(localStore.loadBooleanData(IS_PICASSO_SNAPSHOT_LOGGING_ENABLED_LOCALSTORE_KEY, false));
    }

    /**
     * Selects the row whose entry in api_version_uris equals the stored server URI; the match is
     * exact string equality.
     */
    private void setApiVersionCriterion() {
        try {
            final String apiUri = localStore.loadServerUri(false);
            binding.apiVersionSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.api_version_uris)).indexOf(apiUri));
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Selects the row whose entry in product_version_uris equals the stored product URI, matched
     * as exact text.
     */
    private void setProductApiCriterion() {
        final String apiUri = localStore.loadProductApiUri();
        binding.productApiSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.product_version_uris)).indexOf(apiUri));
    }

    /**
     * The stored size is compared as text: a stored 20 becomes "20", and it must equal a
     * chunk_size_choices entry exactly.
     */
    private void setChunkSizeCriterion() {
        try {
            final Integer chunkSize = localStore.loadChunkSize();
            binding.chunkSizeSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.chunk_size_choices)).indexOf(chunkSize.toString()));
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }
}
