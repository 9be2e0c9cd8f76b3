package com.cytezo.android.modules.email.newhomes.presentation.appointment
