/*
 * Turns model values into view state for layouts that bind through Android data binding: each
 * annotated method is a static adapter that the generated binding code calls when the named XML
 * attribute's value changes. Image adapters hand URLs to Glide, adding a "d" query parameter taken
 * from a width value or a fixed number, and fall back to bundled drawables. Text adapters build
 * labels from counts, prices, ranks, posting types and timestamps, sharing the Korean-locale comma
 * formatter and the relative-time helper. Visibility adapters map nulls, sentinel ids (-1, -2) and
 * flags to VISIBLE, INVISIBLE (space kept) or GONE (space removed). Several come in complementary
 * pairs, so two views bound to the same value always show opposite states.
 */
package com.qualevel.moyamo.util.binding

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommonMyEntity
import com.qualevel.moyamo.data.model.entities.GoodsEntity
import com.qualevel.moyamo.data.model.entities.HomeCommonAttachments
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.util.CustomTypefaceSpan
import com.qualevel.moyamo.util.ThrowStack
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor

object BindingAdapter{
    @androidx.databinding.BindingAdapter("image_url")
    @JvmStatic
    fun loadImageFromUrl(imageView: ImageView, imageUrl: String?) {
        // Glide.with ties the request to the view's context lifecycle, and into() replaces any
        // earlier request on the same view, so recycled list items don't show stale images. A null
        // URL counts as a failed load, so the default image appears.
        Glide.with(imageView.context)
            .load(imageUrl)
            .error(R.drawable.default_img)
            .into(imageView)
    }

    @androidx.databinding.BindingAdapter("old_question_badge")
    @JvmStatic
    fun loadImageOldQuestionBadge(imageView: ImageView, imageUrl: String?) {
        // No error drawable is set, so a failed or null URL leaves the view without this badge.
        Glide.with(imageView.context)
                .load(imageUrl)
                .into(imageView)
    }

    @androidx.databinding.BindingAdapter("imageDetailUrl")
    @JvmStatic
    fun imageDetailUrlAdapter(imageView: ImageView, imageUrl: String?) {
        if (imageUrl != null) {
            val url = "$imageUrl?d=1000"
            Glide.with(imageView.context)
                .load(url)
                .error(R.drawable.default_img)
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(R.drawable.default_img)
                .into(imageView)
        }
    }

    @androidx.databinding.BindingAdapter("imageModifyUrl")
    @JvmStatic
    fun imageModifyUrlAdapter(imageView: ImageView, imageUrl: String?) {
        // A null URL does nothing at all, so the view keeps whatever it showed before, including a
        // recycled item's old image.
        if (imageUrl != null) {
            val url = "$imageUrl?d=500"
            Glide.with(imageView.context)
                .load(url)
                .centerCrop()
                .error(R.drawable.default_img)
                .into(imageView)
        }
    }

    @androidx.databinding.BindingAdapter("imageUrl")
    @JvmStatic
    fun imageUrlAdapter(imageView: ImageView, imageUrl: String?) {
        // Same as imageDetailUrlAdapter, but center-crops the loaded image to fill the view.
        if (imageUrl != null) {
            val url = "$imageUrl?d=1000"
            Glide.with(imageView.context)
                    .load(url)
                    .centerCrop()
                    .error(R.drawable.default_img)
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(R.drawable.default_img)
                    .into(imageView)
        }
    }

    /**
     * With requireAll = false the adapter runs when any subset of the four attributes is set, and
     * missing boxed attributes arrive as null.
     */
    @androidx.databinding.BindingAdapter(value = ["roundedImageUrl", "roundValue", "imageWidth", "posterImageUrl"], requireAll = false)
    @JvmStatic
    fun roundedImageUrlAdapter(imageView: ImageView, imageUrl: String?, round: Int?, width: Int?, posterImageUrl:String?) {
        // Defaults are a corner radius of 15 px and a width parameter of 1000. The main URL wins
        // over the poster URL, and the rounded default drawable is used only when both are null.
        val r: Int = round ?: 15
        val w: Int = width ?: 1000
        if (imageUrl != null) {
            val url = "$imageUrl?d=${w}"
            Glide.with(imageView.context)
                .load(url)
                .error(R.drawable.ic_default_rounded_img)
                .transform(CenterCrop(), RoundedCorners(r))
                .into(imageView)
        } else if(posterImageUrl != null) {
            val url = "$posterImageUrl?d=${w}"
            Glide.with(imageView.context)
                .load(url)
                .error(R.drawable.ic_default_rounded_img)
                .transform(CenterCrop(), RoundedCorners(r))
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(R.drawable.ic_default_rounded_img)
                .transform(CenterCrop(), RoundedCorners(r))
                .into(imageView)
        }
    }

