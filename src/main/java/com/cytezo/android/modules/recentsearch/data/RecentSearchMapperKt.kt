package com.cytezo.android.modules.recentsearch.data
