/*
 * Serves as a function object Koin can call as a definition. Each call to invoke builds a new
 * ConnectionData without reading the scope or parameters, and the shared instance field lets
 * callers reuse one factory object.
 */
package com.dorvobex.purplesdk.sdkcore

import io.ConnectionData
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as DefinitionParameters

// Koin single definition providing the shared ConnectionData
class ServiceSingleFactory : (Scope, DefinitionParameters) -> ConnectionData {

    companion object {
        @JvmField
        val instance = ServiceSingleFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectionData {
        return ConnectionData()
    }
}
