/*
 * Feeds a RecyclerView with checkable agent rows. Each summary added through addAgentSummary joins
 * the backing list and is marked checked in a SparseBooleanArray keyed by its identifier cast to
 * int. onBindViewHolder hands each item, its holder and its flag to the shared card binder.
 * setCheckedBranch and isChecked read and write the flags, getCheckedBranches collects items whose
 * flag is true, and clear empties both. None of these methods notify the RecyclerView, so callers
 * must do that after adding or clearing.
 */
package com.cytezo.android.modules.localvaluationalert;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.android.R;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;

import java.util.ArrayList;
import java.util.List;

@SingletonPerActivity
public class LocalValuationAlertAgentSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Shared binder that writes a summary's fields and checked state into a holder's views.
	 */
	@NonNull private final LocalValuationAlertAgentSummaryCardBinder cardBinder;
	private List<LocalValuationAlertAgentSummary> localValuationAlertAgentSummaries;
	// Checked state keyed by agent identifier
	private SparseBooleanArray sparseBooleanArray;

	public LocalValuationAlertAgentSummaryAdapter(@NonNull LocalValuationAlertAgentSummaryCardBinder cardBinder) {
		this.cardBinder = cardBinder;
		this.localValuationAlertAgentSummaries = new ArrayList<>();
		this.sparseBooleanArray = new SparseBooleanArray();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view =  inflateLayout(parent, R.layout.local_valuation_alert_agent_row_checkable);
		return new LocalValuationAlertAgentSummaryCardHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The flag is looked up on every bind, so a recycled holder shows the state stored here,
		// not its previous row's.
		cardBinder.bindLocalValuationAlertAgentSummaryToCard(
			localValuationAlertAgentSummaries.get(position),
			(LocalValuationAlertAgentSummaryCardHolder)holder,
			isChecked(localValuationAlertAgentSummaries.get(position)));
	}

	@Override
	public int getItemCount() {
		return localValuationAlertAgentSummaries.size();
	}

	public void addAgentSummary(LocalValuationAlertAgentSummary agentSummary) {
		localValuationAlertAgentSummaries.add(agentSummary);
		// New agents start checked; append is fastest for ascending identifiers but accepts any
		// order.
		sparseBooleanArray.append((int)agentSummary.getIdentifier(), true);
	}

	/**
	 * Walks flags in ascending key order and adds every list item matching each true key, so the
	 * result follows identifier order, not insertion order: adding ids 7 then 3 returns [3, 7].
	 * Two items with one identifier both appear.
	 */
	public List<LocalValuationAlertAgentSummary> getCheckedBranches() {
		List<LocalValuationAlertAgentSummary> checkedAgents = new ArrayList<>();
		for (int i = 0; i < sparseBooleanArray.size(); i++) {
			if (sparseBooleanArray.valueAt(i)) {
				for (BranchSummary x: localValuationAlertAgentSummaries) {
					if (x.getIdentifier() == sparseBooleanArray.keyAt(i)) {
						checkedAgents.add((LocalValuationAlertAgentSummary) x);
					}
				}
			}
		}
		return checkedAgents;
	}

	/**
	 * Only changes an identifier already present; an agent never passed to addAgentSummary gets no
	 * entry.
	 */
	public void setCheckedBranch(LocalValuationAlertAgentSummary agentSummary, boolean checked) {
		for (int i = 0; i < sparseBooleanArray.size(); i++) {
			if (sparseBooleanArray.keyAt(i) == agentSummary.getIdentifier()) {
				sparseBooleanArray.put(sparseBooleanArray.keyAt(i), checked);
			}
		}
	}

	/**
	 * Linear scan over the keys; an identifier with no entry reads as unchecked.
	 */
	public boolean isChecked(LocalValuationAlertAgentSummary agentSummary) {
		for (int i = 0; i < sparseBooleanArray.size(); i++) {
			if (sparseBooleanArray.keyAt(i) == agentSummary.getIdentifier()) {
				return sparseBooleanArray.valueAt(i);
			}
		}
		return false;
	}

	/**
	 * List and flags are cleared together so no stale flag carries over to the next set of agents.
	 */
	public void clear() {
		localValuationAlertAgentSummaries.clear();
		sparseBooleanArray.clear();
	}

	private View inflateLayout(ViewGroup parent, @LayoutRes int layout) {
		return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
	}
}
