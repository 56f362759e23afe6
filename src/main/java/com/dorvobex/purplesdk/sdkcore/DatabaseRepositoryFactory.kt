package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import app.epg.DatabaseRepository
import io.ConnectionData
import org.koin.core.scope.Scope
import tn.DefinitionParameters

// Koin factory definition: builds a DatabaseRepository from the scope's database and connection data
class DatabaseRepositoryFactory : (Scope, DefinitionParameters) -> Any {

    companion object {
        @JvmField
        val instance = DatabaseRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Parameters are ignored; both dependencies come from the scope, and resolution fails if
        // either is not registered there.
        return DatabaseRepository(
            scope.get<PSDatabase>(),
            scope.get<ConnectionData>()
        )
    }
}
