/*
 * Creates a FreeBoardViewModel from the Koin scope's Application and list repository, and takes no
 * runtime parameters.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBoardViewModelDefinition : Function2<Scope, DefinitionParameters, FreeBoardViewModel> {
    /**
     * Whether the repository is shared with other view models depends on how it is registered with
     * Koin, not on this function.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): FreeBoardViewModel =
        FreeBoardViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
        )
}
