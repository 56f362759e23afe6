/*
 * A callback that returns immediately without any side effect.
 */
package com.alletec.player.activities

internal object SilentAction : () -> Unit {
    override fun invoke() {}
}
