package com.cytezo.android.modules.main.view
