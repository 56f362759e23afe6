/*
 * A () -> Unit that performs no work when called.
 */
package com.alletec.player.activities

internal object IdleAction : () -> Unit {
    override fun invoke() {}
}
