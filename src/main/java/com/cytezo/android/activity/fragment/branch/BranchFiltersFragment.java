/*
 * Lets the user pick a search radius and a branch type from two spinners and type a brand name.
 * Callers read and preset these choices through getters and setters. onCreateView inflates the
 * layout and turns the listener flag off. onActivityCreated attaches adapters and listeners to
 * both spinners, then turns the flag back on. Spinner listeners copy the chosen item into the
 * selected fields that the getters return, while the brand name is read straight from the text
 * field. Setters only move a spinner, and the stored field changes when its listener then fires.
 */
package com.cytezo.android.activity.fragment.branch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.filter.BranchSearchTypeAdapter;
import com.cytezo.android.activity.adapter.filter.RadiusAdapter;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.branch.domain.BranchSearchType;
import com.cytezo.domain.propertysearch.Radius;
import com.cytezo.android.utils.view.ClearableEditText;
import com.cytezo.android.utils.view.SingleTapSpinner;

import java.util.Arrays;
import java.util.List;

/**
 * Branch search filters fragment for selecting a radius, brand name and branch type.
 */
public class BranchFiltersFragment extends BaseFragment {


    @BindView(R.id.branch_search_radius_spinner)
    SingleTapSpinner radiusSpinner;

    @BindView(R.id.branch_type_spinner)
    SingleTapSpinner branchTypeSpinner;

    @BindView(R.id.brand_name_text)
    ClearableEditText brandNameText;

    private RadiusAdapter radiusAdapter;
    private BranchSearchTypeAdapter branchSearchTypeAdapter;

    /**
     * Null until the radius spinner reports a selection while listeners are enabled, so
     * getSelectedRadius can return null.
     */
    private Radius selectedRadius;
    /**
     * Stays ALL until the branch type spinner reports a selection while listeners are enabled.
     */
    private BranchSearchType selectedBranchSearchType = BranchSearchType.ALL;

    /**
     * False from onCreateView until initialise finishes; while false, both listeners ignore
     * selections.
     */
    private boolean eventListenersEnabled;

    @Override
    protected void inject() {
        // The cast throws ClassCastException if the host activity is not a BaseFragmentActivity.
        BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) fragmentActivity.getApplication())
                .getActivityComponent(fragmentActivity).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        eventListenersEnabled = false;
        return inflater.inflate(R.layout.branch_filters_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Adapters and listeners are attached before the base class's onActivityCreated runs.
        initialise();
        super.onActivityCreated(savedInstanceState);
    }

    private void initialise() {
        initialiseRadiusSpinner();
        initialiseBranchSearchTypeAdapter();
        eventListenersEnabled = true;
    }

    private void initialiseRadiusSpinner() {

        // Every Radius constant becomes a row, in declaration order, so row 0 is the first
        // constant.
        final List<Radius> radiusList = Arrays.asList(Radius.values());

        radiusAdapter = new RadiusAdapter(getActivity(),
                LayoutInflater.from(getActivity()), radiusList);
        radiusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        radiusSpinner.setAdapter(radiusAdapter);
        radiusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (eventListenersEnabled) {
                    selectedRadius = radiusAdapter.getItem(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    private void initialiseBranchSearchTypeAdapter() {

        branchSearchTypeAdapter = new BranchSearchTypeAdapter(getActivity(), LayoutInflater
                .from(getActivity()), BranchSearchType.getBranchSearchTypes());
        branchSearchTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        branchTypeSpinner.setAdapter(branchSearchTypeAdapter);
        branchTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (eventListenersEnabled) {
                    selectedBranchSearchType = branchSearchTypeAdapter.getItem(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public Radius getSelectedRadius() {
        return selectedRadius;
    }

    /**
     * Needs initialise to have run, since radiusAdapter is null before that. A negative position
     * means the radius was not found, and the spinner then falls back to row 0. selectedRadius is
     * not written here; it updates only when the spinner's listener fires.
     */
    public void setSelectedRadius(Radius radius) {

        int radiusPosition = radiusAdapter.getRadiusPosition(radius);
        if (radiusPosition >= 0) {
            radiusSpinner.setSelection(radiusPosition);
        } else {
            radiusSpinner.setSelection(0);
        }
    }

    public BranchSearchType getSelectedBranchSearchType() {
        return selectedBranchSearchType;
    }

    /**
     * Same scheme as setSelectedRadius: an unmatched type selects row 0, the first entry from
     * getBranchSearchTypes. The stored field follows only through the listener.
     */
    public void setSelectedBranchSearchType(BranchSearchType selectedBranchSearchType) {

        int branchSearchTypePosition = branchSearchTypeAdapter.getBranchSearchTypePosition(selectedBranchSearchType);
        if (branchSearchTypePosition >= 0) {
            branchTypeSpinner.setSelection(branchSearchTypePosition);
        } else {
            branchTypeSpinner.setSelection(0);
        }
    }

    public String getSelectedBrandName() {
        // Leading and trailing spaces are dropped, so typing " Foo " returns "Foo".
        return brandNameText.getText().toString().trim();
    }

    public void setSelectedBrandName(String brandName) {
        // The text is stored as given; only the getter trims it.
        brandNameText.setText(brandName);
    }

}
