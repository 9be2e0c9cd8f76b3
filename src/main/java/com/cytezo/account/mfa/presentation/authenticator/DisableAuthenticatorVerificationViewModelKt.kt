package com.cytezo.account.mfa.presentation.authenticator
