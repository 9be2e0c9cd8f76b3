package com.cytezo.account.dataconsent.domain
