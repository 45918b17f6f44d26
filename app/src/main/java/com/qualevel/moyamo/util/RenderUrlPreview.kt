/*
 * Finds URL-like substrings in a text, drops any that are also e-mail addresses, and adds one
 * preview fragment per remaining URL to a LinearLayout. renderUrlPreview clears the container and
 * collects the matches. It then launches one coroutine on the main thread that awaits each page
 * fetch in turn, so previews appear in text order. getUrl2MetaDataAsync runs the blocking Jsoup
 * fetch in GlobalScope, and getUrl2MetaData turns the page's og: meta tags into a JsoupEntity. The
 * returned scope lets the caller cancel the rendering loop, but a fetch already started in
 * GlobalScope is not its child and keeps running.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.qualevel.moyamo.data.model.entities.JsoupEntity
import com.qualevel.moyamo.data.model.entities.UrlPreviewEntity
import com.qualevel.moyamo.ui.detail.UrlPreviewFragment
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

public fun renderUrlPreview(
    view: LinearLayout,
    contentText: String,
    context: Context,
    fragmentManager: FragmentManager,
    isYouTubePlayer: Boolean
): CoroutineScope {
    // Clearing first keeps repeated calls from stacking previews from earlier texts.
    view.removeAllViews()
    // The scope is backed by IO, but the launch below overrides the dispatcher with Main so that
    // views and fragments are touched on the UI thread.
    var deferreds: CoroutineScope = CoroutineScope(Dispatchers.IO);
    val urlPattern =
        "(([A-Za-z]{3,9}:(?:\\/\\/)?)(?:[-;:&=+\$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+\$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\\\\\w]*))?".toRegex()
    var urlStrList = ArrayList<String?>()
    var regexMatches = urlPattern.findAll(contentText)
    // The sequence is lazy, so urlStrList is filled only while joinToString consumes it; testAll
    // is the matches joined with ", ".
    val testAll: String =
        regexMatches.map { urlStrList.add(it.groups.get(0)?.value); it.groups.get(0)?.value }
            .joinToString()
    val testMatches = Patterns.EMAIL_ADDRESS.toRegex().findAll(testAll)
    var emailStrList = ArrayList<String?>()

    // The map side effect fills emailStrList only because joinToString inside println consumes the
    // sequence; dropping this statement would leave the list empty and no e-mail match would be
    // filtered out.
    println("testMatches2 " + testMatches.map {
        emailStrList.add(it?.groups?.get(0)?.value);
        it.groups?.get(0)?.value
    }.joinToString())

    try {
        deferreds.launch(Dispatchers.Main) {
            try {
                // URL matches that are e-mail addresses get no preview
                val pureUrlList: List<String?> =
                    urlStrList.filter { url -> !emailStrList.contains(url) }
                pureUrlList?.forEach {
                    var previewView = LinearLayout(context)
                    val urlStr: String? = it
                    // The fragment transaction finds its container by id, so each preview needs
                    // its own generated id.
                    previewView.id = View.generateViewId()
                    // A null result adds no preview. Any exception other than IOException or
                    // IllegalArgumentException from the fetch ends the whole loop at the catch below.
                    var deferredUrlRet = getUrl2MetaDataAsync(urlStr!!);
                    deferredUrlRet?.await()?.let {

                        var urlPreviewEntity = UrlPreviewEntity(
                            urlStr, it.title, it.image, it.des,
                            it.siteName, it.favicon, it.youTube, isYouTubePlayer
                        )
                        var frag: UrlPreviewFragment =
                            UrlPreviewFragment.newInstance(urlPreviewEntity);
                        fragmentManager.fragmentFactory =
                            CustomFragmentFactory()
                        // commit is asynchronous, and previewView is added to the hierarchy right
                        // after it, before the transaction runs and looks up the container id.
                        fragmentManager.beginTransaction()
                            .replace(previewView.id, frag)
                            .commit();
                        view.addView(previewView);
                        // addView gave the child LinearLayout's default params, which extend
                        // MarginLayoutParams, so this cast holds.
                        var params: ViewGroup.MarginLayoutParams =
                            previewView.layoutParams as ViewGroup.MarginLayoutParams
                        // Converts 20dp to pixels; at a display density of 2.0 this gives 40px of
                        // top margin.
                        val pixels = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            context.resources.displayMetrics
                        )
                        params.setMargins(
                            0,
                            pixels.toInt(),
                            0,
                            0
                        );
                        previewView.setLayoutParams(params);
                    }
                }
            } catch (e: Exception) {
                println(e?.message);
            }
        }
    } catch (e: java.lang.Exception) {
        // This outer catch covers only the launch call; errors inside the coroutine are handled by
        // the inner catch.
        ThrowStack().throwStackLog(e.getStackTrace())
    }
    return deferreds;
}

fun getUrl2MetaDataAsync(url: String): Deferred<JsoupEntity?> {
    // GlobalScope.async with no dispatcher runs on Dispatchers.Default, so the blocking network
    // call stays off the main thread.
    return GlobalScope.async {
        getUrl2MetaData(url);
    }
}

/**
 * Returns null on IOException or IllegalArgumentException, or when the page has fewer than two
 * og: meta tags.
 */
fun getUrl2MetaData(url: String): JsoupEntity? {
    var convertedUrl: String = url;
    try {
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            convertedUrl = "http://".plus(url);
        }
        // This blocks for up to 5000 ms while connecting and reading.
        var doc: Document = Jsoup.connect(convertedUrl).timeout(5000).get();
        // Selects every meta tag whose property attribute starts with "og:".
        var metas: Elements = doc.select("meta[property^=og:]");
        if (metas.size > 1) {
            var siteName: String = "";
            var title: String = "";
            var image: String = "";
            var des: String = "";
            // This local shadows the url parameter and holds only the page's og:url value, which
            // is empty if the tag is absent.
            var url: String = "";
            // If a property appears more than once, the later tag overwrites the earlier value.
            for (element in metas) {
                var property: String = element.attr("property");
                when (property) {
                    "og:site_name" -> siteName = element.attr("content")
                    "og:title" -> title = element.attr("content");
                    "og:description" -> des = element.attr("content");
                    "og:image" -> {
                        image = element.attr("content");
                        if (image.indexOf("/i1.daumcdn.net/") != -1) {
                            // Only image values containing this host path get the "http:" prefix;
                            // other image values are kept as written.
                            image = "http:".plus(image);
                        }
                    }
                    "og:url" -> url = element.attr("content");
                }
            }
            var uriHost: String = URL(convertedUrl).host
            return JsoupEntity(
                title, image, des, if (siteName.length == 0) uriHost else siteName,
                "http://".plus(uriHost).plus("/favicon.ico"), url
            );
        }
    } catch (e: IOException) {
        ThrowStack().throwStackLog(e.getStackTrace())
    } catch (e: IllegalArgumentException) {
        ThrowStack().throwStackLog(e.getStackTrace())
    }
    return null;
}
