package com.cytezo.myplaces.property.presentation
