/*
 * Exercises the account-management screen against the shared test server. Each test signs up a
 * brand-new user through the app's API, so edits never touch the seeded accounts. It walks Main,
 * then my page, then the management screen, and opens the common edit form for the nickname,
 * phone, e-mail or password. Once the form or screen finishes, the test reads the server store to
 * check what was saved. It then passes the finished activity's result to its caller with
 * receiveResult and checks what the caller shows. newUser must run before openManagement and
 * before any assertion, because it sets the email field those lookups use.
 */
package com.qualevel.moyamo.ui.mypage.profile.profileManagment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import com.qualevel.moyamo.api.ApiService
import com.qualevel.moyamo.data.repository.user.EmailCode
import com.qualevel.moyamo.data.repository.user.ReqEmailCode
import com.qualevel.moyamo.data.repository.user.SignUpData
import com.qualevel.moyamo.server.Profiles
import com.qualevel.moyamo.ui.mypage.MypageActivity
import com.qualevel.moyamo.ui.writePost.post.PostActivityTest
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileManagementActivityTest {
    private val store = TestServer.server.store()
    /**
     * Set by openManagement so the photo test can later feed the management screen's result back
     * into my page.
     */
    private lateinit var mypage: MypageActivity

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aNewNicknameIsCheckedSavedAndShown() {
        val me = newUser()
        val management = openManagement()
        val shown = management.findViewById<TextView>(R.id.tv_management_profile_nickname)
        assertEquals(me, shown.text.toString())

        AppRunner.tap(management.findViewById(R.id.iv_profile_management_edit_nickname))
        val form = AppRunner.nextActivity() as ProfileCommonActivity
        assertEquals("닉네임 변경", form.findViewById<TextView>(R.id.tv_actionbar_title).text.toString())
        // nanoTime modulo 100000 adds up to five digits, so repeated runs against the same store
        // are unlikely to pick a nickname already taken.
        val newName = "새이름" + System.nanoTime() % 100000
        form.findViewById<EditText>(R.id.et_profile_nickname).setText(newName)
        AppRunner.tap(form.findViewById(R.id.bt_profile_nickname_dup_check))
        val hint = form.findViewById<TextView>(R.id.tv_nickname_cert_hint)
        assertTrue(AppRunner.runUntil { hint.text.toString() == "사용할 수 있는 닉네임입니다." })
        AppRunner.tap(form.findViewById(R.id.check_signup_all_agree))
        val submit = form.findViewById<TextView>(R.id.tv_bottom_sheet_common)
        assertEquals("변경하기", submit.text.toString())
        AppRunner.tap(submit)

        // The submit goes out asynchronously, so the test polls until the form is closing and only
        // then reads the store.
        assertTrue(AppRunner.runUntil { form.isFinishing })
        assertEquals(newName, store.findUserByEmail(email).nickname)
        // The form's result comes back to the account page, which shows the new nickname.
        val started = shadowOf(management).nextStartedActivityForResult
        // nextStartedActivityForResult gives back the request the management screen made, and
        // receiveResult runs its onActivityResult with the form's result code and intent.
        shadowOf(management).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertEquals(newName, shown.text.toString())
    }

    @Test
    fun aPhotoTakenWithTheCameraBecomesMyAvatar() {
        newUser()
        val management = openManagement()
        // Uses PostActivityTest's helpers for the camera, the taken photo and checking whether an
        // image view shows a photo.
        PostActivityTest.setUpCamera()
        // A fresh user has no photo, so a value found later can only come from this upload.
        assertNull(store.findUserByEmail(email).photo)

        AppRunner.tap(management.findViewById(R.id.bt_profile_management_setting))
        // The settings button opens a dialog, which getLatestDialog picks up so its new-image
        // entry can be tapped.
        val sheet = ShadowDialog.getLatestDialog()
        AppRunner.tap(sheet.findViewById<View>(R.id.bottom_sheet_image_new)!!)
        PostActivityTest.takePhoto(management)
        // After the photo is taken, the choice sheet must already be gone.
        assertFalse(sheet.isShowing)
        // The avatar must show locally before the completion button sends it.
        assertTrue(AppRunner.runUntil { PostActivityTest.showsPhoto(management.findViewById(R.id.iv_profile_management_avatar)) })
        AppRunner.tap(management.findViewById(R.id.tv_profile_management_complate))

        assertTrue(AppRunner.runUntil { management.isFinishing })
        val photo = store.findUserByEmail(email).photo
        // The stored file name must carry this prefix, and the returned extra must be a URL ending
        // in /files/ followed by that name.
        assertTrue(photo.startsWith("avatar-"))
        assertTrue(shadowOf(management).resultIntent.getStringExtra("profileImg")!!.endsWith("/files/$photo"))
        // my page shows the avatar the server now serves
        val started = shadowOf(mypage).nextStartedActivityForResult
        // My page receives the management screen's result and must then show the avatar from the
        // returned URL.
        shadowOf(mypage).receiveResult(started.intent, shadowOf(management).resultCode, shadowOf(management).resultIntent)
        assertTrue(AppRunner.runUntil { PostActivityTest.showsPhoto(mypage.findViewById(R.id.iv_profile_avatar)) })
    }

    @Test
    fun aTakenNicknameIsRefused() {
        val me = newUser()
        val management = openManagement()
        AppRunner.tap(management.findViewById(R.id.iv_profile_management_edit_nickname))
        val form = AppRunner.nextActivity() as ProfileCommonActivity
        // Another seeded user's nickname guarantees a clash.
        val taken = store.findUserByEmail("plantlover@example.com").nickname
        form.findViewById<EditText>(R.id.et_profile_nickname).setText(taken)

        AppRunner.tap(form.findViewById(R.id.bt_profile_nickname_dup_check))
        val hint = form.findViewById<TextView>(R.id.tv_nickname_cert_hint)
        assertTrue(AppRunner.runUntil { hint.text.toString() == "이미 사용 중인 닉네임입니다." })
        AppRunner.tap(form.findViewById(R.id.check_signup_all_agree))
        // The form is submitted despite the refusal hint, to check that it is refused rather than
        // sent.
        AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))

        // Asserted without waiting, so the refusal toast must appear straight from the tap.
        assertTrue(ShadowToast.showedToast("닉네임을 확인하세요."))
        // The nickname stays the one set at sign-up.
        assertEquals(me, store.findUserByEmail(email).nickname)
    }

    @Test
    fun aNewPhoneNumberNeedsTheCodeSentToIt() {
        newUser()
        val management = openManagement()
        AppRunner.tap(management.findViewById(R.id.iv_profile_management_edit_phonenumber))
        val form = AppRunner.nextActivity() as ProfileCommonActivity
        // The remainder lies between 0 and 89_999_998, so adding 10_000_000 gives eight digits. A
        // remainder of 1234567 gives 01011234567.
        val phone = "010" + (10_000_000 + System.nanoTime() % 89_999_999)
        form.findViewById<EditText>(R.id.et_new_phone_num).setText(phone)
        AppRunner.tap(form.findViewById(R.id.bt_new_phone_num))
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("인증코드가 발송되었습니다.") })
        // Reads the code the test server generated for that number.
        val code = Profiles.of(store).lastCode(phone)

        val entered = form.findViewById<EditText>(R.id.et_cert_num)
        // The wrong code is chosen so it always differs from the real one: if the real code is
        // 000000, 111111 is typed instead.
        entered.setText(if (code == "000000") "111111" else "000000")
        AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("인증코드가 일치하지 않습니다.") })
        // After the mismatch, no phone is saved.
        assertNull(store.findUserByEmail(email).phone)

        // The same field is reused, and only the correct code should let the form finish.
        entered.setText(code)
        AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))
        assertTrue(AppRunner.runUntil { form.isFinishing })
        assertEquals(phone, store.findUserByEmail(email).phone)
        val started = shadowOf(management).nextStartedActivityForResult
        shadowOf(management).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertEquals(phone, management.findViewById<TextView>(R.id.tv_profile_management_privacy_info_phone_button).text.toString())
    }

    @Test
    fun anSnsAccountsNewEmailNeedsTheMailedCode() {
        newUser()
        // An account signed up through Kakao: its e-mail is changed here (an e-mail account's is not).
        store.findUserByEmail(email).provider = "kakao"
        val management = openManagement()
        AppRunner.tap(management.findViewById(R.id.iv_profile_management_privacy_info_email_button))
        val form = AppRunner.nextActivity() as ProfileCommonActivity
        assertEquals("이메일 변경", form.findViewById<TextView>(R.id.tv_actionbar_title).text.toString())
        // The nanoTime suffix keeps the new address distinct across runs.
        val newEmail = "changed" + System.nanoTime() % 1_000_000 + "@example.com"
        form.findViewById<EditText>(R.id.et_email).setText(newEmail)
        AppRunner.tap(form.findViewById(R.id.bt_email_cert_num))
        assertTrue(AppRunner.runUntil { ShadowToast.showedToast("인증코드가 발송되었습니다.") })

        // Types the code the server generated for the new address.
        form.findViewById<EditText>(R.id.et_email_cert_num).setText(Profiles.of(store).lastCode(newEmail))
        AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))
        assertTrue(AppRunner.runUntil { form.isFinishing })
        // The user must now be found under the new address.
        val me = store.findUserByEmail(newEmail)
        assertEquals(newEmail, me.email)
        val started = shadowOf(management).nextStartedActivityForResult
        shadowOf(management).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertEquals(newEmail, management.findViewById<TextView>(R.id.tv_profile_management_privacy_info_email_button).text.toString())
    }

    @Test
    fun aNewPasswordMustFollowTheRuleAndBeTypedTwiceAlike() {
        newUser()
        val management = openManagement()
        AppRunner.tap(management.findViewById(R.id.iv_profile_management_change_password))
        val form = AppRunner.nextActivity() as ProfileCommonActivity
        val password = form.findViewById<EditText>(R.id.et_new_password)
        val again = form.findViewById<EditText>(R.id.et_password_check)
        // No sign among the letters and digits: the rule the hint shows refuses it.
        password.setText("newpass12")
        again.setText("newpass12")
        AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))
        assertTrue(ShadowToast.showedToast("비밀번호를 확인하세요."))
        // The sign-up password is still stored after the refusal.
        assertEquals("pass1234!", store.findUserByEmail(email).password)

        // Reset so the second check cannot pass on the first toast.
        ShadowToast.reset()
        password.setText("newpass12!")
        // The two entries differ by one digit.
        again.setText("newpass13!")
        AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))
        assertTrue(ShadowToast.showedToast("비밀번호를 확인하세요."))
        assertEquals("pass1234!", store.findUserByEmail(email).password)

        again.setText("newpass12!")
        // The client logs each request line; the password goes in the body, not in the address.
        val lines = mutableListOf<String>()
        // Records every message logged under this logger name while the final submit runs.
        val log = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { lines.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        log.addHandler(handler)
        // The handler is removed in finally, so a failed wait does not leave it attached to the
        // shared logger.
        try {
            AppRunner.tap(form.findViewById(R.id.tv_bottom_sheet_common))
            assertTrue(AppRunner.runUntil { form.isFinishing })
        } finally {
            log.removeHandler(handler)
        }
        assertEquals("newpass12!", store.findUserByEmail(email).password)
        // A logged request line must name the password endpoint, yet no logged line may contain
        // the new password.
        assertTrue(lines.any { it.contains("/v2/users/me/password") } && lines.none { it.contains("newpass12") })
    }

    /**
     * Set by newUser and read by each test's store lookups; empty until newUser runs.
     */
    private var email = ""

    /** A user of this test alone, signed up through the app's API with its mailed code, then logged in. */
    private fun newUser(): String {
        // The six-digit suffix keeps the nickname and e-mail distinct across runs.
        val suffix = System.nanoTime() % 1_000_000
        val nickname = "프로필$suffix"
        email = "profile$suffix@example.com"
        // Points the app at the test server and builds the login Retrofit before the API is called
        // directly.
        MyApplication.prefs.connectServer = "TEST"
        ApiService.setLoginRetrofit(MyApplication.instance!!)
        val joined = ApiService.requestSignUp(SignUpData(nickname, email, "pass1234!")).blockingFirst()
        // The server's user id from the sign-up response is needed for both e-mail code calls.
        val id = joined.resultData!!.userInfo.id.toLong()
        ApiService.requestEmailCode(ReqEmailCode(id)).blockingFirst()
        // lastMailCode gives the code the server produced for this address, and checking it
        // completes the e-mail step before logging in.
        ApiService.checkEmailCode(EmailCode(store.lastMailCode(email)!!, id)).blockingFirst()
        AppRunner.logIn(email, "pass1234!")
        // The nickname is returned so tests can compare it with the text shown.
        return nickname
    }

    /** From the start: Main's my-page icon, then my page's profile button. */
    private fun openManagement(): ProfileManagementActivity {
        AppRunner.launch()
        val main = AppRunner.nextActivity()!!
        AppRunner.tap(main.findViewById<View>(R.id.mypage_icon))
        mypage = AppRunner.nextActivity() as MypageActivity
        val name = mypage.findViewById<TextView>(R.id.tv_profile_user_name)
        // Waits for the user name so my page has loaded its profile before the profile button is
        // tapped.
        AppRunner.runUntil { name.text.isNotEmpty() }
        AppRunner.tap(mypage.findViewById<View>(R.id.bt_profile_setting))
        val management = AppRunner.nextActivity() as ProfileManagementActivity
        // Waits until the management screen's main layout is shown, so its fields are filled
        // before the test reads them.
        AppRunner.runUntil { management.findViewById<View>(R.id.ll_profile_manager_main).isShown }
        return management
    }
}
