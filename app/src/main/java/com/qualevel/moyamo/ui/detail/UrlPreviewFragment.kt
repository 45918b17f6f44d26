/*
 * Shows a link preview card built from a UrlPreviewEntity, whose fields newInstance stores in the
 * fragment arguments under the keys param1 to param8. onCreateView only inflates the binding.
 * onStart then reads the arguments back into fields, makes a tap on the card open the link, fills
 * in the text views and the favicon, and calls setYoutube. setYoutube shows either an embedded
 * YouTube player or a Glide-loaded image, so the binding must exist before onStart runs. Any
 * exception in onStart has its stack trace passed to ThrowStack instead of being rethrown.
 */
package com.qualevel.moyamo.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualevel.moyamo.data.model.entities.UrlPreviewEntity
import com.qualevel.moyamo.databinding.FragmentUrlPreviewBinding
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class UrlPreviewFragment : Fragment() {
    /**
     * These copies of the argument values are refreshed on each onStart, and setYoutube reads
     * youTube, favicon and imageUrl from them.
     */
    private var originLink: String? = null
    private var title: String? = null
    private var imageUrl: String? = null
    private var des: String? = null
    private var siteName: String? = null
    private var favicon: String? = null
    private var youTube: String? = null
    private var isYouTubePlayer: Boolean? = null
    /**
     * Holds the listener that the last setYoutube call registered, so that the next call can
     * remove it before adding a new one.
     */
    private var addedPlayerListener: AbstractYouTubePlayerListener? = null

    lateinit var binding: FragmentUrlPreviewBinding

    companion object {

        @JvmStatic
        fun newInstance(urlPreviewEntity: UrlPreviewEntity) =
            UrlPreviewFragment().apply {
                // These keys must match the ones read in onStart; a key that does not match leaves
                // its field null, or false for param8.
                arguments = Bundle().apply {
                    putString("param1", urlPreviewEntity.originLink)
                    putString("param2", urlPreviewEntity.title)
                    putString("param3", urlPreviewEntity.imageUrl)
                    putString("param4", urlPreviewEntity.des)
                    putString("param5", urlPreviewEntity.siteName)
                    putString("param6", urlPreviewEntity.favicon)
                    putString("param7", urlPreviewEntity.youTube)
                    putBoolean("param8", urlPreviewEntity.isYouTubePlayer)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUrlPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        try {
            arguments?.let {
                originLink = it.getString("param1")
                title = it.getString("param2")
                imageUrl = it.getString("param3")
                des = it.getString("param4")
                siteName = it.getString("param5")
                favicon = it.getString("param6")
                youTube = it.getString("param7")
                isYouTubePlayer = it.getBoolean("param8")

                // getBoolean returns a non-null value, so this block runs whether the flag is true
                // or false; the flag only decides which branch setYoutube takes.
                isYouTubePlayer?.let {
                    // The link is normalized once, so the click listener captures a URL that has a
                    // scheme; a null link becomes an empty string.
                    val url = originLinkToUrl(originLink)
                    binding.llUrlPreview.setOnClickListener { _ ->
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    }

                    binding.tvTitleUrlPreview.text = title
                    binding.tvDesUrlPreview.text = des
                    binding.tvSiteNameUrlPreview.text = siteName

                    Glide.with(requireContext())
                        .load(favicon)
                        .into(binding.ivFaviconUrlPreview)

                    val youTubePlayerView: YouTubePlayerView = binding.youtubeTest
                    // The player view is registered as an observer so that it follows this
                    // fragment's lifecycle.
                    lifecycle.addObserver(youTubePlayerView)

                    setYoutube(isYouTubePlayer!!, youTubePlayerView)
                }
            }
        } catch (e: Exception) {
            val throwStack = ThrowStack()
            throwStack.throwStackLog(e.stackTrace)
        }
    }

    private fun originLinkToUrl(originLink: String?): String {
        var url = originLink ?: return ""
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            url = "http://$url"
        }
        return url
    }

    private fun setYoutube(boolean: Boolean, youTubePlayerView: YouTubePlayerView) {
        // The player is used only when a YouTube link is present, the flag is true, and the
        // favicon is null or contains "youtu"; in every other case the static preview image is
        // shown.
        if (!youTube.isNullOrEmpty() && (favicon == null || favicon!!.indexOf("youtu") != -1) && boolean) {
            binding.ivUrlPreview.visibility = View.GONE
            binding.youtubeTest.visibility = View.VISIBLE
            // The video id is taken from the v query parameter, so a link ending in watch?v=abc123
            // gives abc123.
            val videoId : String = Uri.parse(youTube).getQueryParameter("v").toString()

            val youTubePlayerListener: AbstractYouTubePlayerListener  = object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The video is loaded from 0 seconds and paused at once, so it is ready in the
                    // player but does not start playing.
                    youTubePlayer.loadVideo(videoId, 0f)
                    youTubePlayer.pause()
                }
            }
            // Removing the previous listener keeps repeated onStart calls from stacking up
            // listeners that would each load the video again.
            addedPlayerListener?.let { youTubePlayerView.removeYouTubePlayerListener(it) }
            youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener)
            addedPlayerListener = youTubePlayerListener
        } else {
            binding.ivUrlPreview.visibility = View.VISIBLE
            binding.youtubeTest.visibility = View.GONE

            Glide.with(requireContext())
                .load(imageUrl)
                .into(binding.ivUrlPreview)
        }
    }
}
