/*
 * Pairs each transport choice offered on the detail screen with an Android string resource for its
 * label, a drawable for its icon and the matching MyPlaceTransportMode value. The sealed interface
 * fixes the set at four objects, so a `when` over it needs no else branch.
 */
package com.cytezo.myplaces.detail.presentation

import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.ui.R as RmUi

sealed interface TransportMode {
    val label: Int

    val icon: Int

    /**
     * The form and validators keep only these domain values, so this is how a picked UI choice
     * gets into the stored state.
     */
    val domain: MyPlaceTransportMode

    data object PublicTransport : TransportMode {
        override val label: Int = R.string.my_places_transport_mode_public_transport
        override val icon: Int = RmUi.drawable.ic_transport_public
        override val domain: MyPlaceTransportMode = MyPlaceTransportMode.PUBLIC_TRANSPORT
    }

    data object Walking : TransportMode {
        override val label: Int = R.string.my_places_transport_mode_walking
        override val icon: Int = RmUi.drawable.ic_transport_walk
        override val domain: MyPlaceTransportMode = MyPlaceTransportMode.WALKING
    }

    data object Cycling : TransportMode {
        override val label: Int = R.string.my_places_transport_mode_cycling
        override val icon: Int = RmUi.drawable.ic_transport_cycle
        override val domain: MyPlaceTransportMode = MyPlaceTransportMode.CYCLING
    }

    data object Driving : TransportMode {
        override val label: Int = R.string.my_places_transport_mode_driving
        override val icon: Int = RmUi.drawable.ic_transport_car
        override val domain: MyPlaceTransportMode = MyPlaceTransportMode.DRIVING
    }
}
