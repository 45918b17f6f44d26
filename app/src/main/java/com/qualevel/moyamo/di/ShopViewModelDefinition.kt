/*
 * Supplies a ShopViewModel built from the Application, UserRepository and ShopRepository resolved
 * from the calling Koin scope.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.shop.ShopRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.shop.ShopViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopViewModelDefinition : Function2<Scope, DefinitionParameters, ShopViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ShopViewModel {
        // UserRepository precedes ShopRepository here, and the two get calls must follow the
        // constructor's parameter order.
        return ShopViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<ShopRepository>(),
        )
    }
}
