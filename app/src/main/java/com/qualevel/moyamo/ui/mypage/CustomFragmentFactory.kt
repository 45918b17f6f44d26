/*
 * Creates fragments for the FragmentManager by matching the requested class against a fixed set of
 * fragment classes and calling each one's no-argument constructor directly. Any class outside the
 * set goes to the default FragmentFactory path. The FragmentManager calls instantiate whenever it
 * needs a fragment from a class name, including when it restores fragments after the activity is
 * recreated. For that reason the factory has to be installed before the host activity's
 * super.onCreate.
 */
package com.qualevel.moyamo.ui.mypage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.qualevel.moyamo.ui.detail.DetailFragment
import com.qualevel.moyamo.ui.detail.UrlPreviewFragment
import com.qualevel.moyamo.ui.dictionary.DictionarySearchFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.list.question.OldQuestionFragment
import com.qualevel.moyamo.ui.main.write.WriteFragment
import com.qualevel.moyamo.ui.mypage.myshopping.MypageMyshoppingFragment
import com.qualevel.moyamo.ui.mypage.profile.MypageProfileFragment
import com.qualevel.moyamo.ui.mypage.profile.myprofile.MyProfileFragment
import com.qualevel.moyamo.ui.otherUser.OtherUserProfileFragment
import com.qualevel.moyamo.ui.search.SearchFragment

class CustomFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // loadFragmentClass resolves the name through the given class loader and fails if the
        // class is missing or is not a Fragment. The match is on the exact class, so a subclass of
        // a listed fragment falls through to else.
        return when (loadFragmentClass(classLoader, className)) {
            MypageProfileFragment::class.java -> MypageProfileFragment()
            MypageMyshoppingFragment::class.java -> MypageMyshoppingFragment()
            OldQuestionFragment::class.java -> OldQuestionFragment()
            DictionarySearchFragment::class.java -> DictionarySearchFragment()
            SearchFragment::class.java -> SearchFragment()
            DetailFragment::class.java -> DetailFragment()
            UrlPreviewFragment::class.java -> UrlPreviewFragment()
            CollectMagazineFragment::class.java -> CollectMagazineFragment()
            WriteFragment::class.java -> WriteFragment()
            MyProfileFragment::class.java -> MyProfileFragment()
            OtherUserProfileFragment::class.java -> OtherUserProfileFragment()
            else -> {
                // Reflectively calls the class's public no-argument constructor.
                super.instantiate(classLoader, className)
            }
        }
    }
}
