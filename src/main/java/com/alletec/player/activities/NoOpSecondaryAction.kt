/*
 * An empty callback, private to this file, so no other file can reference it.
 */
package com.alletec.player.activities

private val DEFAULT_SECONDARY_ACTION: () -> Unit = {}
