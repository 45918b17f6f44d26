/*
 * Turns marked-up text into styled, clickable text. makeSpannable runs four regex passes in a
 * fixed order over one SpannableStringBuilder. The <b>, <l> and <g> runs are styled and their tags
 * are stripped, then #hashtags get a clickable span that calls the TextConvert callback. The pass
 * index selects both the styling in processPattern and the trimming in subString3character, so
 * those methods and the order of rxs must stay in step.
 */
package com.qualevel.moyamo.util

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.os.SystemClock
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.qualevel.moyamo.R

import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

/**
 * Utility class which converts basic html tags into the format that Spannable supports
 */
class TextConvertUtil(context: Context, cb: TextConvert) {

    /**
     * Time of the last accepted hashtag click, shared by every hashtag span this instance creates,
     * used for a one-second debounce.
     */
    internal var mLastClickTime: Long = 0
    internal var callBack: TextConvert

    internal var font_2 = arrayListOf<Typeface?>()
    internal var color_2 = arrayListOf<Int>()
    private var rxs = arrayListOf<Pattern>()

    init {

        callBack = cb

        // Order matters: processPattern reads fonts and colours by position, such as font_2[0] for
        // bold runs and color_2[3] for hashtags.
        font_2.add(ResourcesCompat.getFont(context, R.font.notosanscjkkrbold))
        font_2.add(ResourcesCompat.getFont(context, R.font.notosanscjkkrregular))
        font_2.add(ResourcesCompat.getFont(context, R.font.notosanscjkkrlight))

        color_2.add(ResourcesCompat.getColor(context.resources, R.color.colorWelcomeButtonText, null))
        color_2.add(ResourcesCompat.getColor(context.resources, R.color.colorGray, null))
        color_2.add(ResourcesCompat.getColor(context.resources, R.color.colorGuideGray, null))
        color_2.add(ResourcesCompat.getColor(context.resources, R.color.colorHashTag, null))

        // A pattern's position is its pass index: 0 bold, 1 underline, 2 gray, 3 hashtag. The lazy
        // .*? stops at the first closing tag, and without DOTALL a tagged run cannot cross a line
        // break. With no Unicode flag, \w covers only ASCII letters, digits and underscore.
        rxs = arrayListOf<Pattern>(
            Pattern.compile("(<b>.*?</b>)"),
            Pattern.compile("(<l>.*?</l>)"),
            Pattern.compile("(<g>.*?</g>)"),
            Pattern.compile("#\\w{1,40}")
        )
    }

    /**
     * does all of the html tags processing and returns the processed spannable
     */
    fun makeSpannable(text: String): SpannableStringBuilder {

        val spannable = SpannableStringBuilder(text)
        try {
            for (i in rxs.indices) {
                val rx = rxs[i]
                // A fresh matcher for each pass sees the text as earlier passes left it, with
                // their tags already removed.
                val matcher = rx.matcher(spannable)
                makeMatcher(spannable, i, matcher, rx)
            }
        }  catch (e:Exception){
            // Errors are logged and reported, and the partly processed text is still returned.
            Timber.e(e.localizedMessage)
            ThrowStack().throwStackLog(e.stackTrace)
        }
        // regex 전역 matcher 수행
        return spannable
    }

    private fun makeMatcher(spannable: SpannableStringBuilder, index: Int, matcher: Matcher, rx: Pattern) {
        var matcher = matcher
        while (matcher.find()) {
            val span = matcher.group()
            val spanText = subString3character(index, span)
            val start = matcher.start(0)
            val end = matcher.end(0)
            // Keeps setSpan and replace inside the current text; any normal match passes this
            // check.
            if (start > -1 && start < spannable.length && end > -1 && end <= spannable.length && start < end) {
                processPattern(spannable, index, start, end, spanText)
                // hash tag only.
                if (index == 3) {
                    // Hashtag text is replaced by itself, so the length stays the same and the
                    // same matcher keeps scanning.
                    spannable.replace(start, end, spanText)
                } else {
                    // Stripping tags shortens the text: "<b>Hi</b>" at 0..9 becomes "Hi" at 0..2.
                    // Because offsets shift, scanning restarts with a new matcher on the builder
                    // that replace returns, and the stripped run can no longer match.
                    matcher = rx.matcher(spannable.replace(start, end, spanText))
                }

            }
        }
    }

    /**
     * depending on the what the spanRange switch case gets the appropriate span
     * [0] -> bold
     * [1] -> underline
     * [2] -> gray
     * [3] -> color
     */
    private fun processPattern(spannable: SpannableStringBuilder, index: Int, start: Int, end: Int, spanText: String) {
        // Spans are set on the full match range before its tags are cut away.
        when (index) {
            0 -> {
                var color = color_2[0]
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val customTypefaceSpan = CustomTypefaceSpan(font_2[0]!!)
                spannable.setSpan(customTypefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            1 -> spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            2 -> {
                run {
                    var color = color_2[2]
                    spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // ALIGN_OPPOSITE moves the paragraph holding the gray run to the end side,
                    // which is the right in left-to-right text.
                    val alignmentSpan = AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
                    spannable.setSpan(alignmentSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            3 -> {
                val clickable = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Because \w excludes '#', this removes only the leading one.
                        val hashTagWord = spanText.replace("#", "") // # 제거
                        // Clicks within 1000 ms of the last accepted one are dropped: after an
                        // accepted click at 5000 ms, one at 5600 is ignored and one at 6100 goes
                        // through. Ignored clicks do not reset the timer.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        callBack.redirectSearchActivity(hashTagWord)
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Hashtags are drawn in the hashtag colour, without the underline
                        // ClickableSpan adds by default.
                        ds.color = color_2[3]
                        ds.isUnderlineText = false
                    }
                }
                spannable.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // 불필요한 글자 substring
    private fun subString3character(index: Int, group: String): String {
        // Tag passes cut the 3-character opening tag and the 4-character closing tag, so
        // "<l>abc</l>" gives "abc"; hashtags keep their '#'.
        return when (index) {
            3 -> group
            else -> group.substring(3, group.length - 4)
        }
    }
}
