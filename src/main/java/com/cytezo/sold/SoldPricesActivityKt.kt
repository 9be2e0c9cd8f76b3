package com.cytezo.sold
