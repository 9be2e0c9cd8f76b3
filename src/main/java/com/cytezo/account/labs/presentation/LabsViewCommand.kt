/*
 * Defines the command type used as BaseViewModel's second type argument for labs.
 */
package com.cytezo.account.labs.presentation

sealed interface LabsViewCommand
