/*
 * A callback object whose invocation has no effect.
 */
package com.alletec.player.activities

internal object PlaceholderAction : () -> Unit {
    override fun invoke() {}
}
