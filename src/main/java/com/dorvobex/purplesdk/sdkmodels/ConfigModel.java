/*
 * A plain field bag that Gson fills from the remote config JSON, with field names matching the
 * JSON keys. Gson sets the fields directly, so the few getters exist only for other callers. A key
 * missing from the JSON leaves its field at the initializer below or at the Java default.
 */
package com.dorvobex.purplesdk.sdkmodels;

import java.util.ArrayList;

/**
 * The app's remote config. Cached as Gson JSON under PS_KEY_REMOTE_CONFIG.
 */
public class ConfigModel {
   public String app_mode;
   public String app_mode_universal;
   /**
    * Absent booleans read false and absent numbers 0; for example, a config without version_code
    * gives 0.
    */
   public boolean auto_login;
   public boolean multi_profile;
   public boolean server_selection;
   public String main_config_url;
   /**
    * An absent dnsArray key leaves this empty list rather than null, so callers can loop without a
    * check; announceArray behaves the same way.
    */
   public ArrayList<DnsModel> dnsArray = new ArrayList<>();
   public boolean expired;
   public String qrUrl;
   public String qrCode;
   public String qr_step;
   public String qrData;
   public String activation_step;
   public String mackey_step;
   public boolean login_mac_key;
   public boolean login_activate;
   public ArrayList<AppAnnounceModel> announceArray = new ArrayList<>();
   public int version_code;
   public String version_name;
   public String version_url;
   public String version_url_apk;
   public String version_message;
   public boolean version_force_update;
   public boolean is_version_check_on;
   public String web_privacy_policy;
   public String app_logo;
   public boolean app_img;
   public String splash_image;
   public String back_image;
   public boolean background_mannual_change;
   public String background_orverlay_color_code;
   /** The backend's endpoints: user ID/PIN and QR login, device checks and lists, login with code. */
   public String onlineLogin;
   public String onlineRegister;
   public String verifyDevice;
   public String playlist;
   public String mackey;
   public String app_api_endpoint;
   /** The third-party hosts, here so that a run can point them elsewhere; the defaults are the usual ones. */
   public String ip_lookup_url = "https://checkip.justwatch.com/";
   public String tmdb_api_url = "https://api.themoviedb.org/3/";
   public String qr_image_url = "https://api.qrserver.com/v1/create-qr-code/?size=250x250&data=";
   /** The speed-test server of the settings screen: a GET of ?bytes=N answers N bytes, a POST takes an upload. */
   public String speed_test_url;

   /**
    * These getters return the fields as they are, with no defaults or parsing.
    */
   public boolean isExpired() {
      return this.expired;
   }

   public ArrayList<AppAnnounceModel> getAnnounceArray() {
      return this.announceArray;
   }

   public String getSplash_image() {
      return this.splash_image;
   }

   public String getBack_image() {
      return this.back_image;
   }

   public boolean getApp_img() {
      return this.app_img;
   }

   public boolean getBackground_mannual_change() {
      return this.background_mannual_change;
   }

   public String getBackground_orverlay_color_code() {
      return this.background_orverlay_color_code;
   }
}
