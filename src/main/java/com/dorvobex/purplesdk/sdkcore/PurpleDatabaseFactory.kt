/*
 * Koin factory that builds a ContentRepository from the PSDatabase resolved in the given scope,
 * ignoring any definition parameters.
 */
package com.dorvobex.purplesdk.sdkcore

import app.epg.ContentRepository

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PurpleDatabaseFactory : (Scope, ParametersHolder) -> ContentRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentRepository {
        return ContentRepository(scope.get<PSDatabase>())
    }
}
