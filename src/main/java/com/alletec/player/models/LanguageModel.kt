/*
 * A code and display-name pair, both nullable, compared with data-class equality.
 */
package com.alletec.player.models

data class LanguageModel(var languageCode: String? = null, var languageName: String? = null)
