/*
 * The kinds of SDK request an AuthParams can describe.
 */
package com.dorvobex.purplesdk.sdkrequest

enum class PSRequestType {
    LOGIN, FETCH_DATA, GET_DESCRIPTION, GET_TMDB_INFO
}
