/*
 * Fills one nested grid of clinic choices, showing each child's picture and an optional label.
 * Selection lives in the checked flag of the ClinicPopUpChildEntity objects themselves, not in the
 * adapter. A tap rewrites those flags and notifies the old and new cells; bind then picks the on
 * or off icon for the child's type and a bold or regular font. popUpDataModify sets the flags from
 * a saved PostDetailCondition when a post is edited, and it only matches against children already
 * added through addItem.
 */
package com.qualevel.moyamo.ui.writePost.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.ClinicPopUpChildEntity
import com.qualevel.moyamo.data.model.parcelize.PostDetailCondition
import com.qualevel.moyamo.databinding.ItemClinicPopupSubBinding
import com.bumptech.glide.Glide

class ClinicPopUpSubAdapter(private val mcontext: PostActivity, private val textVisible: Boolean) :
    RecyclerView.Adapter<ClinicPopUpSubAdapter.CustomViewHolder>() {

    /**
     * The application context is used for the first Glide load, inflation and font lookup;
     * mcontext supplies the drawables, colors and the later Glide loads.
     */
    private val context: Context = mcontext.applicationContext
    var items: ArrayList<ClinicPopUpChildEntity> = arrayListOf()

    // 이미지 (ON)
    val clinicImageHashMap = hashMapOf(
        "INDOOR" to mcontext.getDrawable(R.drawable.ic_clinic_indoor),
        "OUTDOOR" to mcontext.getDrawable(R.drawable.ic_clinic_outdoor),
        "VERANDA" to mcontext.getDrawable(R.drawable.ic_clinic_beranda),
        "SHADE" to mcontext.getDrawable(R.drawable.ic_clinic_shade),
        "SUN" to mcontext.getDrawable(R.drawable.ic_clinic_sun),
        "HALF" to mcontext.getDrawable(R.drawable.ic_clinic_half),
        "PERIOD" to mcontext.getDrawable(R.drawable.ic_clinic_period),
        "LITTLE" to mcontext.getDrawable(R.drawable.ic_clinic_little),
        "THINK" to mcontext.getDrawable(R.drawable.ic_clinic_think),
        "HARD_DRY" to mcontext.getDrawable(R.drawable.ic_clinic_harddry),
        "DRY" to mcontext.getDrawable(R.drawable.ic_clinic_dry),
        "ETC" to mcontext.getDrawable(R.drawable.ic_clinic_etc),
        "UNDER_TWO_WEEKS" to mcontext.getDrawable(R.drawable.ic_clinic_two_weeks),
        "UNDER_TWO_YEARS" to mcontext.getDrawable(R.drawable.ic_clinic_two_years),
        "OVER_TWO_YEARS" to mcontext.getDrawable(R.drawable.ic_clinic_over_two_years),
        "NONE" to mcontext.getDrawable(R.drawable.ic_clinic_none),
        "JEJU_ISLAND" to mcontext.getDrawable(R.drawable.ic_clinic_jeju_island),
        "SOUTHERN_COAST" to mcontext.getDrawable(R.drawable.ic_clinic_southern_coast),
        "SOUTHERN_INLAND" to mcontext.getDrawable(R.drawable.ic_clinic_southern_inland),
        "CENTRAL_INLAND" to mcontext.getDrawable(R.drawable.ic_clinic_central_inland),
        "ALPINE_REGION" to mcontext.getDrawable(R.drawable.ic_clinic_alpine_region),
        "INSECT" to mcontext.getDrawable(R.drawable.ic_clinic_insect),
        "VIRUS_OR_FUNGUS" to mcontext.getDrawable(R.drawable.ic_clinic_virus_or_fungus),
        "DONT_KNOW" to mcontext.getDrawable(R.drawable.ic_clinic_dont_know),
        "NOT_ISSUE" to mcontext.getDrawable(R.drawable.ic_clinic_not_issue),
        "ONE_THIRD" to mcontext.getDrawable(R.drawable.ic_clinic_one_third),
        "TWO_THIRD" to mcontext.getDrawable(R.drawable.ic_clinic_two_third),
        "UNDER_SIX_MONTHS" to mcontext.getDrawable(R.drawable.ic_clinic_under_six_months),
        "OVER_SIX_MONTHS" to mcontext.getDrawable(R.drawable.ic_clinic_over_six_months),
        "UNDER_ONE_YEAR" to mcontext.getDrawable(R.drawable.ic_clinic_under_one_year),
        "OVER_ONE_YEAR" to mcontext.getDrawable(R.drawable.ic_clinic_over_one_year)
    )

    // 이미지 (OFF)
    val clinicImageOffHashMap = hashMapOf(
        "INDOOR" to mcontext.getDrawable(R.drawable.ic_clinic_indoor_off),
        "OUTDOOR" to mcontext.getDrawable(R.drawable.ic_clinic_outdoor_off),
        "VERANDA" to mcontext.getDrawable(R.drawable.ic_clinic_beranda_off),
        "SHADE" to mcontext.getDrawable(R.drawable.ic_clinic_shade_off),
        "SUN" to mcontext.getDrawable(R.drawable.ic_clinic_sun_off),
        "HALF" to mcontext.getDrawable(R.drawable.ic_clinic_half_off),
        "PERIOD" to mcontext.getDrawable(R.drawable.ic_clinic_period_off),
        "LITTLE" to mcontext.getDrawable(R.drawable.ic_clinic_little_off),
        "THINK" to mcontext.getDrawable(R.drawable.ic_clinic_think_off),
        "HARD_DRY" to mcontext.getDrawable(R.drawable.ic_clinic_hard_dry_off),
        "DRY" to mcontext.getDrawable(R.drawable.ic_clinic_dry_off),
        "ETC" to mcontext.getDrawable(R.drawable.ic_clinic_etc_off),
        "UNDER_TWO_WEEKS" to mcontext.getDrawable(R.drawable.ic_clinic_two_weeks_off),
        "UNDER_TWO_YEARS" to mcontext.getDrawable(R.drawable.ic_clinic_two_years_off),
        "OVER_TWO_YEARS" to mcontext.getDrawable(R.drawable.ic_clinic_over_two_years_off),
        "NONE" to mcontext.getDrawable(R.drawable.ic_clinic_none_off),
        "JEJU_ISLAND" to mcontext.getDrawable(R.drawable.ic_clinic_jeju_island_off),
        "SOUTHERN_COAST" to mcontext.getDrawable(R.drawable.ic_clinic_southern_coast_off),
        "SOUTHERN_INLAND" to mcontext.getDrawable(R.drawable.ic_clinic_southern_inland_off),
        "CENTRAL_INLAND" to mcontext.getDrawable(R.drawable.ic_clinic_central_inland_off),
        "ALPINE_REGION" to mcontext.getDrawable(R.drawable.ic_clinic_alpine_region_off),
        "INSECT" to mcontext.getDrawable(R.drawable.ic_clinic_insect_off),
        "VIRUS_OR_FUNGUS" to mcontext.getDrawable(R.drawable.ic_clinic_virus_or_fungus_off),
        "DONT_KNOW" to mcontext.getDrawable(R.drawable.ic_clinic_dont_know_off),
        "NOT_ISSUE" to mcontext.getDrawable(R.drawable.ic_clinic_not_issue_off),
        "ONE_THIRD" to mcontext.getDrawable(R.drawable.ic_clinic_one_third_off),
        "TWO_THIRD" to mcontext.getDrawable(R.drawable.ic_clinic_two_third_off),
        "UNDER_SIX_MONTHS" to mcontext.getDrawable(R.drawable.ic_clinic_under_six_months_off),
        "OVER_SIX_MONTHS" to mcontext.getDrawable(R.drawable.ic_clinic_over_six_months_off),
        "UNDER_ONE_YEAR" to mcontext.getDrawable(R.drawable.ic_clinic_under_one_year_off),
        "OVER_ONE_YEAR" to mcontext.getDrawable(R.drawable.ic_clinic_over_one_year_off)
    )

    /**
     * Stores the given child objects by reference, so flags changed here are visible in the
     * caller's list too.
     */
    fun addItem(item: ArrayList<ClinicPopUpChildEntity>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    inner class CustomViewHolder(private val binding: ItemClinicPopupSubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ClinicPopUpChildEntity) {
            // Both branches below start a later Glide load into the same ImageView, which cancels
            // this one, so the icon picked by data.type is what stays.
            Glide.with(context).load(data.img).error(R.drawable.default_img).into(binding.ivClinicPopupSub)
            // textVisible is fixed for the whole adapter; GONE also removes the label's space,
            // leaving only the image in each cell.
            if (textVisible) {
                binding.tvClinicPopupSubTitle.visibility = View.VISIBLE
                binding.tvClinicPopupSubTitle.text = data.text
            } else {
                binding.tvClinicPopupSubTitle.visibility = View.GONE
            }

            //아이템 클릭
            with(binding.root) {
                // The listener is set on every bind but reads adapterPosition only when tapped, so
                // it always uses the cell's current position.
                setOnClickListener {
                    // This is the previously checked position, or -1 when nothing is checked yet.
                    val index = items.indexOfFirst { it.checked == true }

                    //체크유무관계없이 아이템 초기화
                    items.mapIndexed { position, it ->
                        if (it.checked != true || position != adapterPosition) {
                            it.checked = position == adapterPosition
                        }
                    }

                    // After the rewrite, this is the tapped position, the only child left checked.
                    val index2 = items.indexOfFirst { it.checked == true }

                    // When nothing was checked before, index is -1 and no old cell is notified.
                    // When the checked cell is tapped again, index and index2 are equal, so that
                    // cell is notified twice.
                    if (index >= 0 && index < items.size) {
                        notifyItemChanged(index)
                    }
                    if (index2 < items.size) {
                        notifyItemChanged(index2)
                    }
                }
            }

            // 선택 상태 표시
            if (data.checked == true) {
                //이미지 변경
                Glide.with(mcontext).load(clinicImageHashMap[data.type]).into(binding.ivClinicPopupSub)
                //폰트 변경
                binding.tvClinicPopupSubTitle.apply {
                    // The checked style is the border color with the bold font. Both branches set
                    // color and font because recycled holders keep the previous cell's style.
                    setTextColor(mcontext.getColor(R.color.colorClinicGridBorder))
                    typeface = ResourcesCompat.getFont(this@ClinicPopUpSubAdapter.context, R.font.notosanscjkkrbold)
                }

            } else {
                //이미지 변경
                Glide.with(mcontext).load(clinicImageOffHashMap[data.type]).into(binding.ivClinicPopupSub)
                //폰트 변경
                binding.tvClinicPopupSubTitle.apply {
                    // The unchecked style is the off color with the regular font.
                    setTextColor(mcontext.getColor(R.color.colorClinicOff))
                    typeface = ResourcesCompat.getFont(this@ClinicPopUpSubAdapter.context, R.font.notosanscjkkrregular)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemClinicPopupSubBinding.inflate(LayoutInflater.from(context))
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            // Binding reads the child's flag at the time of binding, so notifyItemChanged from the
            // tap listener is enough to refresh a cell's look.
            val data = items[position]
            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 게시물 수정시 팝업 데이터와 동일하게 변경
     * @param condition PostDetailCondition
     */
    fun popUpDataModify(condition: PostDetailCondition) {
        // The nine saved fields are tried in this order. The first one whose value equals the type
        // of some child in this grid decides the selection.
        val typeArray = arrayListOf(
            condition.place,
            condition.light,
            condition.water,
            condition.repotting,
            condition.fertilizer,
            condition.pruning,
            condition.hardinessZone,
            condition.insectDamage,
            condition.withered
        )

        // flag holds the index of the last match, or -1 while none has matched. flagLoop turns
        // false once a pass has matched.
        var flag = -1
        var flagLoop = true
        // index typeArray -> PopUp TYPE 과 매칭
        for (i in typeArray) {
            // Each pass rewrites every child's flag, so a later pass wipes out anything an earlier
            // pass set.
            for (y in items.indices) {
                if (i == items[y].type) {
                    items[y].checked = true
                    flag = y
                } else {
                    items[y].checked = false
                }
                // The stop check sits at the last index so that a matching pass still clears the
                // children after the match. For example, with types [INDOOR, OUTDOOR, VERANDA] and
                // place "OUTDOOR": INDOOR becomes false, OUTDOOR true with flag 1, VERANDA false,
                // then y is 2 and the loop stops with only OUTDOOR checked.
                if (flag >= 0 && items.size - 1 == y)
                    flagLoop = false
            }

            // If no field matches, all nine passes run and the last one leaves every child
            // unchecked. With an empty list the inner loop never runs and nothing changes.
            if (!flagLoop) {
                break
            }
        }

        // A full rebind is used because any number of flags may have changed in the loop.
        notifyDataSetChanged()

    }

}
