/*
 * Stand-in for ArkoseConfig of the bot-challenge SDK (com.telvovan.sdk), which no registry serves
 * and whose insides this project holds only in part: the settings of a challenge, here just
 * the public key of the site that asks for it.
 */
package com.telvovan.sdk;

public final class ArkoseConfig {
  private final String apiKey;

  private ArkoseConfig(String apiKey) {
    this.apiKey = apiKey;
  }

  public String getApiKey() {
    return apiKey;
  }

  public static final class Builder {
    private String apiKey;

    public Builder apiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    public ArkoseConfig build() {
      if (apiKey == null || apiKey.isEmpty()) {
        throw new IllegalStateException("A challenge needs the site's public key");
      }
      return new ArkoseConfig(apiKey);
    }
  }
}
