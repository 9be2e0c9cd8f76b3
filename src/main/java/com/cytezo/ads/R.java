package com.cytezo.ads;

public final class R {

    private R() {
        // this class is intentionally left blank
    }
}
