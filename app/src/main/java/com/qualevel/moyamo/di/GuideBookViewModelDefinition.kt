/*
 * Creates a GuideBookViewModel from the Koin scope's Application and list repository.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.list.guidebook.GuideBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuideBookViewModelDefinition : Function2<Scope, DefinitionParameters, GuideBookViewModel> {
    /**
     * The Application comes from the scope rather than from parameters, so the scope must have an
     * Application binding before this runs, or get throws.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): GuideBookViewModel =
        GuideBookViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
        )
}
