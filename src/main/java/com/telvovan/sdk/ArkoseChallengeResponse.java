package com.telvovan.sdk;

import android.view.Window;

import org.json.JSONObject;

/**
 * A {@link ArkoseChallengeResponse} contains information regarding the result of a challenge operation.
 */
public class ArkoseChallengeResponse {
  //--------------------------------------------------------------------------
  //region Instance Variables
  //--------------------------------------------------------------------------

  public JSONObject response;
  /**
   * Set once by the constructor. The field is public, so it can be reassigned later.
   */
  public Window window;

  //endregion


  //--------------------------------------------------------------------------
  //region Constructors
  //--------------------------------------------------------------------------

  public ArkoseChallengeResponse(JSONObject response, Window window) {
    // Both references are kept as given, and either may be null.
    this.response = response;
    this.window = window;
  }
  
  //endregion


  //--------------------------------------------------------------------------
  //region Properties
  //--------------------------------------------------------------------------

  /**
   * Get the json response.
   */
  public JSONObject getResponse() {
    // Returns the stored object itself, so changes made by a caller are seen by every later
    // reader.
    return this.response;
  }

  //endregion

}
