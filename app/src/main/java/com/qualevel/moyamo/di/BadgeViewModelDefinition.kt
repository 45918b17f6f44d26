/*
 * Builds a BadgeViewModel for Koin, resolving the Application and UserRepository from the given
 * scope on every call.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it is a Function2 of a Scope and DefinitionParameters, this object can serve as a Koin
 * definition function.
 */
internal object BadgeViewModelDefinition : Function2<Scope, DefinitionParameters, BadgeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BadgeViewModel {
        return BadgeViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
        )
    }
}
