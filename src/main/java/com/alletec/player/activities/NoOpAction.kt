/*
 * A shared callback that does nothing, for callers that need a Function0.
 */
package com.alletec.player.activities

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
