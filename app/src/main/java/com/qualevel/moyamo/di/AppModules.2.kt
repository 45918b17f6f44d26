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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves each get() by the declared parameter type when the ViewModel is first requested,
 * not when this module loads. So a type missing from every loaded module fails only at that point,
 * at runtime. Order of entries here does not matter.
 */
val viewModelModule = module {
    // viewModel ties each instance to the requesting owner's ViewModelStore, so it survives
    // configuration changes. Both constructor arguments come from other modules; adding a
    // parameter needs another get() and a definition for its type.
    viewModel { MainViewModel(get(), get()) }
    viewModel { WriteViewModel(get(), get()) }
    viewModel { ShopViewModel(get(), get()) }
    viewModel { AllViewModel(get(), get()) }
    viewModel { PostViewModel(get(), get()) }
    viewModel { QuestionViewModel(get(), get()) }
    viewModel { BragViewModel(get(), get()) }
    viewModel { MagazineViewModel(get(), get()) }
    viewModel { SplashViewModel(get(), get()) }
    viewModel { DictionaryViewModel(get(), get()) }
    viewModel { CommentsViewModel(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
    viewModel { MyPageViewModel(get(), get()) }
    viewModel { NotificationViewModel(get(), get()) }
    viewModel { SignUpViewModel(get(), get()) }
    viewModel { BragPostViewModel(get(), get()) }
    viewModel { FreeBoardViewModel(get(), get()) }
    viewModel { ClinicViewModel(get(), get()) }
    viewModel { DetailViewModel(get(), get()) }
    viewModel { OtherUserViewModel(get(), get()) }
    viewModel { GuideBookViewModel(get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { RankViewModel(get(), get()) }
    viewModel { BadgeViewModel(get(), get()) }
    viewModel { TvViewModel(get(), get()) }
    viewModel { PhotoAlbumViewModel(get(), get()) }

}
