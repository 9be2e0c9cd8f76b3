package com.cytezo.myplaces.detail.presentation

internal enum class FormType {
    ADD, EDIT
}