    /**
     * The id is a non-null Int, so when the imageProfileId attribute is missing the generated
     * binding passes 0, the value that skips loading below.
     */
    @androidx.databinding.BindingAdapter(value = ["imageProfileUrl", "imageProfileId", "imageWidth"], requireAll = false)
    @JvmStatic
    fun imageProfileAdapter(imageView: ImageView, imageUrl: String?, id: Int, width: Int?) {
        println("imageProfileAdapter $id")
        val w: Int = width ?: 500
        // The id picks one of six fallback avatars by remainder, e.g. id 13 gives 13 % 6 = 1,
        // which is ic_profile_02. The same user therefore always gets the same avatar.
        val drawableId: Int = when((id % 6)) {
            0 -> R.drawable.ic_profile_01
            1 -> R.drawable.ic_profile_02
            2 -> R.drawable.ic_profile_03
            3 -> R.drawable.ic_profile_04
            4 -> R.drawable.ic_profile_05
            5 -> R.drawable.ic_profile_06
            else -> -1
        }
        // For id 0 nothing is loaded and the view keeps its previous image. For other ids a URL is
        // circle-cropped with the avatar as its error image, and a null URL loads the avatar
        // itself.
        if(id != 0){
            val url = "$imageUrl?d=${w}"
            if (imageUrl != null) {
                Glide.with(imageView.context)
                    .load(url)
                    .circleCrop()
                    .error(drawableId)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(drawableId)
                    .circleCrop()
                    .placeholder(R.drawable.default_img)
                    .into(imageView)
            }
        }
    }

