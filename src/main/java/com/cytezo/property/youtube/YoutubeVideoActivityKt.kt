package com.cytezo.property.youtube
