/*
 * A Parcelable carrier for FetchDataActivity's launch options, holding two nullable strings and
 * seven booleans, with each boolean written as one byte. writeToParcel and the Parcel constructor
 * must list the fields in the same order, because a parcel is read back by position.
 */
package com.alletec.player.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What FetchDataActivity is to download (mediaType: a PSStreamType name, or null for all) and where
 * it goes afterwards. Each flag is one field, read and set both as m3u and as isM3u.
 */
public class FetchDataModel implements Parcelable {
   public String mediaType;
   public String m3uUrl;
   public boolean m3u;
   public boolean refreshAll;
   public boolean jumpToDashboard;
   public boolean fromSetting;
   /**
    * fromMain and fromPlayList have no accessors and are used only through the public fields.
    */
   public boolean fromMain;
   public boolean fromPlayList;
   public boolean fromDashboard;

   public FetchDataModel() {
   }

   /**
    * Reads in writeToParcel's order, so a new field has to be added at the same place in both, or
    * every later field will shift.
    */
   protected FetchDataModel(Parcel in) {
      mediaType = in.readString();
      m3uUrl = in.readString();
      // Any non-zero byte reads as true, which matches the 1 or 0 that is written.
      m3u = in.readByte() != 0;
      refreshAll = in.readByte() != 0;
      jumpToDashboard = in.readByte() != 0;
      fromSetting = in.readByte() != 0;
      fromMain = in.readByte() != 0;
      fromPlayList = in.readByte() != 0;
      fromDashboard = in.readByte() != 0;
   }

   public boolean isM3u() {
      return m3u;
   }

   public void setM3u(boolean m3u) {
      this.m3u = m3u;
   }

   public boolean isRefreshAll() {
      return refreshAll;
   }

   public void setRefreshAll(boolean refreshAll) {
      this.refreshAll = refreshAll;
   }

   public boolean isJumpToDashboard() {
      return jumpToDashboard;
   }

   public void setJumpToDashboard(boolean jumpToDashboard) {
      this.jumpToDashboard = jumpToDashboard;
   }

   public boolean isFromSetting() {
      return fromSetting;
   }

   public boolean isFromDashboard() {
      return fromDashboard;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(mediaType);
      dest.writeString(m3uUrl);
      dest.writeByte((byte) (m3u ? 1 : 0));
      dest.writeByte((byte) (refreshAll ? 1 : 0));
      dest.writeByte((byte) (jumpToDashboard ? 1 : 0));
      dest.writeByte((byte) (fromSetting ? 1 : 0));
      dest.writeByte((byte) (fromMain ? 1 : 0));
      dest.writeByte((byte) (fromPlayList ? 1 : 0));
      dest.writeByte((byte) (fromDashboard ? 1 : 0));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Android looks up this static CREATOR by name to rebuild the model from a parcel.
    */
   public static final Creator<FetchDataModel> CREATOR = new Creator<FetchDataModel>() {
      @Override
      public FetchDataModel createFromParcel(Parcel in) {
         return new FetchDataModel(in);
      }

      @Override
      public FetchDataModel[] newArray(int size) {
         return new FetchDataModel[size];
      }
   };
}
