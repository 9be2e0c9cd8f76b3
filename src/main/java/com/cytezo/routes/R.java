package com.cytezo.routes;

public final class R {

    private R() {
        // No instances allowed
    }

}
