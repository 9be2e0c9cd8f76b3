package com.cytezo.utility.location
