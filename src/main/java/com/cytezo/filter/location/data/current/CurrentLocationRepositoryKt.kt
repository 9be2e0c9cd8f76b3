package com.cytezo.filter.location.data.current
