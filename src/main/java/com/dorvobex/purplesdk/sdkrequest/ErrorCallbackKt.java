/*
 * Wraps the receiver throwable and the error code in a PSError and hands it to the given callback.
 */
package com.dorvobex.purplesdk.sdkrequest;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackKt {
   public static final void invokeWithError(Throwable $this$invokeWithError, int code, Function1 callback) {
      callback.invoke(new PSError($this$invokeWithError, code));
   }
}
