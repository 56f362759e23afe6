/*
 * Fixed set of ad event kinds; VAST_ADS is logged as vast_ads.
 */
package analytics

/**
 * The ad events; nm is the name an event is logged under.
 */
enum class AdsEventType(val nm: String) {
    VAST_ADS("vast_ads")
}
