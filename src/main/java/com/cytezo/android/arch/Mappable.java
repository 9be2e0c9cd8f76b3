/*
 * Lets an implementing type present itself as a map keyed by strings.
 */
package com.cytezo.android.arch;

import java.util.Map;

public interface Mappable {
  Map<String, Object> toMap();
}
