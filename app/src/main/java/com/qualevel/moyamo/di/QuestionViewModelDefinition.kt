/*
 * Builds a QuestionViewModel for Koin from the scope's Application, ListRepository and
 * UserRepository.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.home.list.question.QuestionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuestionViewModelDefinition : Function2<Scope, DefinitionParameters, QuestionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): QuestionViewModel {
        // Here ListRepository comes before UserRepository, and this order must match the
        // constructor's parameters rather than the order used by other definitions.
        return QuestionViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
            scope.get<UserRepository>(),
        )
    }
}
