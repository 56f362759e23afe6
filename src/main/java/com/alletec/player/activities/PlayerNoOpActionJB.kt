/*
 * Callback that does nothing; stands in where a Function0 is expected.
 */
package com.alletec.player.activities

internal object PlayerNoOpActionJB : Function0<Unit> {
    override fun invoke() {
    }
}
