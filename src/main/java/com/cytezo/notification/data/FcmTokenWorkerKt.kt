package com.cytezo.notification.data
