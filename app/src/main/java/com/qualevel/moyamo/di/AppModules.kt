package com.qualevel.moyamo.di

import com.qualevel.moyamo.data.repository.comments.CommentsRepository
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.otherUser.OtherUserRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.data.repository.shop.ShopRepository
import com.qualevel.moyamo.data.repository.user.UserRepository

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each single is one shared instance, built lazily on first request; get() resolves by type then,
 * so a missing definition fails at that request.
 */
val repositoryModule = module {
    // androidContext() throws unless Koin was started with an Android context.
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
    single { ListRepository(get(), androidContext()) }
    single { OtherUserRepository(get()) }
    single { ShopRepository(get(), androidContext()) }
    single { DictionaryRepository(get()) }
}
