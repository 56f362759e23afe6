/*
 * Each stream type carries the strings its requests need. These are a path name, action names for
 * its category list, stream list and info request, an osName, and a TMDB path segment. An empty
 * string marks a request that type does not have.
 */
package com.dorvobex.purplesdk.sdknums;

public enum PSStreamType {
   /**
    * StreamUrlBuilder puts nm in the play URL, so VOD plays under movie and SERIES under series.
    */
   LIVE("live", "get_live_categories", "get_live_streams", "", "live", ""),
   VOD("movie", "get_vod_categories", "get_vod_streams", "get_vod_info", "movie", "movie"),
   /**
    * tmdbName is movie or tv, the two TMDB media kinds; the other types leave it empty.
    */
   SERIES("series", "get_series_categories", "get_series", "get_series_info", "series", "tv"),
   CATCHUP("catchup", "", "", "get_simple_data_table", "catchup", ""),
   M3U("m3u", "", "", "", "m3u", ""),
   EPG("epg", "", "", "", "epg", ""),
   _247("247", "", "", "", "247", ""),
   DEFAULT("default", "", "", "", "default", "");

   private final String nm;
   private final String category;
   private final String stream;
   private final String info;
   private final String osName;
   private final String tmdbName;

   PSStreamType(String nm, String category, String stream, String info, String osName, String tmdbName) {
      this.nm = nm;
      this.category = category;
      this.stream = stream;
      this.info = info;
      this.osName = osName;
      this.tmdbName = tmdbName;
   }

   public String getNm() {
      return this.nm;
   }

   public String getCategory() {
      return this.category;
   }

   public String getStream() {
      return this.stream;
   }

   public String getInfo() {
      return this.info;
   }

   public String getOsName() {
      return this.osName;
   }

   public String getTmdbName() {
      return this.tmdbName;
   }
}
