/*
 * The kinds of connection; renaming a constant changes the value saved in rows.
 */
package com.dorvobex.purplesdk.sdknums;

public enum PSConnectionType {
   PORTAL,
   XTREAM,
   PLAYLIST,
   M3U,
   ONE_STREAM
}
