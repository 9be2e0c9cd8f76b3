package com.cytezo.network;

public final class R {
  private R() {
  }
}
