/*
 * A plain bean: both strings are null until set, and the offset is stored as text and never
 * parsed.
 */
package com.alletec.player.models;

/**
 * One time zone of the settings list: its id and its " GMT+hh:mm" offset.
 */
public class SpinnerModel {
   private String gmtName;
   private String gmttime;

   public String getGmtName() {
      return gmtName;
   }

   public void setGmtName(String gmtName) {
      this.gmtName = gmtName;
   }

   public String getGmttime() {
      return gmttime;
   }

   public void setGmttime(String gmttime) {
      this.gmttime = gmttime;
   }
}
