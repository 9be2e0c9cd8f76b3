package com.cytezo.account.mfa.domain.sms
