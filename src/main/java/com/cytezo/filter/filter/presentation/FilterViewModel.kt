/*
 * Runs the property search filter screen. It holds one FilterStateUi form for sale, rent or sold
 * searches, plus separate dialog and modal flows, and turns each FilterUiEvent into a state
 * change, a tracking call or a navigation command. At start it subscribes to the location and
 * keyword holders so their changes are merged into whatever form is shown. It then fills the form
 * either from override sold criteria or from filters loaded through PropertySearchFiltersUseCase.
 * Most handlers try the sale form, then rent, then sold, and change only the first one present;
 * search converts the form back to domain filters, saves them and emits a command.
 */
package com.cytezo.filter.filter.presentation

import androidx.annotation.VisibleForTesting
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.filter.R
import com.cytezo.filter.criteria.CriteriaConfigMapper
import com.cytezo.filter.filter.domain.FilterTracker
import com.cytezo.filter.filter.domain.PropertySearchFiltersUseCase
import com.cytezo.filter.filter.domain.StoredFiltersResult
import com.cytezo.filter.keyword.domain.KeywordsStateHolder
import com.cytezo.filter.location.domain.LocationsStateHolder
import com.cytezo.ui.modal.ModalState
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The state starts as FilterStateUi.Loading through the base constructor and is replaced by the
 * load in init. A non-null deeplink is reported to the tracker once, at construction. Non-null
 * overrideSoldSearchCriteria replaces the stored-filter load entirely.
 */
