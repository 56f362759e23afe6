/*
 * Passes the receiver long to the given one-argument callback, boxed as a Long.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder;

import kotlin.jvm.functions.Function1;

public final class LongCallbackKt {
   public static final void invokeWithLong(long $this$invokeWithLong, Function1 callback) {
      callback.invoke((long)$this$invokeWithLong);
   }
}
