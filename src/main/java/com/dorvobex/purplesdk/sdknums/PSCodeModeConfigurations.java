/*
 * Six public boolean switches named after code-mode login options, all false until set.
 */
package com.dorvobex.purplesdk.sdknums;

public final class PSCodeModeConfigurations {
   public boolean universal;
   public boolean macKey;
   public boolean activateDevice;
   public boolean loginCode;
   public boolean playlistName;
   public boolean dnsSelection;
}