internal class FilterViewModel(
    private val locationStateHolder: LocationsStateHolder,
    private val keywordsStateHolder: KeywordsStateHolder,
    private val filtersStorageUseCase: PropertySearchFiltersUseCase,
    private val mapper: FilterUiMapper,
    private val configMapper: CriteriaConfigMapper,
    private val config: CriteriaConfig,
    private val deeplink: String?,
    private val overrideSoldSearchCriteria: SoldSearchCriteria?,
    trackerFactory: FilterTracker.Factory,
    remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers,
) :
    BaseViewModel<FilterStateUi, FilterCommand>(
        FilterStateUi.Loading,
        dispatchers
    ) {

    /**
     * A getter rather than a stored value, so keywordsConfig is read on each access. Property
     * initializers run in declaration order, so a stored value here would read keywordsConfig
     * before its initializer below had assigned it.
     */
    private val aiKeywordsEnabled get() = keywordsConfig.aiKeywordsEnabled

    /**
     * Read once from remote config when the view model is built. The aiKeywordsEnabled getter
     * reads this same instance on every access.
     */
    private val keywordsConfig = remoteConfig.getConfig(RemoteConfig.KeywordSuggestion::class.java)

    /**
     * Becomes Active only when a search is attempted with an empty location, and returns to
     * Inactive on DismissDialog.
     */
    private val _dialog = MutableStateFlow<FilterDialogStateUi>(FilterDialogStateUi.Inactive)
    val dialog: StateFlow<FilterDialogStateUi> = _dialog

    /**
     * Dismissing or backing out only flips isShown to false, so the last modal content stays here
     * until the next displayModal replaces the whole value.
     */
    private val _modal = MutableStateFlow(FilterModalUiState())
    val modal: StateFlow<FilterModalUiState> = _modal

    /**
     * Created from config the first time any tracking call needs it, which is in init when a
     * deeplink is given.
     */
    private val tracker by lazy { trackerFactory.create(config) }

    init {
        if (deeplink != null) {
            tracker.trackDeeplink(deeplink)
        }
        // Every later location change from the holder is merged into the form that is current at
        // that moment, so the form type and its other fields are kept.
        ui {
            locationStateHolder.state
                .map { it.currentLocation }
                .collect { location ->
                    val currentState = _state.value
                    _state.value = currentState.updateLocation(
                        mapper.toLocationUi(location),
                        isDrawnArea(location)
                    )
                }
        }
        ui {
            // Keyword changes made anywhere are funnelled through this collector into the form:
            // removals from the Keyword event, the setKeywords call during the load and the reset
            // in onClearClick.
            keywordsStateHolder.keywords.collect { keywords ->
                _state.value = _state.value.updateKeywords(keywords)
            }
        }
        ui {
            // Override criteria skip the stored filters: the form is built directly as a sold
            // form. The location is also pushed into the holder, which the first collector then
            // reflects back into the form.
            overrideSoldSearchCriteria?.let { criteria ->
                val locationUi = mapper.toLocationUi(criteria.location)
                _state.value =
                    mapper.toSoldUi(criteria.filters, locationUi)
                locationStateHolder.setNewLocation(criteria.location)
                return@ui
            }
            // The lines below run only after the stored filters have been returned, so nothing
            // about the loaded form is applied while the load is in flight.
            val result = io { filtersStorageUseCase.loadFilters(config) }
            // The location is read once the load has finished, so a change made during the
            // stored-filter load is kept on the screen.
            val locationState = locationStateHolder.state.value
            val searchableLocation = locationState.currentLocation
            val locationUi = mapper.toLocationUi(searchableLocation)
            when (result) {
                // With nothing stored, the empty form for config is built from the raw location
                // rather than from locationUi.
                StoredFiltersResult.Empty -> mapper.emptyState(config, searchableLocation)
                is StoredFiltersResult.Rent -> result.also {
                    // For rent and sale, the stored keywords are handed to the holder before the
                    // form is mapped. The keyword collector then adds them to the form once it
                    // emits.
                    val keywords = retrieveKeywords(it.filters, aiKeywordsEnabled)
                    keywordsStateHolder.setKeywords(keywords)
                }.let { results ->
                    mapper.toRentUi(results.filters, locationUi)
                }

                is StoredFiltersResult.Sale -> result.also {
                    val keywords = retrieveKeywords(it.filters, aiKeywordsEnabled)
                    keywordsStateHolder.setKeywords(keywords)
                }.let { results ->
                    mapper.toSaleUi(results.filters, locationUi)
                }

                is StoredFiltersResult.Sold -> mapper.toSoldUi(result.filters, locationUi)
            }.let { newState ->
                val newLoadedState =
                    newState.updateLocation(newState.location, isDrawnArea(searchableLocation))
                _state.value = newLoadedState
            }
        }
    }

    /**
     * Dispatches every UI event. Events that open a picker call displayModal with a mapper-built
     * modal whose callback is one of the selection handlers below; the rest change state, track or
     * emit a command directly.
     */
    fun onUiEvent(event: FilterUiEvent) {
        when (event) {
            FilterUiEvent.RegisterScreen -> tracker.registerScreen()
            FilterUiEvent.Back -> onBackPressed()
            // Only hides the modal; its content is left in place.
            FilterUiEvent.ModalDismissed ->
                _modal.value = _modal.value.copy(isShown = false)

            FilterUiEvent.DismissDialog -> _dialog.value = FilterDialogStateUi.Inactive
            FilterUiEvent.Clear -> onClearClick()
            FilterUiEvent.Search -> onSearchClick()
            FilterUiEvent.Radius -> {
                // A drawn area has no radius, so the radius picker is never opened while
                // isDrawnArea is set.
                if (_state.value.isDrawnArea) {
                    return
                }
                tracker.filterOpened("search radius")
                displayModal { mapper.toRadiusModal(config, ::onSearchRadiusSelected) }
            }

            is FilterUiEvent.PropertyType -> onPropertyTypeChecked(event.checked, event.stringRes)
            // The sold form picks one property type through a modal, unlike the checkbox toggles
            // of the sale and rent forms.
            FilterUiEvent.SoldPropertyType -> displaySoldPropertyTypeModal()
            is FilterUiEvent.Tenure -> onTenureChecked(event.checked, event.stringRes)
            is FilterUiEvent.SoldTenure -> onSoldTenureSelected(event.selected)
            is FilterUiEvent.PropertyFeature ->
                onPropertyFeatureChecked(event.checked, event.stringRes)

            is FilterUiEvent.Furnishing -> onFurnishingChecked(event.checked, event.stringRes)
            is FilterUiEvent.IncludeUnavailable -> onIncludeUnavailableChanged(event.include)
            // Opens the date-added picker without a filterOpened tracking call, unlike the
            // sold-date picker below.
            FilterUiEvent.DateAdded ->
                displayModal { mapper.toDaterAddedModal(::onDateAddedSelected) }

            FilterUiEvent.DateSold -> {
                tracker.filterOpened("sold in")
                displayModal { mapper.toDateSoldModal(::onDateSoldSelected) }
            }

            is FilterUiEvent.Auction -> onAuctionSelected(event.selected)
            is FilterUiEvent.Retirement -> onRetirementSelected(event.selected)
            is FilterUiEvent.BuyingSchemes -> onBuyingSchemesSelected(event.selected)
            is FilterUiEvent.NewHomes -> onNewHomesSelected(event.selected)
            is FilterUiEvent.HouseShares -> onHouseSharesSelected(event.selected)
            is FilterUiEvent.Student -> onStudentSelected(event.selected)
            FilterUiEvent.MinPrice -> onMinPriceClick()
            FilterUiEvent.MaxPrice -> onMaxPriceClick()
            FilterUiEvent.MinBeds ->
                displayModal { mapper.toMinBedsModal(::onMinBedsSelected) }

            FilterUiEvent.MaxBeds ->
                displayModal { mapper.toMaxBedsModal(::onMaxBedsSelected) }

            FilterUiEvent.MinBaths ->
                displayModal { mapper.toMinBathsModal(::onMinBathsSelected) }

            FilterUiEvent.MaxBaths ->
                displayModal { mapper.toMaxBathsModal(::onMaxBathsSelected) }

            is FilterUiEvent.LengthOfLet -> onLengthOfLetSelected(event.selected)
            // Location editing happens on another screen. Its result arrives back through the
            // location holder collector in init, not through this class.
            FilterUiEvent.Location -> {
                tracker.locationOpened()
                emitCommand(FilterCommand.NavToLocation)
            }

            is FilterUiEvent.Keyword -> {
                // The removal reaches the form only through the keywords collector in init; the
                // state is not edited here.
                keywordsStateHolder.removeKeyword(event.value)
                tracker.keywordRemoved(event.value)
            }
        }
    }

    /**
     * Back closes an open modal first; only when no modal is shown does it track the exit and emit
     * Finish.
     */
    private fun onBackPressed() {
        ui {
            if (_modal.value.isShown) {
                _modal.value = _modal.value.copy(isShown = false)
            } else {
                tracker.navigatedBack()
                emitCommand(FilterCommand.Finish)
            }
        }
    }

    /**
     * Resets keywords and rebuilds the empty form for config. It keeps the current location and
     * its drawn-area flag, so clearing never drops the chosen place.
     */
    private fun onClearClick() {
        tracker.filtersCleared()
        keywordsStateHolder.setKeywords(emptySet())
        val searchableLocation = locationStateHolder.state.value.currentLocation
        val emptyState = mapper.emptyState(config, searchableLocation)
        _state.value = emptyState.updateLocation(emptyState.location, isDrawnArea(searchableLocation))
    }

    /**
     * A null location counts as not drawn.
     */
    private fun isDrawnArea(locationListUi: SearchableLocation?): Boolean = locationListUi != null && locationListUi.isUserDefinedArea

    /**
     * An empty location blocks every search and raises the dialog instead, whatever the form type.
     */
    private fun onSearchClick() {
        val currentState = _state.value
        if (currentState.location.isEmpty()) {
            _dialog.value = FilterDialogStateUi.Active
            return
        }
        when (currentState) {
            is FilterStateUi.Sale, is FilterStateUi.Rent -> {
                // Sale and rent forms are converted to domain filters; a null result stops the
                // search with no save, tracking or command.
                val filters = mapper.toDomain(currentState)
                if (filters == null) {
                    // No domain filters could be built from the current state
                    return
                }
                // The save is started in the background and not awaited, so the search command
                // below can be emitted before storing finishes.
                background {
                    filtersStorageUseCase.saveFilters(config, filters)
                }
                // Keywords are tracked with the same AI-keywords setting used when they were
                // loaded.
                tracker.search(filters.keywords(aiKeywordsEnabled))
                // The criteria use the holder's current location, not the form's location text.
                // When the holder has no location, the filters are still saved and tracked but no
                // command is emitted.
                val location = locationStateHolder.state.value.currentLocation
                if (location != null) {
                    val criteria = PropertySearchCriteria(
                        location,
                        configMapper.toTransactionType(config),
                        filters
                    )
                    emitCommand(FilterCommand.SearchResidential(criteria))
                }
            }

            is FilterStateUi.Sold -> {
                // Sold searches are tracked without keywords. The sold form is converted and saved
                // in the background without a null check.
                tracker.search()
                val soldFilters = mapper.toDomain(currentState)
                background { filtersStorageUseCase.saveSoldFilters(soldFilters) }
                val location = locationStateHolder.state.value.currentLocation
                if (location != null) {
                    val criteria =
                        SoldSearchCriteria(filters = soldFilters, location = location)
                    emitCommand(FilterCommand.SearchSold(criteria))
                }
            }

            else -> Unit
        }
    }

    /**
     * Applies the picked radius to the first form present, checked in the order sale, rent, sold.
     * The tracker fires only when the value differs from the form's current radius.
     */
    @VisibleForTesting
    fun onSearchRadiusSelected(selected: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("search radius", sale.radius, selected)
            _state.value = sale.copy(radius = selected)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("search radius", rent.radius, selected)
            _state.value = rent.copy(radius = selected)
            return
        }
        val sold = _state.value.soldState
        if (sold != null) {
            trackIfChange("search radius", sold.radius, selected)
            _state.value = sold.copy(radius = selected)
        }
    }

    /**
     * Each pick from this modal is passed on as checked = true, so for the sold form every pick is
     * tracked and replaces the single property type.
     */
    private fun displaySoldPropertyTypeModal() {
        tracker.filterOpened("property type")
        displayModal { mapper.toPropertyTypeModal { int -> onPropertyTypeChecked(true, int) } }
    }

    /**
     * For sale and rent the resource id is added to or removed from a copied set, so the old
     * form's set is never mutated. Adding an id already present or removing an absent one leaves
     * the set unchanged. Only checking is tracked, not unchecking.
     */
    private fun onPropertyTypeChecked(checked: Boolean, stringRes: Int) {
        if (checked) {
            tracker.filterSelected("property type", stringRes)
        }
        val sale = _state.value.saleState
        if (sale != null) {
            _state.value = sale.copy(
                propertyTypes = sale.propertyTypes.toMutableSet().also {
                    when (checked) {
                        true -> it.add(stringRes)
                        false -> it.remove(stringRes)
                    }
                }
            )
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            _state.value = rent.copy(
                propertyTypes = rent.propertyTypes.toMutableSet().also {
                    when (checked) {
                        true -> it.add(stringRes)
                        false -> it.remove(stringRes)
                    }
                }
            )
            return
        }
        val sold = _state.value.soldState
        if (sold != null) {
            // The sold form holds one property type, so the checked flag is ignored here and the
            // id simply replaces the previous one.
            _state.value = sold.copy(propertyType = stringRes)
        }
    }

    /**
     * Tenure checkboxes exist only on the sale form; on rent or sold forms only the tracking call
     * can happen.
     */
    private fun onTenureChecked(checked: Boolean, stringRes: Int) {
        if (checked) {
            tracker.filterSelected("tenure type", stringRes)
        }
        val sale = _state.value.saleState
        if (sale != null) {
            _state.value = sale.copy(
                tenureTypes = sale.tenureTypes.toMutableSet().also {
                    when (checked) {
                        true -> it.add(stringRes)
                        false -> it.remove(stringRes)
                    }
                }
            )
        }
    }

    private fun onSoldTenureSelected(selected: Int) {
        // Selecting "any" is never tracked; any other choice is tracked when it differs from the
        // sold form's current tenure.
        if (selected != R.string.filter_any) {
            trackIfChange("tenure type", _state.value.soldState?.tenureType, selected)
        }
        val sold = _state.value.soldState
        if (sold != null) {
            _state.value = sold.copy(tenureType = selected)
        }
    }

    /**
     * Feature toggles follow the same copy-and-edit set rule as property types, for sale and rent
     * forms only.
     */
    private fun onPropertyFeatureChecked(checked: Boolean, stringRes: Int) {
        if (checked) {
            tracker.filterSelected("must have", stringRes)
        }
        val sale = _state.value.saleState
        if (sale != null) {
            _state.value = sale.copy(
                propertyFeatures = sale.propertyFeatures.toMutableSet().also {
                    when (checked) {
                        true -> it.add(stringRes)
                        false -> it.remove(stringRes)
                    }
                }
            )
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            _state.value = rent.copy(
                propertyFeatures = rent.propertyFeatures.toMutableSet().also {
                    when (checked) {
                        true -> it.add(stringRes)
                        false -> it.remove(stringRes)
                    }
                }
            )
        }
    }

    /**
     * Furnishing applies only to the rent form and uses the same copy-and-edit set rule.
     */
    private fun onFurnishingChecked(checked: Boolean, stringRes: Int) {
        if (checked) {
            tracker.filterSelected("furnished type", stringRes)
        }
        val rent = _state.value.rentState
        if (rent != null) {
            _state.value = rent.copy(
                furnishing = rent.furnishing.toMutableSet().also {
                    when (checked) {
                        true -> it.add(stringRes)
                        false -> it.remove(stringRes)
                    }
                }
            )
        }
    }

    /**
     * The same toggle is reported under a different tracking label for sale and rent. Nothing
     * happens on the sold form, not even tracking.
     */
    private fun onIncludeUnavailableChanged(include: Boolean) {
        val sale = _state.value.saleState
        if (sale != null) {
            tracker.filterToggled("include sold", include)
            _state.value = sale.copy(includeUnavailable = include)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            tracker.filterToggled("include let agreed", include)
            _state.value = rent.copy(includeUnavailable = include)
        }
    }

    /**
     * Date added applies to sale and rent only, tracked when the choice changes.
     */
    @VisibleForTesting
    fun onDateAddedSelected(selected: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("date added", sale.dateAdded, selected)
            _state.value = sale.copy(dateAdded = selected)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("date added", rent.dateAdded, selected)
            _state.value = rent.copy(dateAdded = selected)
        }
    }

    /**
     * Sold date applies only to the sold form, tracked when the choice changes.
     */
    @VisibleForTesting
    fun onDateSoldSelected(selected: Int) {
        val sold = _state.value.soldState
        if (sold != null) {
            trackIfChange("sold in", sold.dateSold, selected)
            _state.value = sold.copy(dateSold = selected)
        }
    }

    /**
     * Auction, buying schemes and new homes apply only to the sale form; each tracks through
     * trackMustHaveDontShow before storing the new option.
     */
    private fun onAuctionSelected(selected: ShowOptionUi) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackMustHaveDontShow(R.string.filter_auction_properties, sale.auction, selected)
            _state.value = sale.copy(auction = selected)
        }
    }

    /**
     * Retirement exists on both sale and rent forms, tried in that order.
     */
    private fun onRetirementSelected(selected: ShowOptionUi) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackMustHaveDontShow(R.string.filter_retirement_properties, sale.retirement, selected)
            _state.value = sale.copy(retirement = selected)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackMustHaveDontShow(R.string.filter_retirement_properties, rent.retirement, selected)
            _state.value = rent.copy(retirement = selected)
        }
    }

    private fun onBuyingSchemesSelected(selected: ShowOptionUi) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackMustHaveDontShow(R.string.filter_buying_schemes, sale.buyingSchemes, selected)
            _state.value = sale.copy(buyingSchemes = selected)
        }
    }

    private fun onNewHomesSelected(selected: ShowOptionUi) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackMustHaveDontShow(R.string.filter_new_homes, sale.newHomes, selected)
            _state.value = sale.copy(newHomes = selected)
        }
    }

    /**
     * House shares and student options apply only to the rent form.
     */
    private fun onHouseSharesSelected(selected: ShowOptionUi) {
        val rent = _state.value.rentState
        if (rent != null) {
            trackMustHaveDontShow(R.string.filter_house_shares, rent.houseShares, selected)
            _state.value = rent.copy(houseShares = selected)
        }
    }

    private fun onStudentSelected(selected: ShowOptionUi) {
        val rent = _state.value.rentState
        if (rent != null) {
            trackMustHaveDontShow(R.string.filter_student, rent.student, selected)
            _state.value = rent.copy(student = selected)
        }
    }

    /**
     * Only a move into OnlyShow or DontShow from a different option is tracked, labelled "must
     * have" or "don't show". Any other option, or reselecting the current one, sends nothing.
     */
    private fun trackMustHaveDontShow(filter: Int, current: ShowOptionUi?, ui: ShowOptionUi) {
        when {
            ui == ShowOptionUi.OnlyShow && current != ui -> tracker.filterSelected(
                "must have",
                filter
            )

            ui == ShowOptionUi.DontShow && current != ui -> tracker.filterSelected(
                "don't show",
                filter
            )
        }
    }

    /**
     * Price pickers differ only in their options for sale and rent; a sold form gets no price
     * modal.
     */
    private fun onMinPriceClick() {
        if (_state.value.saleState != null) {
            displayModal { mapper.toMinPriceSaleModal(::onMinPriceSelected) }
        } else if (_state.value.rentState != null) {
            displayModal { mapper.toMinPriceRentModal(::onMinPriceSelected) }
        }
    }

    private fun onMaxPriceClick() {
        if (_state.value.saleState != null) {
            displayModal { mapper.toMaxPriceSaleModal(::onMaxPriceSelected) }
        } else if (_state.value.rentState != null) {
            displayModal { mapper.toMaxPriceRentModal(::onMaxPriceSelected) }
        }
    }

    /**
     * The picked minimum goes through getMinAndMaxUi with the form's current maximum, so an
     * inverted pair is swapped before both are stored.
     */
    @VisibleForTesting
    fun onMinPriceSelected(stringRes: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("min price", sale.minPrice, stringRes)
            val (newMinRaw, newMax) = getMinAndMaxUi(
                minPrices = minSalePriceOptions,
                maxPrices = maxSalePriceOptions,
                minUi = stringRes,
                maxUi = sale.maxPrice
            )
            _state.value = sale.copy(minPrice = newMinRaw, maxPrice = newMax)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("min price", rent.minPrice, stringRes)
            val (newMinRaw, newMax) = getMinAndMaxUi(
                minPrices = minRentPriceOptions,
                maxPrices = maxRentPriceOptions,
                minUi = stringRes,
                maxUi = rent.maxPrice
            )
            _state.value = rent.copy(minPrice = newMinRaw, maxPrice = newMax)
        }
    }

    @VisibleForTesting
    fun onMaxPriceSelected(stringRes: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("max price", sale.maxPrice, stringRes)
            // Mirrors onMinPriceSelected: the new maximum is paired with the stored minimum and
            // swapped if they are inverted.
            val (newMin, newMaxRaw) = getMinAndMaxUi(
                minPrices = minSalePriceOptions,
                maxPrices = maxSalePriceOptions,
                minUi = sale.minPrice,
                maxUi = stringRes
            )
            _state.value = sale.copy(minPrice = newMin, maxPrice = newMaxRaw)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("max price", rent.maxPrice, stringRes)
            val (newMin, newMaxRaw) = getMinAndMaxUi(
                minPrices = minRentPriceOptions,
                maxPrices = maxRentPriceOptions,
                minUi = rent.minPrice,
                maxUi = stringRes
            )
            _state.value = rent.copy(minPrice = newMin, maxPrice = newMaxRaw)
        }
    }

    /**
     * Bedroom and bathroom handlers follow the same swap rule as prices. They use one option table
     * shared by sale and rent.
     */
    @VisibleForTesting
    fun onMinBedsSelected(stringRes: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("min bedrooms", sale.minBeds, stringRes)
            val (newMinRaw, newMax) = getMinAndMaxUi(
                minPrices = minBedroomsOptions,
                maxPrices = maxBedroomsOptions,
                minUi = stringRes,
                maxUi = sale.maxBeds
            )
            _state.value = sale.copy(minBeds = newMinRaw, maxBeds = newMax)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("min bedrooms", rent.minBeds, stringRes)
            val (newMinRaw, newMax) = getMinAndMaxUi(
                minPrices = minBedroomsOptions,
                maxPrices = maxBedroomsOptions,
                minUi = stringRes,
                maxUi = rent.maxBeds
            )
            _state.value = rent.copy(minBeds = newMinRaw, maxBeds = newMax)
        }
    }

    @VisibleForTesting
    fun onMaxBedsSelected(stringRes: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("max bedrooms", sale.maxBeds, stringRes)
            val (newMin, newMaxRaw) = getMinAndMaxUi(
                minPrices = minBedroomsOptions,
                maxPrices = maxBedroomsOptions,
                minUi = sale.minBeds,
                maxUi = stringRes
            )
            _state.value = sale.copy(minBeds = newMin, maxBeds = newMaxRaw)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("max bedrooms", rent.maxBeds, stringRes)
            val (newMin, newMaxRaw) = getMinAndMaxUi(
                minPrices = minBedroomsOptions,
                maxPrices = maxBedroomsOptions,
                minUi = rent.minBeds,
                maxUi = stringRes
            )
            _state.value = rent.copy(minBeds = newMin, maxBeds = newMaxRaw)
        }
    }

    @VisibleForTesting
    fun onMinBathsSelected(stringRes: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("min bathrooms", sale.minBaths, stringRes)
            val (newMinRaw, newMax) = getMinAndMaxUi(
                minPrices = minBathroomsOptions,
                maxPrices = maxBathroomsOptions,
                minUi = stringRes,
                maxUi = sale.maxBaths
            )
            _state.value = sale.copy(minBaths = newMinRaw, maxBaths = newMax)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("min bathrooms", rent.minBaths, stringRes)
            val (newMinRaw, newMax) = getMinAndMaxUi(
                minPrices = minBathroomsOptions,
                maxPrices = maxBathroomsOptions,
                minUi = stringRes,
                maxUi = rent.maxBaths
            )
            _state.value = rent.copy(minBaths = newMinRaw, maxBaths = newMax)
        }
    }

    @VisibleForTesting
    fun onMaxBathsSelected(stringRes: Int) {
        val sale = _state.value.saleState
        if (sale != null) {
            trackIfChange("max bathrooms", sale.maxBaths, stringRes)
            val (newMin, newMaxRaw) = getMinAndMaxUi(
                minPrices = minBathroomsOptions,
                maxPrices = maxBathroomsOptions,
                minUi = sale.minBaths,
                maxUi = stringRes
            )
            _state.value = sale.copy(minBaths = newMin, maxBaths = newMaxRaw)
            return
        }
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("max bathrooms", rent.maxBaths, stringRes)
            val (newMin, newMaxRaw) = getMinAndMaxUi(
                minPrices = minBathroomsOptions,
                maxPrices = maxBathroomsOptions,
                minUi = rent.minBaths,
                maxUi = stringRes
            )
            _state.value = rent.copy(minBaths = newMin, maxBaths = newMaxRaw)
        }
    }

    private fun onLengthOfLetSelected(selected: Int) {
        val rent = _state.value.rentState
        if (rent != null) {
            trackIfChange("type of let", rent.lengthOfLet, selected)
            _state.value = rent.copy(lengthOfLet = selected)
        }
    }

    /**
     * The block runs at once and its result replaces the whole modal value with isShown set to
     * true, so only one modal exists at a time.
     */
    private fun displayModal(block: () -> ModalState.Active) {
        _modal.value = FilterModalUiState(state = block.invoke(), isShown = true)
    }

    /**
     * The UI ids are looked up in their option maps to compare the values behind them. For
     * example, if minPrices[A] is 300 and maxPrices[B] is 200, then min A and max B return B to A.
     * An id that is missing, or that maps to null, gives a null value, so no swap happens.
     */
    private fun getMinAndMaxUi(
        minPrices: Map<Int, Int?>,
        maxPrices: Map<Int, Int?>,
        minUi: Int,
        maxUi: Int
    ): Pair<Int, Int> {
        val minValue = minPrices[minUi]
        val maxValue = maxPrices[maxUi]
        val (newMin, newMax) = if (minValue != null && maxValue != null && minValue > maxValue) {
            maxUi to minUi
        } else {
            minUi to maxUi
        }
        return newMin to newMax
    }

    /**
     * A null current value always tracks; otherwise the event is sent only on a real change. For
     * example, a current value of 5 with 5 selected sends nothing.
     */
    private fun trackIfChange(tag: String, current: Int?, selected: Int) {
        if (current == null || current != selected) {
            tracker.filterSelected(tag, selected)
        }
    }

    /**
     * The flag is passed in rather than read from the property, so callers choose which setting is
     * used.
     */
    private fun retrieveKeywords(
        filters: PropertySearchFilters,
        aiKeywordsEnabled: Boolean
    ): Set<String> = filters.keywords(aiKeywordsEnabled)

    /**
     * Creates the view model from the values that vary per screen opening; they match the
     * constructor parameters of the same names.
     */
    interface Factory {

        fun create(
            config: CriteriaConfig,
            deeplink: String?,
            overrideSoldSearchCriteria: SoldSearchCriteria?,
        ): FilterViewModel
    }
}
