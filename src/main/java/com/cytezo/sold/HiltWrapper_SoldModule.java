/*
 * Holds no members or code, so only its name ties it to SoldModule.
 */
package com.cytezo.sold;

public final class HiltWrapper_SoldModule {

}
