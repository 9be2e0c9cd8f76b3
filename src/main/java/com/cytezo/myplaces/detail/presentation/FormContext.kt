/*
 * Lists the two contexts a place form can belong to, ACCOUNT or PDP.
 */
package com.cytezo.myplaces.detail.presentation

enum class FormContext {
    ACCOUNT, PDP
}
