/*
 * A callback that does nothing when invoked, for optional () -> Unit slots.
 */
package com.alletec.player.activities

internal object DefaultEmptyAction : () -> Unit {
    override fun invoke() {}
}
