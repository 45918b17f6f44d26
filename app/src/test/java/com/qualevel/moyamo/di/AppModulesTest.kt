/*
 * Checks that each ViewModel class in the list resolves from the Koin container that MyApplication
 * starts under Robolectric, and that the object returned is of that class. A class missing from
 * the modules makes koin.get throw, and so does one whose dependencies cannot be built. Either
 * case fails the test at that class. The list is written out by hand, so a ViewModel added to the
 * modules is checked only once it is added here too.
 */
package com.qualevel.moyamo.di

import com.qualevel.moyamo.ui.comment.CommentsViewModel
import com.qualevel.moyamo.ui.detail.DetailViewModel
import com.qualevel.moyamo.ui.dictionary.DictionaryViewModel
import com.qualevel.moyamo.ui.home.HomeViewModel
import com.qualevel.moyamo.ui.home.all.AllViewModel
import com.qualevel.moyamo.ui.home.list.brag.BragViewModel
import com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel
import com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel
import com.qualevel.moyamo.ui.home.list.guidebook.GuideBookViewModel
import com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel
import com.qualevel.moyamo.ui.home.list.question.QuestionViewModel
import com.qualevel.moyamo.ui.home.list.rank.RankViewModel
import com.qualevel.moyamo.ui.home.list.tv.TvViewModel
import com.qualevel.moyamo.ui.login.LoginViewModel
import com.qualevel.moyamo.ui.main.MainViewModel
import com.qualevel.moyamo.ui.main.write.WriteViewModel
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeViewModel
import com.qualevel.moyamo.ui.mypage.profile.notification.NotificationViewModel
import com.qualevel.moyamo.ui.otherUser.OtherUserViewModel
import com.qualevel.moyamo.ui.search.SearchViewModel
import com.qualevel.moyamo.ui.shop.ShopViewModel
import com.qualevel.moyamo.ui.signup.SignUpViewModel
import com.qualevel.moyamo.ui.splash.SplashViewModel
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostViewModel
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel
import com.qualevel.moyamo.ui.writePost.post.PostViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    @After
    fun tearDown() {
        // Each test gets a new Application, which starts Koin again. Stopping the global context
        // here keeps that start from finding one already running.
        stopKoin()
    }

    /** MyApplication starts Koin with the app's modules; each ViewModel must resolve from them. */
    @Test
    fun everyViewModelResolvesFromTheAppModules() {
        // This is the global Koin instance the Application started, so the test declares no
        // modules of its own.
        val koin = KoinContextHandler.get()
        val viewModels = listOf(
            MainViewModel::class, WriteViewModel::class, ShopViewModel::class, AllViewModel::class,
            PostViewModel::class, QuestionViewModel::class, BragViewModel::class,
            MagazineViewModel::class, SplashViewModel::class, DictionaryViewModel::class,
            CommentsViewModel::class, SearchViewModel::class, MyPageViewModel::class,
            NotificationViewModel::class, SignUpViewModel::class, BragPostViewModel::class,
            FreeBoardViewModel::class, ClinicViewModel::class, DetailViewModel::class,
            OtherUserViewModel::class, GuideBookViewModel::class, LoginViewModel::class,
            HomeViewModel::class, RankViewModel::class, BadgeViewModel::class, TvViewModel::class,
            PhotoAlbumViewModel::class
        )
        // With a null qualifier and null parameters, get resolves the unnamed definition for each
        // class. isInstance then catches a definition that returns some other type.
        viewModels.forEach { type ->
            assertTrue(type.isInstance(koin.get<Any>(type, null, null)))
        }
    }
}
