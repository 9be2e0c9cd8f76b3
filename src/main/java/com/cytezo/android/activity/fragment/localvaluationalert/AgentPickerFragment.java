/*
 * Lists local agents for a chosen address, lets the user tick some, and posts the ticked ones on
 * the event bus when confirmed. Agent summaries are shown in a RecyclerView backed by an injected
 * adapter. The presenter fetches agents for the postcode's outcode and answers through showAgents
 * or showError. The postcode, delivery point, agent list and ticked agents arrive through fragment
 * arguments, saved state, or an address-selected event turned into a bundle by the controller, and
 * restoreState reads all three the same way. Confirming with at least one ticked agent posts an
 * agents-selected event carrying a copy of the ticked list.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.event.OnPropertyValuationAgentSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAddressSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAgentsSelectedEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;
import com.cytezo.android.modules.localvaluationalert.LocalValuationAlertAgentSummaryAdapter;
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAgentPresenter;
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationAgentView;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.view.OnSingleTapListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AgentPickerFragment extends BaseFragment implements PropertyValuationAgentView {
  /**
   * These four keys are read from both the fragment arguments and the saved-state bundle, so both
   * must use the same names.
   */
  public static final String POSTCODE_KEY = "postcodeKey";
  public static final String DELIVERY_POINT_KEY = "deliveryPointKey";
  public static final String BRANCH_LIST_KEY = "lvaAgentSearchListKey";
  public static final String SELECTED_BRANCH_LIST_KEY = "selectedLvaAgentListKey";

  @BindView(R.id.property_valuation_step_header)
  TextView propertyValuationHeader;

  @BindView(R.id.property_valuation_progress_bar)
  ProgressBar propertyValuationProgressBar;

  @BindView(R.id.lva_agent_list_view)
  RecyclerView recyclerView;

  @BindView(R.id.lva_agent_confirm_button)
  Button confirmButton;

  @Inject
  PropertyValuationAgentPresenter.Factory presenterFactory;

  @Inject PropertyValuationController controller;
  @Inject LocalValuationAlertAgentSummaryAdapter adapter;

  private String postcode;
  private DeliveryPoint deliveryPoint;
  private ArrayList<LocalValuationAlertAgentSummary> branchList;
  private PropertyValuationAgentPresenter presenter;

  /**
   * Casts the host to BaseFragmentActivity and its application to RightmoveApplication, so hosting
   * this fragment elsewhere throws ClassCastException.
   */
  @Override
  protected void inject() {
    BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();

    ((RightmoveApplication) activity.getApplication())
        .getActivityComponent(activity)
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.local_valuation_alert_agent_picker, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The presenter must exist before restoreState, because restoreState may call
    // searchForLvaAgents, which uses it.
    presenter = presenterFactory.create(this);

    initialise();
    restoreState(savedInstanceState, false);

    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * forceSearch is true here, so the fragment arguments are never used as a fallback and a fresh
   * agent search runs even when the bundle already holds a branch list.
   */
  @Subscribe
  public void onEvent(OnPropertyValuationAddressSelectedEvent event) {
    Bundle bundle = controller.getPropertyValuationStep2FragmentArguments(event);
    restoreState(bundle, true);
  }

  /**
   * Keeps the adapter's ticked set in step with a single row being ticked or unticked.
   */
  @Subscribe
  public void OnPropertyValuationAgentSelectedEvent(OnPropertyValuationAgentSelectedEvent event) {
    adapter.setCheckedBranch(event.getAgentSummary(), event.isChecked());
  }

  private void initialise() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(adapter);
    // OnSingleTapListener wraps the confirm handler, so repeated taps are routed through
    // onSingleTap rather than straight to handleConfirm.
    confirmButton.setOnClickListener(
        new OnSingleTapListener() {
          @Override
          public void onSingleTap(View v) {
            handleConfirm();
          }
        });
  }

  private void handleConfirm() {
    // Validation: with no agent ticked, a snackbar is shown and no event is posted.
    if (adapter.getCheckedBranches().isEmpty()) {
      showSnackbar(R.string.lva_agent_select_one_validation_error, Toast.LENGTH_SHORT);
    } else {
      // The checked branches are copied into a new ArrayList, so later changes to the adapter do
      // not alter the list the event carries.
      OnPropertyValuationAgentsSelectedEvent agentsSelectedEvent =
          new OnPropertyValuationAgentsSelectedEvent(
              this, postcode, deliveryPoint, new ArrayList<>(adapter.getCheckedBranches()));

      bus.post(agentsSelectedEvent);
    }
  }

  private void restoreState(Bundle savedInstanceState, boolean forceSearch) {
    // Arguments stand in only on a first creation with no saved state and no forced search; saved
    // state or an event bundle always wins.
    if (savedInstanceState == null && getArguments() != null && !forceSearch) {
      savedInstanceState = getArguments();
    }

    // Every field is cleared first, so a key missing from the bundle leaves null rather than a
    // value from an earlier restore.
    branchList = null;
    deliveryPoint = null;
    postcode = null;
    List<LocalValuationAlertAgentSummary> selectedAgents = null;

    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(BRANCH_LIST_KEY)) {
        branchList =
            (ArrayList<LocalValuationAlertAgentSummary>)
                savedInstanceState.get(BRANCH_LIST_KEY);
      }

      if (savedInstanceState.containsKey(DELIVERY_POINT_KEY)) {
        deliveryPoint = (DeliveryPoint) savedInstanceState.get(DELIVERY_POINT_KEY);
      }

      if (savedInstanceState.containsKey(POSTCODE_KEY)) {
        postcode = savedInstanceState.getString(POSTCODE_KEY);
      }
    }

    if (savedInstanceState != null && savedInstanceState.containsKey(SELECTED_BRANCH_LIST_KEY)) {
      selectedAgents = (List<LocalValuationAlertAgentSummary>) savedInstanceState.getSerializable(
          SELECTED_BRANCH_LIST_KEY);
    }

    updateTitle();
    // initialise runs again here, re-attaching the layout manager, adapter and confirm listener on
    // every restore, including restores triggered by events.
    initialise();
    populateBranchList(selectedAgents);

    // Example: restoring from saved state that holds two agents skips the search; an empty or
    // missing list, or any forced restore, starts one.
    if (CollectionUtil.isNullOrEmpty(branchList) || forceSearch) {
      searchForLvaAgents();
    }
  }

  private void searchForLvaAgents() {
    // Only the outcode extracted from the postcode is sent to the presenter. The spinner is shown
    // right after the request starts.
    presenter.retrieveAgents(StringUtil.extractOutcodeFromPostcode(postcode));
    showLoadingIndicator();
  }

  private void updateTitle() {
    propertyValuationHeader.setText(getString(R.string.property_valuation_step_2));
  }

  private void showLoadingIndicator() {
    propertyValuationProgressBar.setVisibility(View.VISIBLE);
  }

  private void hideLoadingIndicator() {
    propertyValuationProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // Postcode and delivery point are saved even when null. The branch list is saved only when
    // non-empty, so a later restore without it triggers a new search.
    outState.putString(POSTCODE_KEY, postcode);
    outState.putSerializable(DELIVERY_POINT_KEY, deliveryPoint);

    if (!CollectionUtil.isNullOrEmpty(branchList)) {
      outState.putSerializable(BRANCH_LIST_KEY, branchList);
    }

    outState.putSerializable(
        SELECTED_BRANCH_LIST_KEY, new ArrayList<>(adapter.getCheckedBranches()));
  }

  private void populateBranchList(List<LocalValuationAlertAgentSummary> selectedAgents) {
    adapter.clear();

    // Each branch is ticked when no selection was passed, or when the selection contains it.
    // Example: for branches A, B and C with selectedAgents [B], only B is ticked; with null, all
    // three are ticked.
    if (this.branchList != null) {
      for (LocalValuationAlertAgentSummary branch : this.branchList) {
        adapter.addAgentSummary(branch);

        boolean isChecked =
            CollectionUtil.isNullOrEmpty(selectedAgents) || selectedAgents.contains(branch);

        adapter.setCheckedBranch(branch, isChecked);
      }
    }

    adapter.notifyDataSetChanged();

    // INVISIBLE rather than GONE keeps the button's space in the layout while there is nothing to
    // confirm.
    confirmButton.setVisibility(
        CollectionUtil.isNullOrEmpty(this.branchList) ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public void showError() {
    Toast.makeText(
            getActivity(), getString(R.string.lva_request_result_error), Toast.LENGTH_LONG)
        .show();

    hideLoadingIndicator();
  }

  @Override
  public void showAgents(@NonNull List<? extends LocalValuationAlertAgentSummary> agents) {
    hideLoadingIndicator();
    // The list is stored before the empty check, so an empty result also replaces branchList and
    // is then not written by onSaveInstanceState.
    branchList = (ArrayList<LocalValuationAlertAgentSummary>) agents;

    // On an empty result the adapter is not repopulated, a toast naming the postcode is shown, and
    // an analytics event is recorded.
    if (CollectionUtil.isNullOrEmpty(branchList)) {
      Toast.makeText(
              getActivity(), getString(R.string.lva_agent_none_available_error, postcode), Toast.LENGTH_LONG)
          .show();

      googleAnalyticsTracker.trackEvent(
          R.string.ga_property_valuation_category,
          R.string.ga_select_lva_agents_action,
          R.string.ga_lva_agent_none_available_label);
    } else {
      // Passing null ticks every newly fetched agent by default.
      populateBranchList(null);
    }
  }
}
