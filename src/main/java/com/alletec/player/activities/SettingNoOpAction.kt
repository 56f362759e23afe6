/*
 * Callback that does nothing when invoked; fills a Function0 slot.
 */
package com.alletec.player.activities

internal object SettingNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
