package com.dorvobex.purplesdk.sdkmodels

data class DnsModel(var mDnsTitle: String? = null, var mUrl: String? = null, var mDnsId: String? = null)
