/*
 * Drives a location search bar: each text edit starts a type-ahead lookup through the presenter,
 * and Enter, the search button or a matching bus event start a full location search. Results come
 * back through the listener callbacks. A single exact match posts a selection event at once;
 * anything else fills the disambiguation list through displaySearchableLocations.
 * isResultsListVisible tracks the results panel so that showResultsList and hideResultsList
 * animate, and post a toggle event, only on a real change. The presenter exists from
 * onActivityCreated until onDestroyView, and the text watcher and search handlers all call it.
 */
package com.cytezo.android.activity.fragment.location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.location.TypeaheadSearchableLocationAdapter;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.fragment.location.event.OnLocationSearchRequestedEvent;
import com.cytezo.android.activity.fragment.location.event.OnLocationSearchResultsListToggledEvent;
import com.cytezo.android.activity.fragment.location.presentation.LocationSearchPresenter;
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationSelectedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.locationsearch.domain.entity.LocationSearchResult;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.modules.search.service.location.SearchableLocationResultListener;
import com.cytezo.android.modules.search.service.location.TypeAheadResultListener;
import com.cytezo.android.modules.typeahead.domain.entity.TypeAheadResult;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.OnItemSingleTapListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Passes itself as the type-ahead and location-search callback on presenter calls, so results
 * arrive in the handle methods below.
 */
