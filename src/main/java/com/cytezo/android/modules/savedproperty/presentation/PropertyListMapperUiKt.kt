package com.cytezo.android.modules.savedproperty.presentation
