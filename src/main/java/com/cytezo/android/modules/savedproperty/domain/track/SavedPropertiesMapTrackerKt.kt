package com.cytezo.android.modules.savedproperty.domain.track
