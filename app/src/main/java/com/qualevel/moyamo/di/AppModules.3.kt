package com.qualevel.moyamo.di

import com.qualevel.moyamo.data.remote.comments.CommentsRemoteDataSource
import com.qualevel.moyamo.data.remote.dictionary.DictionaryRemoteDataSource
import com.qualevel.moyamo.data.remote.list.ListRemoteDataSource
import com.qualevel.moyamo.data.remote.notification.NotificationRemoteDataSource
import com.qualevel.moyamo.data.remote.otherUser.OtherUserRemoteDataSource
import com.qualevel.moyamo.data.remote.post.PostRemoteDataSource
import com.qualevel.moyamo.data.remote.search.SearchRemoteDataSource
import com.qualevel.moyamo.data.remote.shop.ShopRemoteDataSource
import com.qualevel.moyamo.data.remote.user.UserRemoteDataSource
import com.qualevel.moyamo.ui.detail.DetailContentFragment
import org.koin.dsl.module

val viewModelModule = module {

}

val repositoryModule = module {
}

/**
 * Each data source is one shared instance, created on first request and reused for the lifetime of
 * the Koin container.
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

val databaseModule = module {
}

val fragmentModule = module {
    // Each request builds a new fragment. Callers must pass parametersOf(photoUrls, initialIndex)
    // in this order, because Koin binds these parameters by position.
    factory { (photoUrls: ArrayList<String>, initialIndex: Int) ->
        DetailContentFragment.newInstance(photoUrls, initialIndex)
    }
}

val appModules = listOf(
    viewModelModule,
    repositoryModule,
    dataSourceModule,
    databaseModule,
    fragmentModule
)
