/*
 * The two playlist formats a connection can use: Xtream or M3U.
 */
package com.dorvobex.purplesdk.sdknums;

public enum PSPlaylistType {
   XSTREAM,
   M3U
}
