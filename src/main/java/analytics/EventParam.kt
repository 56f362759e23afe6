/*
 * Fixed set of parameter keys attached to analytics events. The logged text is nm, not the
 * constant's name, so renaming a constant leaves the logs unchanged, while editing an nm string
 * changes the key that every later event carries.
 */
package analytics

/**
 * The parameters of the analytics events; nm is the name a parameter is logged under.
 */
enum class EventParam(val nm: String) {
    ADS_LOCATION("ads_location"),
    ADS_STATUS("ads_status"),
    ADS_TYPE("ads_type"),
    ALL("all"),
    DEVICE_TYPE("device_type"),
    FROM("from"),
    LANGUAGE("language"),
    LOGIN_MODE("login_mode"),
    NAME("name"),
    PACKAGE("package"),
    PLAYER("player"),
    REMOVE_ADS_PURCHASE("remove_ads_purchase"),
    REMOVE_ADS_PURCHASE_ERROR("remove_ads_purchase_error"),
    REMOVE_ADS_PURCHASE_PACK("remove_ads_purchase_pack"),
    REMOVE_ADS_PURCHASE_SELECTED_PACK("remove_ads_purchase_selected_pack"),
    REMOVE_ADS_PURCHASE_USER_PACK("remove_ads_purchase_user_pack"),
    REMOVE_ADS_RESTORE("remove_ads_restore"),
    TYPE("type")
}
