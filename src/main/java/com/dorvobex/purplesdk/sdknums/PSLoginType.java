/*
 * How a connection was logged in. ConnectionData.isCodeMode treats only CODELOGIN as code mode,
 * not LOGIN_WITH_CODE.
 */
package com.dorvobex.purplesdk.sdknums;

public enum PSLoginType {
   XSTREAM,
   M3U,
   MAC_KEY,
   ACTIVATE_DEVICE,
   CODELOGIN,
   LOGIN_WITH_CODE,
   QR_CODE,
   QR_CODE_REGISTER,
   USER_ID_PIN,
   USER_ID_PIN_REGISTER,
   DNS_LOGIN,
   ONESTREAM,
   DEFAULT
}
