/*
 * Defines the closed set of actions a filter screen can emit: some carry no data, while others
 * carry typed text, a checked flag with an Int resource id, an Int selection, a ShowOptionUi
 * choice or a Boolean. Because the interface is sealed, a when expression over it can be
 * exhaustive, so adding a case forces such expressions to handle it.
 */
package com.cytezo.filter.filter.presentation

internal sealed interface FilterUiEvent {
    data object Search : FilterUiEvent
    data object RegisterScreen : FilterUiEvent
    data object Back : FilterUiEvent
    data object Clear : FilterUiEvent
    data class Keyword(val value: String) : FilterUiEvent
    data object Location : FilterUiEvent
    data object Radius : FilterUiEvent
    data object MinPrice : FilterUiEvent
    data object MaxPrice : FilterUiEvent
    data object MinBeds : FilterUiEvent
    data object MaxBeds : FilterUiEvent
    data object MinBaths : FilterUiEvent
    data object MaxBaths : FilterUiEvent
    data object DismissDialog : FilterUiEvent
    /**
     * Pairs the new checked state with an Int named as a string resource id; the three classes
     * below share this shape.
     */
    data class PropertyType(val checked: Boolean, val stringRes:Int) : FilterUiEvent
    data class PropertyFeature(val checked: Boolean, val stringRes:Int) : FilterUiEvent
    data class Furnishing(val checked: Boolean, val stringRes:Int) : FilterUiEvent
    data class Tenure(val checked: Boolean, val stringRes:Int) : FilterUiEvent
    /**
     * Carries only an Int selection, as SoldTenure does.
     */
    data class LengthOfLet(val selected: Int) : FilterUiEvent
    /**
     * Student, BuyingSchemes, Retirement, HouseShares, NewHomes and Auction each carry a
     * ShowOptionUi choice.
     */
    data class Student(val selected: ShowOptionUi) : FilterUiEvent
    data class BuyingSchemes(val selected: ShowOptionUi) : FilterUiEvent
    data class Retirement(val selected: ShowOptionUi) : FilterUiEvent

    data class SoldTenure(val selected: Int) : FilterUiEvent
    data class IncludeUnavailable(val include: Boolean) : FilterUiEvent

    data class HouseShares(val selected: ShowOptionUi) : FilterUiEvent
    data class NewHomes(val selected: ShowOptionUi) : FilterUiEvent
    data class Auction(val selected: ShowOptionUi) : FilterUiEvent

    data object SoldPropertyType : FilterUiEvent
    data object DateSold : FilterUiEvent

    data object DateAdded : FilterUiEvent
    data object ModalDismissed : FilterUiEvent
}
