/*
 * Shows a list of images full screen in a horizontally swiping pager, with a tab indicator and a
 * close button. onCreate darkens the status bar first, then inflates the layout and reads the
 * image entity under "data" and the start index under "position" from the launching intent's
 * extras. The entity's image list goes to the adapter, and the pager jumps to the start index.
 * TabLayoutMediator ties the tab strip to the pager so there is one tab per page, and its empty
 * configuration leaves the tabs without text.
 */
package com.qualevel.moyamo.ui.imgViewer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.ImageViewerEntity
import com.qualevel.moyamo.databinding.ActivityFullScreenImgViewBinding
import com.google.android.material.tabs.TabLayoutMediator

class FullScreenImgViewActivity : AppCompatActivity() {

    private val genericAdapter = FullScreenImgViewAdapter(this)
    private lateinit var binding: ActivityFullScreenImgViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullscreen()

        binding = ActivityFullScreenImgViewBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        val intent = intent
        val extras = intent.extras
        val imageData : ImageViewerEntity? = extras?.getParcelable("data")
        val imgPosition : Int? = extras?.getInt("position")

        // The adapter is attached before the mediator is built, because TabLayoutMediator.attach
        // needs the pager to already have an adapter.
        binding.imageViewerViewpager.adapter = genericAdapter
        binding.imageViewerViewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        if(imageData !=null){
            genericAdapter.addItems(imageData.data)
            // Passing false jumps straight to the chosen image with no scroll animation across the
            // pages before it.
            binding.imageViewerViewpager.setCurrentItem(imgPosition!!, false)
        }

        // The booleans are autoRefresh false and smoothScroll true, so tapping a tab animates the
        // pager to that page.
        TabLayoutMediator(
            binding.imgViewerTabLayout,
            binding.imageViewerViewpager,
            false,
            true,
            TabLayoutMediator.TabConfigurationStrategy {_, _ ->

            }
        ).attach()

        binding.btImgViewerClose.setOnClickListener {
            finish()
        }
    }

    //풀스크린 세팅
    private fun setFullscreen() {
        // From API 30 the light-status-bar appearance is cleared through WindowInsetsController.
        // On older versions the same flag bit is masked out of systemUiVisibility. Either way the
        // status bar icons turn light against the black bar colour set next.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                0,
                android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack)
    }
}
