/*
 * Index callback that ignores its argument and does nothing.
 */
package com.alletec.player.activities

internal object SettingNoOpIndexAction : Function1<Int, Unit> {
    override fun invoke(index: Int) {
    }
}
