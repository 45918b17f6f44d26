/*
 * Declares the Koin modules that wire the app's layers together. Remote data sources and
 * repositories are singletons created on first request. Each repository gets its data source
 * through get(), which Koin resolves by the constructor parameter type, so a repository relies on
 * the matching data source being declared in dataSourceModule. View models are built by separate
 * definition lambdas that pull in repositories the same way, and DetailContentFragment is produced
 * per request from caller-supplied parameters. appModules gathers the five modules so they can be
 * loaded together, and the definitions that call androidContext() need an Android context
 * registered with Koin at startup.
 */
package com.qualevel.moyamo.di

import com.qualevel.moyamo.data.model.parcelize.ContentItem
import com.qualevel.moyamo.data.remote.comments.CommentsRemoteDataSource
import com.qualevel.moyamo.data.remote.dictionary.DictionaryRemoteDataSource
import com.qualevel.moyamo.data.remote.list.ListRemoteDataSource
import com.qualevel.moyamo.data.remote.notification.NotificationRemoteDataSource
import com.qualevel.moyamo.data.remote.otherUser.OtherUserRemoteDataSource
import com.qualevel.moyamo.data.remote.post.PostRemoteDataSource
import com.qualevel.moyamo.data.remote.search.SearchRemoteDataSource
import com.qualevel.moyamo.data.remote.shop.ShopRemoteDataSource
import com.qualevel.moyamo.data.remote.user.UserRemoteDataSource
import com.qualevel.moyamo.data.repository.comments.CommentsRepository
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.otherUser.OtherUserRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.data.repository.shop.ShopRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.detail.DetailContentFragment
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // viewModel ties each instance to the requesting owner's ViewModelStore, so it survives
    // configuration changes. Each *ViewModelDefinition builds its ViewModel with the arguments
    // its constructor takes, resolved by type from the other modules.
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = WriteViewModelDefinition)
    viewModel(definition = ShopViewModelDefinition)
    viewModel(definition = AllViewModelDefinition)
    viewModel(definition = PostViewModelDefinition)
    viewModel(definition = QuestionViewModelDefinition)
    viewModel(definition = BragViewModelDefinition)
    viewModel(definition = MagazineViewModelDefinition)
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = DictionaryViewModelDefinition)
    viewModel(definition = CommentsViewModelDefinition)
    viewModel(definition = SearchViewModelDefinition)
    viewModel(definition = MyPageViewModelDefinition)
    viewModel(definition = NotificationViewModelDefinition)
    viewModel(definition = SignUpViewModelDefinition)
    viewModel(definition = BragPostViewModelDefinition)
    viewModel(definition = FreeBoardViewModelDefinition)
    viewModel(definition = ClinicViewModelDefinition)
    viewModel(definition = DetailViewModelDefinition)
    viewModel(definition = OtherUserViewModelDefinition)
    viewModel(definition = GuideBookViewModelDefinition)
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = RankViewModelDefinition)
    viewModel(definition = BadgeViewModelDefinition)
    viewModel(definition = TvViewModelDefinition)
    viewModel(definition = PhotoAlbumViewModelDefinition)

}

/**
 * Each single creates one shared instance lazily on first request, and its get() arguments are
 * resolved only then, so a missing definition fails at that point rather than when the module
 * loads.
 */
val repositoryModule = module {
    single {
        UserRepository(
            get(),
            androidContext()
        )
    }
    single { CommentsRepository(get()) }
    single { PostRepository(get()) }
    single { NotificationRepository(get()) }
    single { SearchRepository(get(), get()) }
    // androidContext() returns the Context registered when Koin started and throws if none was
    // registered.
    single { ListRepository(get(), androidContext()) }
    single { OtherUserRepository(get()) }
    single { ShopRepository(get(), androidContext()) }
    single { DictionaryRepository(get()) }
}

/**
 * Data sources take no constructor arguments, so they sit at the bottom of the dependency graph;
 * as singletons, every repository asking for the same type shares one instance.
 */
val dataSourceModule = module {
    single { UserRemoteDataSource() }
    single { CommentsRemoteDataSource() }
    single { PostRemoteDataSource() }
    single { NotificationRemoteDataSource() }
    single { SearchRemoteDataSource() }
    single { ListRemoteDataSource() }
    single { OtherUserRemoteDataSource() }
    single { ShopRemoteDataSource() }
    single { DictionaryRemoteDataSource() }
}

/**
 * Declares no definitions, so including it in appModules adds nothing to resolution.
 */
val databaseModule = module {
}

val fragmentModule = module {
    // Each request builds a new fragment. Callers must pass parametersOf(list, layoutType)
    // in this order, because Koin binds these parameters by position.
    factory { (list: ArrayList<ContentItem>, layoutType: Int) ->
        DetailContentFragment.newInstance(list, layoutType)
    }
}

/**
 * Definitions are resolved when an instance is first requested, so a module's position in this
 * list does not decide whether cross-module get() calls succeed.
 */
val appModules = listOf(
    viewModelModule,
    repositoryModule,
    dataSourceModule,
    databaseModule,
    fragmentModule
)
