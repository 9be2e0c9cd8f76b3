/*
 * Abstract list fragment whose rows can be checked for multiple selection. In onActivityCreated it
 * initialises from the saved state or the arguments: it sets the empty message, installs the
 * subclass's CheckableListAdapter and calls initialiseFragment. A row click either toggles that
 * row's check in edit mode or reports the item and posts OnListFragmentItemSelectedEvent. Edit
 * mode and deletion are driven by bus events naming this fragment, and onPopulateList replaces the
 * adapter contents and switches between the list and the empty view.
 */
package com.cytezo.android.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.CheckableListAdapter;
import com.cytezo.android.activity.event.fragment.OnDeleteSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnEditModeChangedEvent;
import com.cytezo.android.activity.event.fragment.OnListFragmentItemSelectedEvent;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Checkable list fragment that apply multiple selection to a generic model.
 * 
 * 
 * @param <T>
 */
public abstract class CheckableListFragment<T> extends BaseListFragment<T> {

	@BindView(R.id.loading_text) protected TextView loadingText;
	@BindView(android.R.id.empty) TextView emptyView;
	@BindView(android.R.id.list) ListView listView;

	/**
	 * Starts false; updateCheckableList and onListItemClick read it to choose between checking
	 * rows and selecting them.
	 */
	protected boolean isEditMode;

	@Override
	public abstract void inject();

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.list_view_fragment, container, false);
	}

	@Override
    public void onActivityCreated(final Bundle aSavedInstanceState) {
		// Saved state takes precedence over the arguments, so a recreated fragment restores from
		// what it saved.
		if (aSavedInstanceState != null) {
			initialise(aSavedInstanceState);
		} else {
			initialise(getArguments());
		}

		// Super runs last, so OnFragmentActivityCreated is posted only after the adapter is in
		// place.
		super.onActivityCreated(aSavedInstanceState);
	}

	@Override
    public void onListItemClick(ListView l, View v, int position, long id) {
		if (isEditMode) {
			// In edit mode a click only toggles the check and posts no selection event.
			getCheckableListAdapter().toggle(position);
			getCheckableListAdapter().notifyDataSetChanged();
		} else {
			onItemSelected(getCheckableListAdapter().getItem(position));
            bus.post(new OnListFragmentItemSelectedEvent(this, position));
		}
	}

	public void clear() {
		getCheckableListAdapter().clear();
		getCheckableListAdapter().notifyDataSetInvalidated();
	}

	public List<T> getCheckedItems() {
		// A new ArrayList is returned, so changing it leaves the adapter's own list untouched.
		return new ArrayList<T>(getCheckableListAdapter().getCheckedItems());
	}

	@Subscribe
    public void onEvent(final OnEditModeChangedEvent aEvent) {
		// Each instance registers on the shared bus, so this check keeps other fragments from
		// reacting to an event meant for one.
		if (this.equals(aEvent.getFragment())) {
			if (getTransactionType().equals(aEvent.getTransactionType())) {
				isEditMode = aEvent.isEditModeEnabled();
				
				updateCheckableList();
			}
		}
	}

	/**
	 * Every CheckableListFragment receives this event; only the fragment it names runs the
	 * subclass deletion.
	 */
	@Subscribe
    public void onEvent(final OnDeleteSelectedEvent aEvent) {
		if (this.equals(aEvent.getFragment())) {
			onRequestItemsDeleted(aEvent.getTransactionType());
		}
	}

	protected abstract void onRequestItemsDeleted(TransactionType aTransactionType);

	public void updateCheckableList() {
		resetListRowSelectors();

		if (isEditMode) {
			listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		} else {
			listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
			// Leaving edit mode also clears the checked items, so checks do not carry over into
			// the next edit session.
			getCheckableListAdapter().clearCheckedItems();
		}

		getCheckableListAdapter().showCheckBoxes(isEditMode);
		getCheckableListAdapter().notifyDataSetChanged();
	}

	private void resetListRowSelectors() {
		listView.clearChoices();
		listView.requestLayout();

		// getChildAt only returns the visible rows and gives null past them: with 50 items and 8
		// visible rows, indexes 8 to 49 are skipped by the null check.
		for (int i = 0, j = listView.getCount(); i < j; i++) {
			View listItemView = listView.getChildAt(i);
            if(listItemView != null) {
                listItemView.setSelected(false);
                listItemView.setPressed(false);
                listItemView.setActivated(false);
                listItemView.clearFocus();
                listItemView.invalidate();
            }
		}

		listView.invalidate();
	}

	public abstract void populateListView();

	@SuppressWarnings("unchecked")
	protected void onPopulateList(final List<T> aItems) {
		// Clearing first means the new items replace the old: 3 existing plus 2 passed in ends
		// with 2.
		if (!isEmpty()) {
			clear();
		}

		// The cast requires the subclass adapter to extend ArrayAdapter.
		for (T item : aItems) {
			((ArrayAdapter<T>)getCheckableListAdapter()).add(item);
		}

		getCheckableListAdapter().notifyDataSetChanged();

        // Shows the list or the empty view according to the new count.
        toggleListView();
	}

	protected void toggleListView() {
		if (!isEmpty()) {
			showListView();
		} else {
			hideListView();
        }
	}

	protected void initialise(final Bundle aBundle) {
		// Initialise ListView
		emptyView.setText(getEmptyMessage());

		// The adapter is set only once, so initialising again keeps the current adapter and its
		// items.
		if (getListAdapter() == null) {
			setListAdapter(getCheckableListAdapter());
		}

		initialiseFragment(aBundle);
	}


	protected void showListView() {
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}
	
	protected void hideListView() {
		listView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	public boolean isLoading() {	
		// Reports loading also when loadingText is not bound.
		return loadingText == null || loadingText.getVisibility() == View.VISIBLE;
	}
	
	public void showLoadingText() {
        if (loadingText != null) {
            loadingText.setVisibility(View.VISIBLE);
        }

        // The options menu is rebuilt so its items can be recomputed with the new loading state.
        if (getFragmentActivity() != null) {
            getFragmentActivity().invalidateOptionsMenu();//TODO: there must be a cleaner way?
        }
	}
	
	protected void hideLoadingText() {
		if (loadingText != null) {
			loadingText.setVisibility(View.GONE);
		}

        if (getFragmentActivity() != null) {
            getFragmentActivity().invalidateOptionsMenu();//TODO: there must be a cleaner way?
        }
	}

	protected abstract String getEmptyMessage();

	protected abstract CheckableListAdapter<T> getCheckableListAdapter();

	protected abstract void requestRefresh();

	protected abstract void initialiseFragment(Bundle aBundle);

	protected abstract void onItemSelected(final T aItem);

	protected abstract TransactionType getTransactionType();

	protected abstract String getSingularDeletedMessage(final T aItem);

	protected abstract String getPluralDeletedMessage(final List<T> aItemList);

}
