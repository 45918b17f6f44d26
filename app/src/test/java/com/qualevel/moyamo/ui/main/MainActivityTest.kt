package com.qualevel.moyamo.ui.main

import android.app.Dialog
import android.widget.TextView
import com.qualevel.moyamo.AppRunner
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val store = TestServer.server.store()
    private val user = store.findUserByEmail("plantlover@example.com")

    @After
    fun tearDown() {
        synchronized(store) {
            user.notiSetting["adNotiAgreement"] = null
            user.adNotiConfirmedAt = null
        }
        stopKoin()
    }

    @Test
    fun aUserWithoutAnAnswerIsAskedForConsentThenSeesTheNoticeAndTheEvent() {
        AppRunner.logIn("plantlover@example.com", "plant5678")
        // The app first checked three months ago; the consent popup waits two months after that.
        MyApplication.prefs.lastAgreementPopupTimestamp =
            Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity

        val consent = awaitDialogWith(R.id.layout_marketing_agree_agree)
        AppRunner.tap(consent.findViewById<android.view.View>(R.id.layout_marketing_agree_agree))
        val confirmation = awaitDialogWith(R.id.agree_dialog_content)

        assertEquals(true, synchronized(store) { user.notiSetting["adNotiAgreement"] })
        assertEquals(
            MyApplication.instance!!.getString(R.string.agree_popup_agree),
            confirmation.findViewById<TextView>(R.id.agree_dialog_content).text.toString()
        )

        AppRunner.tap(confirmation.findViewById<android.view.View>(R.id.layout_agree_popup_submit))
        val notice = awaitDialogWith(R.id.popup_notice_dialog_title)
        assertEquals("서비스 점검 안내", notice.findViewById<TextView>(R.id.popup_notice_dialog_title).text.toString())

        AppRunner.tap(notice.findViewById<android.view.View>(R.id.layout_popup_notice_popup_submit))
        val event = awaitDialogWith(R.id.popup_event_dialog_title)
        assertEquals("봄 사진 공모전", event.findViewById<TextView>(R.id.popup_event_dialog_title).text.toString())
    }

    @Test
    fun aUserWhoHasAnsweredIsNotAskedAgainAndSeesTheNoticeFirst() {
        AppRunner.logIn("gardener@example.com", "moyamo1234")
        MyApplication.prefs.lastAgreementPopupTimestamp =
            Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
        AppRunner.launch()
        AppRunner.nextActivity() as MainActivity

        val notice = awaitDialogWith(R.id.popup_notice_dialog_title)

        assertEquals("서비스 점검 안내", notice.findViewById<TextView>(R.id.popup_notice_dialog_title).text.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.view.View>(R.id.layout_marketing_agree_agree) != null })
    }

    private fun awaitDialogWith(id: Int): Dialog {
        val shown = AppRunner.runUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<android.view.View>(id) != null } == true
        }
        assertTrue("a dialog with ${MyApplication.instance!!.resources.getResourceEntryName(id)} shows", shown)
        return ShadowDialog.getLatestDialog()
    }
}
