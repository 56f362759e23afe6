/*
 * Invoking the instance runs the stored callback directly; nothing here ever suspends or returns
 * data.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class DeleteVodByCategoryIdDbOperation(
    private val onDbOperation: () -> Unit,
) {
    suspend operator fun invoke() {
        onDbOperation.invoke()
    }
}