    @androidx.databinding.BindingAdapter("newbieVisibility")
    @JvmStatic
    fun newbieVisibility(imageView: ImageView, newBie: Boolean?) {
        // A null flag is treated like false, and INVISIBLE keeps the badge's space so the layout
        // does not shift.
        if (newBie != null) {
            if (newBie) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.INVISIBLE
            }
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

    @androidx.databinding.BindingAdapter("rankingFont")
    @JvmStatic
    fun rankingFont(textView: TextView, rank: Int?) {
        // Only rank 1 gets the bold Noto Sans CJK KR face. Every other rank, and null, gets the
        // regular face, so a recycled view's typeface is always reset.
        if (rank != null) {
            if (rank == 1) {
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.notosanscjkkrbold)
            } else {
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.notosanscjkkrregular)
            }
        } else {
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.notosanscjkkrregular)
        }
    }

    @androidx.databinding.BindingAdapter("makeParentheses")
    @JvmStatic
    fun makeParentheses(textView: TextView, text: String?) {
        // Null clears the text instead of showing "(null)"; e.g. "12" shows as "(12)".
        if (text != null) {
            val str = "(${text})"
            textView.text = str
        } else {
            textView.text = ""
        }
    }

    @androidx.databinding.BindingAdapter("rankToColor")
    @JvmStatic
    fun rankToColor(textView: TextView, rank: Int?) {
        val num: Int
        // Rank 1 and other ranks take two app colors, and null falls back to white. getColor with
        // a null theme reads the color resource directly.
        if (rank != null) {
            if (rank == 1) {
                num = textView.context.resources.getColor(R.color.colorClinicGridBorder, null)
            } else {
                num = textView.context.resources.getColor(R.color.colorWelcomeTitleText, null)
            }
        } else {
            num = textView.context.resources.getColor(R.color.colorWhite, null)
        }
        textView.setTextColor(num)
    }

    @androidx.databinding.BindingAdapter("isVisibilityRankToCrown")
    @JvmStatic
    fun isVisibilityRankToCrown(imageView: ImageView, rank: Int?) {
        // The crown is shown only for rank 1. GONE removes it from the layout for every other rank
        // and for null.
        if (rank != null) {
            if (rank == 1) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    @androidx.databinding.BindingAdapter("fluctuationToColor")
    @JvmStatic
    fun fluctuationToColor(textView: TextView, fluctuation: Int?) {
        val num: Int
        // The sign of the change picks the color: positive for up, negative for down, zero for
        // unchanged. Null uses white.
        if (fluctuation != null) {
            if (fluctuation > 0) {
                num = textView.context.resources.getColor(R.color.colorRankFluctuationUp, null)
            } else if (fluctuation < 0) {
                num = textView.context.resources.getColor(R.color.colorRankFluctuationDown, null)
            } else {
                num = textView.context.resources.getColor(R.color.colorRankFluctuationSame, null)
            }
        } else {
            num = textView.context.resources.getColor(R.color.colorWhite, null)
        }
        textView.setTextColor(num)
    }

    @androidx.databinding.BindingAdapter("fluctuationToMark")
    @JvmStatic
    fun fluctuationToMark(textView: TextView, fluctuation: Int?) {
        // Null is read as a new entry, so it gets the "new" string, while zero gets the "same"
        // mark.
        val str: String = if (fluctuation != null) {
            when {
                fluctuation > 0 -> {
                    textView.context.resources.getString(R.string.rank_fluctuation_up)
                }
                fluctuation < 0 -> {
                    textView.context.resources.getString(R.string.rank_fluctuation_down)
                }
                else -> {
                    textView.context.resources.getString(R.string.rank_fluctuation_same)
                }
            }
        } else {
            textView.context.resources.getString(R.string.rank_fluctuation_new)
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("fluctuationToString")
    @JvmStatic
    fun fluctuationToString(textView: TextView, fluctuation: Int?) {
        // Only the magnitude is shown, because the arrow mark and color carry the direction: -3
        // shows "3". Zero and null both clear the text.
        val num: String? = if (fluctuation != null) {
            if (abs(fluctuation) > 0) {
                abs(fluctuation).toString()
            } else {
                null
            }
        } else {
            null
        }
        textView.text = num
    }

    @androidx.databinding.BindingAdapter("removeKeyword")
    @JvmStatic
    fun removeKeyword(textView: TextView, keyword: String?) {
        // Every '#' is stripped, e.g. "#monstera" becomes "monstera"; null clears the text.
        val str: String? = keyword?.replace("#", "")
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("rankIntToString")
    @JvmStatic
    fun rankIntToString(textView: TextView, rank: Int?) {
        // 3 becomes "3." and null clears the text.
        val str: String? = if(rank != null) {
            rank.toString() + "."
        } else {
            null
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("rankIntToString2")
    @JvmStatic
    fun rankIntToString2(textView: TextView, rank: Int?) {
        // Same as rankIntToString but with a Korean rank suffix, so 3 becomes "3위".
        val str: String? = if(rank != null) {
            rank.toString() + "위"
        } else {
            null
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("isVisibilityFluctuationToHide")
    @JvmStatic
    fun isVisibilityFluctuationToHide(textView: TextView, fluctuation: Int?) {
        // This one and isVisibilityFluctuationToShow below are exact complements, so a "new" label
        // and the change number can sit in the same place, only one of them visible.
        if (fluctuation != null) {
            textView.visibility = View.INVISIBLE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    @androidx.databinding.BindingAdapter("isVisibilityFluctuationToShow")
    @JvmStatic
    fun isVisibilityFluctuationToShow(textView: TextView, fluctuation: Int?) {
        if (fluctuation != null) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.INVISIBLE
        }
    }

    @androidx.databinding.BindingAdapter("rank2RankImage")
    @JvmStatic
    fun rank2RankImage(imageView: ImageView, rank: Int?) {
        // Ranks 2 and 3 have their own icons. Null and any other rank, including 1, use the
        // first-place icon, and the !! assumes the drawable resource always resolves.
        val drawable = ContextCompat.getDrawable(
            imageView.context,
            when(rank) {
                2 -> R.drawable.ic_second
                3 -> R.drawable.ic_third
                else -> R.drawable.ic_first
            }
        )!!
        imageView.setImageDrawable(drawable)
    }


    @androidx.databinding.BindingAdapter("clinicVisible")
    @JvmStatic
    fun clinicVisible(linearLayout: LinearLayout, postingType: String?) {
        // The layout is shown only for the exact posting type "clinic"; null and every other type
        // hide it with GONE.
        if(postingType != null) {
            if(postingType == "clinic") {
                linearLayout.visibility = View.VISIBLE
            } else {
                linearLayout.visibility = View.GONE
            }
        }
        else {
            linearLayout.visibility = View.GONE
        }
    }

    @androidx.databinding.BindingAdapter("booleanToVisibleImageView")
    @JvmStatic
    fun booleanToVisibleImageView(imageView: ImageView, b: Boolean?) {
        // Null counts as false; INVISIBLE keeps the view's space.
        if(b != null && b) {
            imageView.visibility = View.VISIBLE
        }
        else {
            imageView.visibility = View.INVISIBLE
        }
    }

    @androidx.databinding.BindingAdapter("clinicToBreed")
    @JvmStatic
    fun clinicToBreed(textView: TextView, breed: String?){
        // Puts the localized label before the value with a space between. Null clears the text
        // rather than showing the label alone.
        val str: String? = if(breed != null) {
            "${textView.context.resources.getString(R.string.clinic_post_kind_text)} $breed"
        } else {
            null
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("clinicToSymptom")
    @JvmStatic
    fun clinicToSymptom(textView: TextView, symptom: String?){
        val str: String? = if(symptom != null) {
            "${textView.context.resources.getString(R.string.clinic_post_content_text)} $symptom"
        } else {
            null
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("clinicListItemTitleAndTextMerge")
    @JvmStatic
    fun clinicListItemTitleAndTextMerge(textView: TextView, data: HomeCommonEntity?) {
        // Clinic posts that have a condition get a two-line "name/symptom" text. Magazine and
        // television posts show only the title, with null becoming empty, and every other post
        // shows its body text. A null entity gives an empty string.
        val str: String? = if(data != null) {
            if(data.postingType == "clinic" && data.condition != null) {
                var title = data.title
                if(title == null) {
                    title = ""
                }
                "이름 : ${title}\n증상 : ${data.text}"
            } else {
                if (data.postingType == "magazine" || data.postingType == "television") {
                    var title = data.title
                    if(title == null) {
                        title = ""
                    }
                    title
                } else {
                    data.text
                }
            }
        } else {
            ""
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("getFirstAddress")
    @JvmStatic
    fun getFirstAddress(textView: TextView, attachments: ArrayList<HomeCommonAttachments>?) {
        // Only the first attachment's place name is read; a null or empty list, or a null name,
        // clears the text.
        val address: String? = if (attachments.isNullOrEmpty()) {
            null
        } else {
            if(attachments[0].placeName != null) {
                attachments[0].placeName
            } else {
                null
            }
        }
        textView.text = address
    }

    @androidx.databinding.BindingAdapter("checkMapMarkToDetail")
    @JvmStatic
    fun checkMapMarkToDetail(imageView: ImageView, placeName: String?) {
        // A filled marker means a place name exists and a white marker means it does not, so this
        // must agree with the address visibility adapters below.
        val drawable = ContextCompat.getDrawable(
            imageView.context,
            if (placeName != null) R.drawable.ic_mapmark else R.drawable.ic_mapmark_white
        )!!
        imageView.setImageDrawable(drawable)
    }

    @androidx.databinding.BindingAdapter("checkMapMarkToList")
    @JvmStatic
    fun checkMapMarkToList(imageView: ImageView, attachments: ArrayList<HomeCommonAttachments>?) {
        // isNullOrEmpty is checked before index 0 is read, so an empty list never reaches
        // attachments[0].
        val drawable = ContextCompat.getDrawable(
            imageView.context,
            if (attachments.isNullOrEmpty()) R.drawable.ic_mapmark_off else if(attachments[0].placeName != null) R.drawable.ic_mapmark else R.drawable.ic_mapmark_off
        )!!
        imageView.setImageDrawable(drawable)
    }

    @androidx.databinding.BindingAdapter("checkShowAddressReverseToName")
    @JvmStatic
    fun checkShowAddressReverseToName(textView: TextView, placeName: String?) {
        // This and checkShowAddressToName are complements: the "reverse" view appears only when no
        // place name exists.
        textView.visibility = if (placeName != null) View.GONE else View.VISIBLE
    }

    @androidx.databinding.BindingAdapter("checkShowAddressReverseToAttachment")
    @JvmStatic
    fun checkShowAddressReverseToAttachment(textView: TextView, attachments: ArrayList<HomeCommonAttachments>?) {
        // The attachment-list version of the same rule: a null or empty list, or a first
        // attachment without a place name, shows this view and hides its partner.
        textView.visibility = if(attachments.isNullOrEmpty() || attachments[0].placeName == null) View.VISIBLE else View.GONE
    }

    @androidx.databinding.BindingAdapter("checkShowAddressToName")
    @JvmStatic
    fun checkShowAddressToName(textView: TextView, placeName: String?) {
        // Shown with the place name, GONE without it, the opposite of
        // checkShowAddressReverseToName.
        textView.visibility = if (placeName != null) View.VISIBLE else View.GONE
    }

    @androidx.databinding.BindingAdapter("checkShowAddressToAttachment")
    @JvmStatic
    fun checkShowAddressToAttachment(textView: TextView, attachments: ArrayList<HomeCommonAttachments>?) {
        // The complement of checkShowAddressReverseToAttachment, with the same checks on the first
        // attachment.
        textView.visibility = if(attachments.isNullOrEmpty() || attachments[0].placeName == null) View.GONE else View.VISIBLE
    }

    @androidx.databinding.BindingAdapter("checkShowAttachmentSize")
    @JvmStatic
    fun checkShowAttachmentSize(imageView: ImageView, data: HomeCommonEntity?) {
        // Clinic posts never show the multi-image marker (GONE). Other posts show it only with
        // more than one attachment. Otherwise INVISIBLE keeps its space so list rows line up.
        imageView.visibility = if(data != null) {
            if(data.postingType == "clinic") {
                View.GONE
            } else if(data.attachments.size > 1) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }
    }

    @androidx.databinding.BindingAdapter("setItemDataFromPostingType")
    @JvmStatic
    fun setItemDataFromPostingType(textView: TextView, data: CommonMyEntity?) {
        // The rule for the "my" list: boast and magazine show the title, which may be null, clinic
        // gets the two-line name/symptom form even without a condition, and other types show the
        // text.
        val str: String? = if(data != null) {
            if(data.postingType == "boast" || data.postingType == "magazine") {
                data.title
            } else if(data.postingType == "clinic") {
                var title = data.title
                if(title == null) {
                    title = ""
                }
                "이름 : $title\n증상 : ${data.text}"
            }
            else {
                data.text
            }
        } else {
            ""
        }
        textView.text = str
    }

    /**
     * Formats with Korean-locale grouping, e.g. 1234567 becomes "1,234,567". Null becomes "0", so
     * every count label below shows 0 instead of failing.
     */
    private fun intNumberToCommaString(intNumber: Int?): String{
        return if(intNumber != null) {
            NumberFormat.getNumberInstance(Locale.KOREA).format(intNumber)
        } else {
            "0"
        }
    }

    @androidx.databinding.BindingAdapter("goodsPriceToString")
    @JvmStatic
    fun goodsPriceToString(textView: TextView, price: BigDecimal?) {
        // Rounds down to whole won before formatting, e.g. 12345.67 becomes 12345, shown as
        // "12,345원". Null prices show "0원".
        val str: String? = if(price != null) {
            "${intNumberToCommaString(price.setScale(0, RoundingMode.FLOOR).toInt())}원"
        } else {
            "0원"
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("goodsPriceLongToString")
    @JvmStatic
    fun goodsPriceLongToString(textView: TextView, price: Long?) {
        // The Long path wraps the value in a BigDecimal to share the same floor-and-format route;
        // whole numbers are unchanged by the scale step.
        val str: String? = if(price != null) {
            "${intNumberToCommaString(BigDecimal.valueOf(price).setScale(0, RoundingMode.FLOOR).toInt())}원"
        } else {
            "0원"
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("discountRatio")
    @JvmStatic
    fun discountRatio(textView: TextView, data: GoodsEntity?) {
        val str: String? = if(data != null) {
            // Both prices must be present and positive, which also rules out dividing by zero.
            // Example: price 30000 and discounted 19900 give 19900/30000 = 0.6633 at four places,
            // times 100 is 66.33, 100 minus that is 33.67, floored to "33%".
            if(data.price != null && data.discountedPrice != null && data.price!! > BigDecimal.valueOf(0) && data.discountedPrice!! > BigDecimal.valueOf(0)) {
                // share of the original price that is taken off
                ((BigDecimal.valueOf(100).subtract(BigDecimal.valueOf(100).multiply(data.discountedPrice!!.divide(data.price, 4, RoundingMode.HALF_UP)))).setScale(0, RoundingMode.FLOOR)).toString() + "%"
            } else {
                "0%"
            }
        } else {
            ""
        }
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("itemScrapTitleConvert")
    @JvmStatic
    fun itemScrapTitleConvert(textView: TextView, postingType: String?) {
        // Known posting types map to fixed Korean section names. Null and unknown types leave the
        // text empty, so a recycled view never keeps an old label.
        var str = ""
        if(postingType != null) {
            when (postingType) {
                "boast" -> {
                    str = "자랑하기"
                }
                "free" -> {
                    str = "자유수다"
                }
                "magazine" -> {
                    str = "매거진"
                }
                "question" -> {
                    str = "이름이 모야?"
                }
                "clinic" -> {
                    str = "식물 클리닉"
                }
                else -> {

                }
            }
        }
        textView.text = str
    }

    /**
     * Turns an epoch-millisecond time into a relative label. Times older than a day keep a
     * "yyyy/MM/dd" date in the device's default zone.
     */
    private fun timeToString(regTime: Long): String{
        return try {
            val locale = Locale.getDefault()
            val mFormat = SimpleDateFormat("yyyy/MM/dd", locale)
            var strDate = mFormat.format(regTime)
            val now = System.currentTimeMillis() // 현재 시간과
            val diff: Long = (now - regTime) / 1000 // 비교한다.
            // Splits elapsed seconds into parts, e.g. diff 5400 gives hour 1, min 30, sec 0, so
            // the label is "1시간 전". At exactly 24 hours it still says "24시간 전", because only hour
            // > 24 keeps the date.
            val sec = diff % 3600 % 60
            val min = diff % 3600 / 60
            val hour = diff / 3600

            // The checks run from largest unit to smallest, so only the largest non-zero part is
            // shown. A zero or negative diff (clock skew or a future time) fails every check and
            // keeps the date.
            if (hour > 24) {
                // older than a day: keep the formatted date
            } else if (hour > 0) {
                strDate = "${hour}시간 전"
            } else if (min > 0) {
                strDate = "${min}분 전"
            } else if (sec > 0) {
                strDate = "${sec}초 전"
            }
            strDate
        } catch (e: Exception) {
            // On any failure the raw millisecond value is returned as text after the stack trace
            // is handed to ThrowStack.
            ThrowStack().throwStackLog(e.stackTrace)
            regTime.toString()
        }
    }

    @androidx.databinding.BindingAdapter("transTime")
    @JvmStatic
    fun transTime(textView: TextView, time: String?) {
        // Null input, or a string that does not match the pattern, gives an empty label instead of
        // an error.
        val date = if (time != null) {
            try {
                val parseFormatFrom: String // 해석될 포멧
                val locale: Locale = Locale.getDefault()
                parseFormatFrom = "yyyy-MM-dd'T'HH:mm:ss"
                val sdf = SimpleDateFormat(parseFormatFrom, locale) // 2017-06-08T09:36:24 형태를 해석한다.
                // The server time is read as UTC, so the millisecond value handed to timeToString
                // is absolute and the relative label is right in any device zone.
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                val date = Calendar.getInstance()
                date.time = sdf.parse(time)!!
                timeToString(date.timeInMillis)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        textView.text = date
    }

    @androidx.databinding.BindingAdapter("likeCount")
    @JvmStatic
    fun likeCount(textView: TextView, like: Int?) {
        // Null becomes "좋아요 0개" through the shared formatter.
        val str = "좋아요 ${intNumberToCommaString(like)}개"
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("likeCountBold")
    @JvmStatic
    fun likeCountBold(textView: TextView, like: Int?) {
        // The plain string is set first so the view has text even if building the span fails.
        val str = "좋아요 ${intNumberToCommaString(like)}개"
        textView.text = str
        try {
            // Finds the formatted number inside the label to bold it, e.g. 1234 gives "좋아요 1,234개"
            // with start 4 and end 9. The end stays below the length because the unit character
            // follows the number.
            val startPos = str.indexOf(intNumberToCommaString(like))
            val endPos: Int = startPos + intNumberToCommaString(like).length
            val spannableString = SpannableStringBuilder(str)
            // The bounds check keeps setSpan inside the string. Any exception, such as a font that
            // fails to load, falls back to the unstyled string.
            if (startPos != -1 && startPos < str.length && endPos < str.length) {
                val typeface = ResourcesCompat.getFont(textView.context, R.font.notosanscjkkrbold)!!
                spannableString.setSpan(
                    CustomTypefaceSpan(typeface),
                    startPos,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = spannableString
        } catch (ex: Exception) {
            textView.text = str
        }
    }

    @androidx.databinding.BindingAdapter("commentCount")
    @JvmStatic
    fun commentCount(textView: TextView, comment: Int?) {
        // Like likeCount, a null count shows as 0, and the number keeps its grouping commas.
        val str = "댓글 ${intNumberToCommaString(comment)}개"
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("photoCount")
    @JvmStatic
    fun photoCount(textView: TextView, photo: Int?) {
        // Photo count label; null shows as 0.
        val str = "포토 ${intNumberToCommaString(photo)}개"
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("readCount")
    @JvmStatic
    fun readCount(textView: TextView, read: Int?) {
        // View count label, with a different Korean unit than the other count labels.
        val str = "조회 ${intNumberToCommaString(read)}회"
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("textCount")
    @JvmStatic
    fun textCount(textView: TextView, read: Int?) {
        // Count followed only by the Korean unit, without a leading label.
        val str = "${intNumberToCommaString(read)}개"
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("textCountWithoutUnit")
    @JvmStatic
    fun textCount2(textView: TextView, read: Int?) {
        // Only the comma-formatted number; null gives "0".
        val str = "${intNumberToCommaString(read)}"
        textView.text = str
    }

    @androidx.databinding.BindingAdapter("scrapToBackgroundColor")
    @JvmStatic
    fun scrapToBackgroundColor(linearLayoutCompat: LinearLayoutCompat, isScrap: Boolean?) {
        // Scrapped, not scrapped and unknown (null) each get a distinct plain color.
        val color: Int = if(isScrap != null) {
            if(isScrap) {
                Color.RED
            } else {
                Color.GRAY
            }
        } else {
            Color.GREEN
        }
        linearLayoutCompat.setBackgroundColor(color)
    }

    @androidx.databinding.BindingAdapter("numToCustomCountLimit")
    @JvmStatic
    fun numToCustomCountLimit(textView: TextView, commentCount: Int?) {
        // Counts below 10000 show with commas, counts above 99000 show as the cap "9.9만+", and
        // counts from 10000 to 99000 show in units of 10000 with one decimal.
        var str = "0"
        if (commentCount != null) {
            try {
                if (commentCount < 10000) {
                    str = intNumberToCommaString(commentCount)
                } else {
                    if (commentCount > 99000) {
                        str = "9.9만+"
                    } else {
                        // Rounds down to one decimal of ten-thousands, e.g. 15678 gives 1.5678 *
                        // 10 = 15.678, floored to 15, divided by 10 = 1.5, shown as "1.5만". 99000
                        // gives "9.9만".
                        val tempRestNum: Double =
                            floor((commentCount.toDouble() / 10000) * 10) / 10
                        val tempRestInt: Int = tempRestNum.toInt()
                        var spec = tempRestNum.toString()
                        val float: Boolean = commentCount <= 1000000
                        if (!float) {
                            spec = tempRestInt.toString()
                        }
                        spec = spec.replace(".", ".")
                        if (float) {
                            // drop a trailing "0" decimal, e.g. "1.0" -> "1"
                            val pos = spec.indexOf("0", spec.lastIndex)
                            // The search starts at the last index, so it matches only a final '0'.
                            // For 20000 the text "2.0" is cut to "2." and its dot removed, giving
                            // "2만", while "1.2" is left alone.
                            if (pos != -1) {
                                spec = spec.substring(0, pos).replace(".", "")
                            }
                        }

                        str = "${spec}만"
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Whatever count text was built, or "0" when the input was null or an exception was
        // swallowed, is put into the localized format string.
        val finalString = String.format(
            textView.context.resources.getString(R.string.other_user_comments),
            str
        )
        textView.text = finalString
    }

    @androidx.databinding.BindingAdapter("versionToVisible")
    @JvmStatic
    fun versionToVisible(imageView: ImageView, temp: Int) {
        // The bound value is only printed; the view is always made visible.
        println(temp.toString())
        imageView.visibility = View.VISIBLE
    }

    @androidx.databinding.BindingAdapter("drawableResource")
    @JvmStatic
    fun drawableResource(imageView: ImageView, temp: Int) {
        // The bound value is only printed; every call loads the same fixed drawable.
        println(temp.toString())
        Glide.with(imageView.context)
            .load(R.drawable.ic_question_mask)
            .into(imageView)
    }

    @androidx.databinding.BindingAdapter("makeYoutubeBold")
    @JvmStatic
    fun makeYoutubeBold(textView: TextView, text: String?) {
        if (text != null) {
            try {
                // Bolds everything up to and including the first ']', e.g. "[Tip] Watering" bolds
                // "[Tip]".
                val endPos = text.indexOf("]") + 1
                val spannableString = SpannableStringBuilder(text)
                // When the ']' is the last character, endPos equals the length and nothing is
                // bolded. Any exception from the span or font falls back to plain text.
                if (endPos != -1 && endPos < text.length) {
                    val typeface = ResourcesCompat.getFont(textView.context, R.font.notosanscjkkrbold)!!
                    spannableString.setSpan(
                            CustomTypefaceSpan(typeface),
                            0,
                            endPos,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                textView.text = spannableString
            } catch (ex: Exception) {
                textView.text = text
            }
        } else {
            textView.text = ""
        }
    }

    @androidx.databinding.BindingAdapter("idToVisibleCheck")
    @JvmStatic
    fun idToVisibleCheck(checkBox: AppCompatCheckBox, id: Int) {
        // Id -2 marks a special item in the list: its checkbox is hidden while idToVisibleAdd
        // shows the add icon in its place.
        checkBox.visibility = if(id == -2) View.INVISIBLE else View.VISIBLE
    }

    @androidx.databinding.BindingAdapter("idToVisibleAdd")
    @JvmStatic
    fun idToVisibleAdd(imageView: ImageView, id: Int) {
        // The complement of idToVisibleCheck, so exactly one of the checkbox and the add icon is
        // visible.
        imageView.visibility = if(id == -2) View.VISIBLE else View.INVISIBLE
    }

    @androidx.databinding.BindingAdapter("photoLike")
    @JvmStatic
    fun photoLike(imageView: ImageView, isLike: Boolean?) {
        // Null counts as not liked, and !! assumes both drawables exist.
        val drawable = ContextCompat.getDrawable(
            imageView.context,
            if (isLike == true) R.drawable.ic_likeon else R.drawable.ic_likeoff
        )!!
        imageView.setImageDrawable(drawable)
    }

    @androidx.databinding.BindingAdapter("isVisibilityByBoolean")
    @JvmStatic
    fun isVisibilityByBoolean(imageView: ImageView, isVisible: Boolean?) {
        // Null and false both remove the view with GONE.
        imageView.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @androidx.databinding.BindingAdapter("addNewAlbumIdToVisibleNewAlbum")
    @JvmStatic
    fun addNewAlbumIdToVisibleNewAlbum(textView: TextView, id: Int) {
        // Id -1 marks the "new album" item; this view and its partner below switch in opposite
        // directions.
        textView.visibility = if(id == -1) View.VISIBLE else View.INVISIBLE
    }

    @androidx.databinding.BindingAdapter("addNewAlbumIdToInvisibleNewAlbum")
    @JvmStatic
    fun addNewAlbumIdToInvisibleNewAlbum(textView: TextView, id: Int) {
        // The complement of addNewAlbumIdToVisibleNewAlbum.
        textView.visibility = if(id == -1) View.INVISIBLE else View.VISIBLE
    }

    @androidx.databinding.BindingAdapter("isLikeInPhotoAlbumsPhoto")
    @JvmStatic
    fun isLikeInPhotoAlbumsPhoto(imageView: ImageView, isLike: Boolean?) {
        // Same like/unlike switch as photoLike, with the photo-album drawables; null counts as not
        // liked.
        val drawable = ContextCompat.getDrawable(
            imageView.context,
            if (isLike == true) R.drawable.photo_like_on else R.drawable.photo_like_off
        )!!
        imageView.setImageDrawable(drawable)
    }

    @androidx.databinding.BindingAdapter("isLikeInPhotoAlbumsPopularPhoto")
    @JvmStatic
    fun isLikeInPhotoAlbumsPopularPhoto(imageView: ImageView, isLike: Boolean?) {
        // The popular-photo version of the like icon, again treating null as not liked.
        val drawable = ContextCompat.getDrawable(
            imageView.context,
            if (isLike == true) R.drawable.photo_album_popular_like_on else R.drawable.photo_album_popular_like_off
        )!!
        imageView.setImageDrawable(drawable)
    }

    @androidx.databinding.BindingAdapter("addNewPhotoIdToVisibleNewPhotoImageView")
    @JvmStatic
    fun addNewPhotoIdToVisibleNewPhotoImageView(imageView: AppCompatImageView, id: Int) {
        // Id -1 marks the "add new photo" cell; its partner adapter hides the regular content for
        // it.
        imageView.visibility = if(id == -1) View.VISIBLE else View.INVISIBLE
    }

    @androidx.databinding.BindingAdapter("addNewPhotoIdToInvisibleNewPhotoImageView")
    @JvmStatic
    fun addNewPhotoIdToInvisibleNewPhotoImageView(imageView: AppCompatImageView, id: Int) {
        // The complement of addNewPhotoIdToVisibleNewPhotoImageView.
        imageView.visibility = if(id == -1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * requireAll = true means the adapter runs only when both the list and the index are bound, so
     * the index is always set.
     */
    @androidx.databinding.BindingAdapter("photoAlbumListWriterPhotoUrls", "photoAlbumListWriterPhotoIndex", requireAll = true)
    @JvmStatic
    fun photoAlbumListWriterPhotos(imageView: ImageView, photos : ArrayList<PhotoAlbumDetailEntity>?, index: Int) {
        if (photos != null) {
            // Each bound view shows the photo at its own slot. A slot beyond the list, e.g. index
            // 2 with two entries, is GONE, and only the first attachment's URL of that entry is
            // loaded.
            if(photos.size > index) {
                imageView.visibility = View.VISIBLE
                val url = "${photos[index].attachments?.firstOrNull()?.photoUrl}?d=500"
                Glide.with(imageView.context)
                    .load(url)
                    .error(R.drawable.ic_default_rounded_img)
                    .transform(CenterCrop(), RoundedCorners(15))
                    .into(imageView)
            }
            else {
                imageView.visibility = View.GONE
            }
        }
        else {
            imageView.visibility = View.GONE
        }
    }

    @androidx.databinding.BindingAdapter("photoAlbumListWriterPhotoUrlsToVisible" ,"photoAlbumListWriterPhotoIndexToVisible", requireAll = true)
    @JvmStatic
    fun photoAlbumListWriterPhotosToVisible(layout: ConstraintLayout, photos : ArrayList<PhotoAlbumDetailEntity>?, index: Int) {
        // Uses the same index test as photoAlbumListWriterPhotos but hides with INVISIBLE, so the
        // slot's container keeps its size.
        layout.visibility = if(photos != null && photos.size > index) View.VISIBLE else View.INVISIBLE
    }

    @androidx.databinding.BindingAdapter("photoAlbumListWriterToVisible")
    @JvmStatic
    fun photoAlbumListWriterToVisible(layout: LinearLayout, photos : ArrayList<PhotoAlbumDetailEntity>?) {
        // An empty list removes the row with GONE, while a null list (not loaded yet) keeps its
        // space with INVISIBLE.
        if(photos != null) {
            if(photos.isNotEmpty()) {
                layout.visibility = View.VISIBLE
            }
            else {
                layout.visibility = View.GONE
            }
        }
        else {
            layout.visibility = View.INVISIBLE
        }
    }

    /**
     * albumId is a non-null Int, so when the attribute is missing it arrives as 0 and only the URL
     * decides; round and width default to 15 and 1000.
     */
    @androidx.databinding.BindingAdapter(value = ["roundedImageUrl2", "roundValue2", "imageWidth2", "albumId"], requireAll = false)
    @JvmStatic
    fun roundedImageToPhotoAlbum(imageView: ImageView, imageUrl: String?, round: Int?, width: Int?, albumId:Int) {
        val r: Int = round ?: 15
        val w: Int = width ?: 1000
        when {
            // The -1 sentinel is checked first, so the "add new album" tile ignores any URL. After
            // that a URL loads with the empty-album image as its error image, and no URL shows
            // that image directly.
            albumId == -1 -> {
                Glide.with(imageView.context)
                    .load(R.drawable.ic_add_new_album_rounded_box)
                    .transform(CenterCrop(), RoundedCorners(r))
                    .into(imageView)
            }
            imageUrl != null -> {
                val url = "${imageUrl}?d=${w}"
                Glide.with(imageView.context)
                    .load(url)
                    .error(R.drawable.ic_empty_album)
                    .transform(CenterCrop(), RoundedCorners(r))
                    .into(imageView)
            }
            else -> {
                Glide.with(imageView.context)
                    .load(R.drawable.ic_empty_album)
                    .transform(CenterCrop(), RoundedCorners(r))
                    .into(imageView)
            }
        }
    }


}
