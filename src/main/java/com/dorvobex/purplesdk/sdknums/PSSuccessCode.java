package com.dorvobex.purplesdk.sdknums;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"},
   d2 = {"Lcom/dorvobex/purplesdk/sdknums/PSSuccessCode;", "", "()V", "SUCCESS_AUTH", "", "SUCCESS_FETCH", "SUCCESS_LOGIN", "SUCCESS_NEW_CONNECTION", "SUCCESS_REGISTER", "SUCCESS_SWITCH_PROFILE", "SUCCESS_UNKNOWN", "purplesdk_release"},
   k = 1,
   mv = {1, 8, 0},
   xi = 48
)
public final class PSSuccessCode {
   public static final int SUCCESS_AUTH = 0;
   public static final int SUCCESS_FETCH = 3;
   public static final int SUCCESS_LOGIN = 1;
   public static final int SUCCESS_NEW_CONNECTION = 2;
   public static final int SUCCESS_REGISTER = 4;
   public static final int SUCCESS_SWITCH_PROFILE = 5;
   public static final int SUCCESS_UNKNOWN = -1;
   @NotNull
   public static final PSSuccessCode INSTANCE = new PSSuccessCode();

   private PSSuccessCode() {
   }
}
