package com.cytezo.android.modules.config.data
