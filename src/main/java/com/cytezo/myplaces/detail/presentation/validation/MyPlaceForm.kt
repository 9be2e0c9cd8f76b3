/*
 * Keeps the place form's editable values as one immutable State. Every change builds a new State
 * through copy, so readers always see a whole snapshot. `load` fills the State from a stored
 * place, while `onNameChanged` and the other change handlers each update one field.
 */
package com.cytezo.myplaces.detail.presentation.validation

import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.domain.entity.MyPlace

class MyPlaceForm {

    var state: State = State()
        private set

    fun load(myPlace: MyPlace?, propertyId: Long?) {
        state = when (myPlace) {
            // With no place, a fresh State drops any earlier edits and keeps only the property id.
            null -> State(propertyId = propertyId)
            else -> state.copy(
                placeId = myPlace.placeId,
                propertyId = propertyId,
                name = myPlace.name,
                location = myPlace.address,
                upid = myPlace.upid,
                transportationMode = myPlace.transportModes,
            )
        }
    }

    fun onNameChanged(text: String) {
        state = state.copy(name = text)
    }

    fun onLocationChanged(text: String) {
        state = state.copy(location = text)
    }

    fun onUpidChanged(upid: String) {
        state = state.copy(upid = upid)
    }

    fun onTransportationModeChanged(modes: List<MyPlaceTransportMode>) {
        state = state.copy(transportationMode = modes)
    }

    data class State(
        val placeId: String? = null,
        val propertyId: Long? = null,
        val name: String? = null,
        val location: String? = null,
        val upid: String? = null,
        val transportationMode: List<MyPlaceTransportMode> = emptyList(),
    )
}
