package com.cytezo.sold.results.data
