package com.cytezo.account.dataconsent.data
