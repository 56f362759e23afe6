/*
 * One selectable server entry: its title, URL and id, each defaulting to empty.
 */
package com.dorvobex.purplesdk.sdkmodels

data class DnsModel(var mDnsTitle: String = "", var mUrl: String = "", var mDnsId: String = "")
