package com.cytezo.config;

public final class R {
    private R() {
    }
}
