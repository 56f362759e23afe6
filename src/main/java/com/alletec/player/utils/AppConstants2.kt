/*
 * Holds app-wide constants: a series-info action name, an 8192-byte buffer size and equal 5000 ms
 * connect, read and write timeouts.
 */
package com.alletec.player.utils

class AppConstants2 {

    companion object {

        const val SERIES_INFO_ACTION: String = "get_series_info"

        const val BUFFER_SIZE: Int = 8192

        // region "Network Timeouts"
        const val CONNECT_TIMEOUT: Int = 5000 // 5 sec
        const val READ_TIMEOUT: Int = 5000    // 5 sec
        const val WRITE_TIMEOUT: Int = 5000    // 5 sec
        // endregion
    }
}
