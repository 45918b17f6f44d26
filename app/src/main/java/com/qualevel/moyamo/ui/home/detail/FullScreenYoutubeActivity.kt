/*
 * Plays a YouTube video full screen and returns the current position and playing state to the
 * caller when the user leaves. The launching intent supplies the video id, the start second and a
 * play flag. The player's ready callback cues the video at that second and plays it only if the
 * flag is true, while a tracker listener records position and state during playback. Both the
 * exit-full-screen callback and the back button read that tracker and leave through
 * resultFullScreen. System bars are hidden before the player is set up, and player state changes
 * are passed to makeFirebaseAnalyticsBundle.
 */
package com.qualevel.moyamo.ui.home.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.appcompat.app.AppCompatActivity

import com.qualevel.moyamo.databinding.ActivityFullScreenYoutubeBinding
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst.Companion.makeFirebaseAnalyticsBundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

class FullScreenYoutubeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullScreenYoutubeBinding
    private var mVideoId: String? = null
    private var youtubeStartSecond: Float = 0F
    private var isPlayStatus: Boolean = false

    /**
     * Attached to the player only in onReady, so a back press before then returns whatever the
     * tracker holds before any update.
     */
    private val mTracker = YouTubePlayerTracker()
    private val mContext = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        makeFirebaseAnalyticsBundle(mContext, "","모야모TV_전체화면")

        //전체 화면 누를시 꽉차게 && 시간 ui 없애기
        val mDecorView = this.window.decorView
        hideSystemUI(mDecorView)

        // Without the video id extra, no listeners are added and the player is never cued. The
        // other two extras default to 0 seconds and not playing.
        if (intent.hasExtra("youtube_video_id")) {
            mVideoId = intent.getStringExtra("youtube_video_id")
            youtubeStartSecond = intent.getFloatExtra("youtube_video_time", 0F)
            isPlayStatus = intent.getBooleanExtra("youtube_play_status",false)

            binding.youtubePlayerViewFull.enterFullScreen()

            binding.youtubePlayerViewFull.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.addListener(mTracker)
                    // cueVideo loads at youtubeStartSecond without starting playback, so play
                    // follows only when the caller reported playing. For example, time 42.5 with
                    // status false leaves the video paused at 42.5.
                    youTubePlayer.cueVideo(mVideoId!!,youtubeStartSecond)
                    if(isPlayStatus) {
                        youTubePlayer.play()
                    }
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    playerState: PlayerConstants.PlayerState
                ) {
                    when(playerState){
                        PlayerConstants.PlayerState.PLAYING -> {
                            makeFirebaseAnalyticsBundle(mContext, "","모야모TV_전체화면_PLAY")
                        }
                        PlayerConstants.PlayerState.PAUSED -> {
                            makeFirebaseAnalyticsBundle(mContext, "","모야모TV_전체화면_PAUSE")
                        }
                        PlayerConstants.PlayerState.ENDED -> {
                            makeFirebaseAnalyticsBundle(mContext, "","모야모TV_전체화면_ENDED")
                        }
                        else -> {
                            println(playerState.toString())
                        }
                    }
                }
            })
            binding.youtubePlayerViewFull.addFullScreenListener(object : YouTubePlayerFullScreenListener{
                override fun onYouTubePlayerEnterFullScreen() {
                    println("Enter Full Screen")
                }

                override fun onYouTubePlayerExitFullScreen() {
                    makeFirebaseAnalyticsBundle(mContext, "","모야모TV_전체화면_해제")
                    // The play flag is true only while the tracked state is PLAYING; paused,
                    // buffering or ended all report false.
                    resultFullScreen(mTracker.currentSecond, mTracker.state == PlayerConstants.PlayerState.PLAYING)
                }
            })
            lifecycle.addObserver(binding.youtubePlayerViewFull)
        }
    }
    /**
     * Back ends the activity through resultFullScreen just as exiting full screen does, so the
     * caller receives the tracked position and state.
     */
    override fun onBackPressed() {
        makeFirebaseAnalyticsBundle(mContext, "","모야모TV_전체화면_해제")
        resultFullScreen(mTracker.currentSecond,mTracker.state== PlayerConstants.PlayerState.PLAYING)
    }

    /**
     * The extras reuse the keys the launch intent is read with, so the caller reads them back
     * under youtube_video_time and youtube_play_status. finish runs after setResult so the result
     * is delivered with it.
     */
    private fun resultFullScreen(videoTime: Float,playStatus: Boolean) {
        val intent = Intent()
        intent.putExtra("youtube_video_time", videoTime)
        intent.putExtra("youtube_play_status",playStatus)
        setResult(12021, intent)
        finish()
    }
    private fun hideSystemUI(decorView: View){
        // API 30 and up use WindowInsetsController. With swipe-transient behaviour, a swipe shows
        // the bars briefly and they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets content draw behind the system bars so the player fills the whole screen.
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Older versions use immersive sticky flags, with the layout drawn under the hidden
            // status and navigation bars.
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }
}
