/*
 * Function0 with an empty body; invoking it changes nothing.
 */
package com.alletec.player.activities

internal object PlayerNoOpActionKB : Function0<Unit> {
    override fun invoke() {
    }
}