public class LocationSearchFragment extends SearchableLocationSearchFragment implements TypeAheadResultListener,
        SearchableLocationResultListener, LocationSearchView
{
    @BindView(R.id.location_search_button)
    ImageButton searchButton;
    @BindView(R.id.location_search_text)
    EditText searchText;
    @BindView(R.id.location_cancel_button)
    ImageButton cancelButton;
    @BindView(R.id.search_location_results)
    View locationResultsView;
    @BindView(R.id.search_location_results_text)
    TextView locationResultText;
    @BindView(R.id.search_location_result_list)
    ListView locationList;

    @BindString(R.string.location_not_found_header)
    String locationNotFoundHeader;

    @BindString(R.string.no_location_results_msg)
    String noLocationResultsMsg;

    /**
     * The injected fields are package-visible so the members injector can assign them directly.
     */
    @Inject
    ProgressDialogHelper dialogHelper;

    @Inject
    TypeaheadSearchableLocationAdapter disambiguationListAdapter;

    @Inject
    SearchNameFormatter searchNameFormatter;
    @Inject
    LocationSearchPresenter.Factory presenterFactory;

    /**
     * Mirrors whether locationResultsView is shown, so repeated show or hide calls neither
     * re-animate nor post duplicate toggle events.
     */
    private boolean isResultsListVisible;
    /**
     * Term of the last full search, compared against the first result's name to decide whether to
     * select it without showing the list.
     */
    private String currentLocationSearchTerm;
    private LocationSearchPresenter presenter;
    /**
     * Kept in a field so onDestroyView can remove the same watcher instance it added.
     */
    private TextWatcher textChangedListener = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
            // on text changed will do the work so we can leave this method
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            // Any non-empty text, even spaces only, starts a lookup with the trimmed term, so "
            // york " sends "york" and "   " sends an empty string.
            if(charSequence.length() > 0)
            {
                enableCancelButton();
                presenter.performTypeAheadSearch(charSequence.toString().trim(), LocationSearchFragment.this);
            }
            else
            {
                // A cleared field hides the cancel button and the results panel.
                disableCancelButton();
                hideResultsList();
            }
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Lets do all the updates on on text changed so no need to implement this
        }
    };

    @Override
    protected void inject()
    {
        // Assumes the host activity is a BaseFragmentActivity; any other host makes this cast
        // throw ClassCastException.
        BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) activity.getApplication())
                .getActivityComponent(activity)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.location_search_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The presenter is built here, with this fragment as its view; text edits and searches
        // before this point would find presenter still null.
        presenter = presenterFactory.create(this);
    }

    @Override
    protected void initialiseFragment(Bundle savedInstanceState)
    {
        super.initialiseFragment(savedInstanceState);
        initialiseView();
    }

    @Override
    public void onDestroyView()
    {
        // Resetting the flag means a recreated view starts hidden, and the first results fade in
        // again.
        isResultsListVisible = false;
        clearDisambiguationListView();
        presenter.destroy();

        // searchText can be null here if the view bindings have already been cleared.
        if(searchText != null)
        {
            searchText.removeTextChangedListener(textChangedListener);
        }

        super.onDestroyView();
    }

    protected void initialiseView()
    {
        initialiseSearchBar();
    }

    private void initialiseSearchBar()
    {
        searchText.requestFocus();
        // Tapping the field re-syncs the cancel button with whether it currently holds text.
        searchText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(searchText.getText().length() > 0)
                {
                    enableCancelButton();
                }
                else
                {
                    disableCancelButton();
                }
            }
        });

        searchText.addTextChangedListener(textChangedListener);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only a key-down event with ENTER runs the search. Editor actions delivered with a
                // null event do nothing here. Returning false leaves the editor's default handling
                // in place.
                if((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
                        (event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    hideKeyboard(searchText);
                    handleLocationSearch();
                }

                return false;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clearing the text also fires the watcher's empty branch, which hides the cancel
                // button; its second hideResultsList call does nothing because the flag is already
                // false.
                hideResultsList();
                searchText.setText("");
            }
        });

        if(searchButton != null)
        {
            // The search button runs the same path as Enter: hide the keyboard, then search.
            searchButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    hideKeyboard(searchText);
                    handleLocationSearch();
                }
            });

            searchButton.setVisibility(View.VISIBLE);
        }

        // The adapter is attached once; later results only change its contents.
        locationList.setAdapter(disambiguationListAdapter);
    }

    private void enableCancelButton()
    {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setClickable(true);
    }

    private void disableCancelButton()
    {
        cancelButton.setVisibility(View.GONE);
        cancelButton.setClickable(false);
    }

    /**
     * The disambiguation header is updated on every call, but the fade-in and the toggle event
     * happen only on the change from hidden to visible.
     */
    private void showResultsList(boolean showDisambiguationText)
    {
        locationResultText.setVisibility(showDisambiguationText ? View.VISIBLE : View.GONE);
        if(!isResultsListVisible)
        {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            locationResultsView.startAnimation(fadeInAnimation);
            locationResultsView.setVisibility(View.VISIBLE);
            isResultsListVisible = true;
            bus.post(new OnLocationSearchResultsListToggledEvent(isResultsListVisible));
        }
    }

    /**
     * Does nothing if the panel is already hidden; otherwise it fades out, empties the adapter and
     * posts a toggle event carrying false.
     */
    private void hideResultsList()
    {
        if(isResultsListVisible)
        {
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            locationResultsView.startAnimation(fadeOutAnimation);
            locationResultsView.setVisibility(View.GONE);
            clearDisambiguationListView();
            isResultsListVisible = false;
            bus.post(new OnLocationSearchResultsListToggledEvent(isResultsListVisible));
        }
    }

    private void clearDisambiguationListView()
    {
        disambiguationListAdapter.clear();
        disambiguationListAdapter.notifyDataSetChanged();
    }

    private void handleLocationSearch()
    {
        // The formatted term is stored before the request so the result callback can compare
        // against what was actually searched.
        currentLocationSearchTerm = getSearchText();
        presenter.performLocationSearch(currentLocationSearchTerm, this);
    }

    private String getSearchText()
    {
        // Both the queries and the no-results message use this cleaned text, not the raw field
        // contents.
        return searchNameFormatter.replaceInvalidCharacters(searchText.getText().toString());
    }

    /**
     * Replaces the list contents. Type-ahead suggestions keep only locations whose cleaned name
     * starts with matchingSearchTerm, ignoring case; full-search results are all kept. For
     * example, with term "lon", "London" and "Ealing" give just London as suggestions but both as
     * search results.
     */
    private void displaySearchableLocations(final List<SearchableLocation> searchableLocations,
            String matchingSearchTerm, boolean isAutoCompleteSuggestion)
    {
        clearDisambiguationListView();

        if(CollectionUtil.isNotEmpty(searchableLocations))
        {
            // The panel is shown before filtering, so it stays visible even when no suggestion
            // passes the prefix test; the header appears only for full-search results.
            showResultsList(!isAutoCompleteSuggestion);
            // The listener is replaced on each call and reads the tapped item from the adapter, so
            // the position refers to the filtered list.
            locationList.setOnItemClickListener(new OnItemSingleTapListener()
            {
                @Override
                public void onItemSingleTap(AdapterView<?> parent, View view, int position, long id)
                {
                    hideKeyboard(searchText);

                    final SearchableLocation searchableLocation = disambiguationListAdapter.getItem(position);
                    bus.post(new OnSearchLocationSelectedEvent(searchableLocation));
                }
            });

            if(locationList.getVisibility() != View.VISIBLE)
            {
                locationList.setVisibility(View.VISIBLE);
            }

            if(!isAutoCompleteSuggestion && (locationResultText.getVisibility() != View.VISIBLE))
            {
                locationResultText.setVisibility(View.VISIBLE);
            }

            for(SearchableLocation loc : searchableLocations)
            {
                String name = searchNameFormatter.replaceInvalidCharacters(loc.getName());

                // Both sides are upper-cased so the prefix test ignores case.
                if(name.toUpperCase().startsWith(matchingSearchTerm.toUpperCase()) ||
                        !isAutoCompleteSuggestion)
                {
                    disambiguationListAdapter.add(loc);
                }
            }

            disambiguationListAdapter.notifyDataSetChanged();
            // Scrolls back to the first entry so each new result set starts at the top.
            locationList.setSelectionFromTop(0, 0);
        }
        else
        {
            hideResultsList();
        }
    }

    @Override
    public void handleSearchableLocationSearchResult(LocationSearchResult locationSearchResult)
    {
        // Callbacks that arrive while the fragment is not initialised are dropped without touching
        // the views or dialogs.
        if(isInitialised())
        {
            dialogHelper.dismissCurrentDialog();

            if(locationSearchResult.getSearchableLocations().size() > 0)
            {
                SearchableLocation searchableLocation = locationSearchResult.getSearchableLocations().get(0);
                String matchingSearchTerm = searchNameFormatter.getSearchName(searchableLocation.getName());
                String currentLocationSearchTermName = searchNameFormatter.getSearchName(currentLocationSearchTerm);

                // Selects directly only when there is exactly one result and its search name
                // equals the searched term's search name, ignoring case. Searching "york" with the
                // single result "York" posts the selection; two results, or a different name, show
                // the list instead.
                if((locationSearchResult.getSearchableLocations().size() == 1) &&
                        matchingSearchTerm.equalsIgnoreCase(currentLocationSearchTermName))
                {
                    bus.post(new OnSearchLocationSelectedEvent(searchableLocation));
                }
                else
                {
                    // Passing false means every location is listed, so matchingSearchTerm plays no
                    // part in filtering here.
                    displaySearchableLocations(locationSearchResult.getSearchableLocations(), matchingSearchTerm,
                            false);
                }
            }
            else
            {
                locationResultText.setVisibility(View.GONE);
                // The message is built from the field's current text, which may differ from the
                // term that was searched.
                String message = String.format(noLocationResultsMsg, getSearchText());
                dialogHelper.createDefaultAlertDialog(getActivity(), locationNotFoundHeader, message).show();
            }
        }
    }

    @Override
    public void handleSearchableLocationSearchFailed(Throwable throwable)
    {
        if(isInitialised())
        {
            dialogHelper.dismissCurrentDialog();
            // The progress dialog is dismissed first so the error dialog does not sit behind it.
            dialogHelper.showErrorDialog(getActivity(), throwable);
        }
    }

    @Override
    public void handleError(Throwable throwable)
    {
    }

    @Subscribe
    public boolean onEvent(OnLocationSearchRequestedEvent onLocationSearchRequestedEvent)
    {
        // Several fragments can share the bus, so a search runs only for events that name this
        // fragment.
        if(this.equals(onLocationSearchRequestedEvent.getFragment()))
        {
            if(isInitialised() && (onLocationSearchRequestedEvent.getFragment().equals(this)))
            {
                hideKeyboard(searchText);
                handleLocationSearch();
            }
        }

        return false;
    }

    /**
     * Matches suggestions against the field's current text, not the term that started the lookup,
     * so stale suggestions are filtered by what is typed now.
     */
    @Override
    public void handleTypeAheadResult(TypeAheadResult typeAheadResult)
    {
        if(isInitialised())
        {
            if(typeAheadResult.getSearchableLocations().isEmpty())
            {
                hideResultsList();
            }
            else
            {
                String searchTerm = getSearchText();
                String matchingSearchTerm = searchNameFormatter.getSearchName(searchTerm);
                // The search name is cleaned again so it uses the same characters as the cleaned
                // location names it is prefix-matched against.
                String cleanMatchingSearchTerm = searchNameFormatter.replaceInvalidCharacters(matchingSearchTerm);
                displaySearchableLocations(typeAheadResult.getSearchableLocations(), cleanMatchingSearchTerm, true);
            }
        }
    }

    @Override
    public void showInvalidSearchTermAlertDialog(String invalidSearchTerm)
    {
        final String errorMessage;
        // More than one offending character picks the plural message, so "#" gives the singular
        // wording and "#$" the plural.
        if(invalidSearchTerm.length() > 1)
        {
            errorMessage = String.format(getResources().getString(R.string.location_search_invalid_error_plural),
                    invalidSearchTerm);
        }
        else
        {
            errorMessage = String.format(getResources().getString(R.string.location_search_invalid_error_singular),
                    invalidSearchTerm);
        }

        dialogHelper.createDefaultAlertDialog(getActivity(), R.string.location_search_invalid_error_title, errorMessage)
                .show();
    }

    @Override
    public void showSearchTermTooShortAlertDialog()
    {
        dialogHelper.createDefaultAlertDialog(getActivity(), R.string.location_search_length_error, R.string.location_too_short_msg)
                .show();
    }

    @Override
    public void showNotEnoughCharsAlertDialog()
    {
        // Any open progress dialog is dismissed before the alert is shown.
        dialogHelper.dismissCurrentDialog();
        dialogHelper.createDefaultAlertDialog(getActivity(),
                getString(R.string.location_search_invalid_error_title),
                getString(R.string.location_search_length_error)).show();
    }
}
