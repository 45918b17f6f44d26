/*
 * Creates a RankViewModel from the Application and the ShopRepository that the Koin scope
 * resolves.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.shop.ShopRepository
import com.qualevel.moyamo.ui.home.list.rank.RankViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RankViewModelDefinition : Function2<Scope, DefinitionParameters, RankViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RankViewModel {
        // Each call builds a new instance. Whether that instance is shared depends on how this
        // definition is registered with Koin.
        return RankViewModel(
            scope.get<Application>(),
            scope.get<ShopRepository>(),
        )
    }
}
