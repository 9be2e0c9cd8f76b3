package com.cytezo.filter.keyword.presentation
