/*
 * Empty Function0 callback; invoking it does nothing at all.
 */
package com.alletec.player.activities

internal object PlayerNoOpActionJA : Function0<Unit> {
    override fun invoke() {
    }
}
