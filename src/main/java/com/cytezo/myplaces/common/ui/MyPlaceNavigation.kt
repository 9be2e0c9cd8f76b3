/*
 * Runs a small navigation graph for saved places. It starts on either a general list or a list
 * scoped to one property, and adds add and edit detail screens that slide in vertically. A detail
 * screen returns its outcome by writing it into the previous back stack entry's savedStateHandle
 * under MY_PLACES_DETAIL_SCREEN_RESULT, then popping itself. Each list screen observes that key as
 * a StateFlow and sets it back to null after it arrives. Back actions pop inside the graph first
 * and call onBack only when popping fails.
 */
package com.cytezo.myplaces.common.ui

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel
import com.cytezo.myplaces.detail.view.MyPlaceScreen
import com.cytezo.myplaces.list.view.MyPlacesScreen
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel
import com.cytezo.myplaces.property.view.MyPlacesByPropertyScreen

/**
 * The detail screens write a result under this key and the list screens read it, so both sides
 * must use this same string.
 */
internal const val MY_PLACES_DETAIL_SCREEN_RESULT = "MY_PLACES_DETAIL_SCREEN_RESULT"

@Composable
fun MyPlaceNavigation(
    params: MyPlacesNavigationParams,
    onBack: () -> Unit = {},
) {
    val navController = rememberNavController()
    // A non-null propertyDetails makes the graph start on the property-scoped list, with its
    // fields copied into the route. Otherwise it starts on the general list. The type is Any
    // because the two destinations share no type here.
    val startDestination: Any = params.propertyDetails?.let {
        MyPlacesByPropertyDestination(
            propertyId = it.propertyId,
            branchId = it.branchId,
            address = it.address,
            propertyImageUrl = it.propertyImageUrl,
            latitude = it.latitude,
            longitude = it.longitude,
            transactionType = it.transactionType
        )
    } ?: MyPlacesDestination
    
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // The result starts as null and changes whenever a detail screen writes this entry's
        // savedStateHandle key.
        composable<MyPlacesDestination> { backStackEntry ->
            val result: MyPlacesNavigationResult? by backStackEntry.savedStateHandle.getStateFlow<MyPlacesNavigationResult?>(
                MY_PLACES_DETAIL_SCREEN_RESULT,
                null
            ).collectAsState()
            MyPlacesScreen(
                result = result,
                onBack = { if (!navController.popBackStack()) onBack() },
                onAddPlace = { navController.navigate(AddAPlace()) },
                onEditPlace = { id: String, position: Int ->
                    navController.navigate(EditAPlace(id, params.propertyDetails?.propertyId, position))
                },
            )
            // Clear the consumed result so it is only shown once
            LaunchedEffect(result) {
                if (result != null) {
                    // Resetting the key to null means a later recomposition or return to this
                    // screen does not deliver the same result again. The effect re-runs once for
                    // each distinct result value.
                    backStackEntry.savedStateHandle[MY_PLACES_DETAIL_SCREEN_RESULT] = null
                }
            }
        }
        
        // No myPlaceId or position is given, which is how the view model is created in add mode
        // rather than edit mode.
        composable<AddAPlace>(
            enterTransition = { slideInVertically(initialOffsetY = { it }) },
            popEnterTransition = { slideInVertically(initialOffsetY = { it }) },
            popExitTransition = { slideOutVertically(targetOffsetY = { it }) }
        ) { backStackEntry ->
            val viewModel = hiltViewModel<MyPlaceViewModel, MyPlaceViewModel.Factory>(
                creationCallback = { factory: MyPlaceViewModel.Factory ->
                    factory.create(
                        myPlaceId = null,
                        propertyId = backStackEntry.toRoute<AddAPlace>().propertyId,
                        positionInList = null,
                        propertyDetails = params.propertyDetails
                    )
                }
            )
            MyPlaceScreen(
                model = viewModel,
                onNavigate = { result ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(MY_PLACES_DETAIL_SCREEN_RESULT, result)
                    if (!navController.popBackStack()) onBack()
                },
            )
        }
        
        composable<EditAPlace>(
            enterTransition = { slideInVertically(initialOffsetY = { it }) },
            popEnterTransition = { slideInVertically(initialOffsetY = { it }) },
            popExitTransition = { slideOutVertically(targetOffsetY = { it }) }
        ) { backStackEntry ->
            val viewModel = hiltViewModel<MyPlaceViewModel, MyPlaceViewModel.Factory>(
                creationCallback = { factory: MyPlaceViewModel.Factory ->
                    factory.create(
                        backStackEntry.toRoute<EditAPlace>().myPlaceId,
                        backStackEntry.toRoute<EditAPlace>().propertyId,
                        backStackEntry.toRoute<EditAPlace>().positionInList,
                        params.propertyDetails
                    )
                }
            )
            MyPlaceScreen(
                model = viewModel,
                onNavigate = { result ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(MY_PLACES_DETAIL_SCREEN_RESULT, result)
                    if (!navController.popBackStack()) onBack()
                },
            )
        }
        
        composable<MyPlacesByPropertyDestination> { backStackEntry ->
            val route = backStackEntry.toRoute<MyPlacesByPropertyDestination>()
            // This reads the result the same way as the general list, from this entry's own
            // savedStateHandle.
            val result: MyPlacesNavigationResult? by backStackEntry.savedStateHandle.getStateFlow<MyPlacesNavigationResult?>(
                MY_PLACES_DETAIL_SCREEN_RESULT,
                null
            ).collectAsState()
            val viewModel = hiltViewModel<MyPlacesByPropertyViewModel, MyPlacesByPropertyViewModel.Factory>(
                creationCallback = { factory: MyPlacesByPropertyViewModel.Factory ->
                    factory.create(
                        params = route.let {
                            // This rebuilds the property details from the route fields, which
                            // reverses the copy made for the start destination.
                            MyPlacesPropertyDetails(
                                propertyId = it.propertyId,
                                branchId = it.branchId,
                                address = it.address,
                                propertyImageUrl = it.propertyImageUrl,
                                latitude = it.latitude,
                                longitude = it.longitude,
                                transactionType = it.transactionType
                            )
                        }
                    )
                }
            )
            MyPlacesByPropertyScreen(
                model = viewModel,
                result = result,
                onNavigateBack = { if (!navController.popBackStack()) onBack() },
                onAddAPlace = { navController.navigate(AddAPlace(route.propertyId)) },
                onEditAPlace = { id: String, propertyId: Long?, position: Int ->
                    navController.navigate(EditAPlace(id, propertyId, position))
                },
            )
            // Clear the consumed result so it is only shown once
            LaunchedEffect(result) {
                // The consumed result is cleared here for the same reason as on the general list.
                if (result != null) {
                    backStackEntry.savedStateHandle[MY_PLACES_DETAIL_SCREEN_RESULT] = null
                }
            }
        }
    }
}
