package com.cytezo.config.data.mapper
