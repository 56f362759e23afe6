package com.dorvobex.purplesdk.sdkcore

import io.ConnectionData
import org.koin.core.scope.Scope
import tn.DefinitionParameters

// Koin single definition providing the shared ConnectionData
class ServiceSingleFactory : (Scope, DefinitionParameters) -> Any {

    companion object {
        @JvmField
        val instance = ServiceSingleFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Builds a new ConnectionData on each call; any sharing comes from how Koin registers this
        // definition.
        return ConnectionData()
    }
}
