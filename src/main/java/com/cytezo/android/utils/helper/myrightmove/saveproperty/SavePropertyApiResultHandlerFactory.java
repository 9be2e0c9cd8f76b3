/*
 * Creates the SavePropertyApiResultHandler that SavePropertyService attaches to each save request.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

public interface SavePropertyApiResultHandlerFactory {

    SavePropertyApiResultHandler create();

}
