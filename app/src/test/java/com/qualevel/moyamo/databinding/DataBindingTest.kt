/*
 * Inflates actionbar_close through data binding and checks that setting the title variable reaches
 * tv_actionbar_close_title.
 */
package com.qualevel.moyamo.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.qualevel.moyamo.BR
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @After
    fun tearDown() {
        // Stops the Koin context the Application started, so the next test can start it again.
        stopKoin()
    }

    @Test
    fun aBoundVariableShowsInTheTaggedView() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<MyApplication>())
        val binding = DataBindingUtil.inflate<ActionbarCloseBinding>(inflater, R.layout.actionbar_close, null, false)

        binding.setVariable(BR.title, "Report")
        // Bound values are applied later, not at setVariable. This call applies them now, so the
        // assertion sees the text.
        binding.executePendingBindings()

        assertEquals("Report", binding.tvActionbarCloseTitle.text.toString())
    }
}
