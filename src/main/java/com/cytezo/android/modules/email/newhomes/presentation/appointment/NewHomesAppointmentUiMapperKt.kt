package com.cytezo.android.modules.email.newhomes.presentation.appointment

private const val APPOINTMENT_PROGRESS = 1.0f
