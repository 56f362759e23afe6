/*
 * Holds a category's index, id and name, defaulting to 0 and empty text.
 */
package com.dorvobex.purplesdk.sdkmodels

data class CategoryModel(var categoryIndex: Int = 0, var categoryId: String = "", var categoryName: String = "")
