/*
 * Callback with an empty body; invoking it has no effect.
 */
package com.alletec.player.activities

internal object PlayerNoOpActionG : Function0<Unit> {
    override fun invoke() {
    }
}
