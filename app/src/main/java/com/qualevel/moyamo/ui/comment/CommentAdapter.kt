/*
 * Shows a post's comments and replies in a RecyclerView backed by the flat list items, where a
 * reply stores its head comment's id in parentId and is placed after that head. Callers replace
 * the list with addItems, append pages with updateList, and patch single entries after server
 * actions through addCommentData, deleteCommentData and modifyCommentData; each of these ends with
 * a notify call. Row click handlers and the thanks/adopt dialogs write the shared state parentId,
 * commentId and isUpdateComment, which addCommentData and deleteCommentData later read, and
 * resetFrag clears it. Dialog option taps send a canned reply through the fragment and are guarded
 * by isProcessingThanks and isProcessingAdopt until isProcessedThanksAndAdopt clears them.
 */
package com.qualevel.moyamo.ui.comment

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommentEntity
import com.qualevel.moyamo.data.model.entities.CommentTag
import com.qualevel.moyamo.databinding.CommentBinding
import com.qualevel.moyamo.databinding.PopupCommentClinicDialogBinding
import com.qualevel.moyamo.databinding.PopupCommentDialogBinding
import com.qualevel.moyamo.ui.base.Commons
import com.qualevel.moyamo.util.CustomMovementMethod
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter
import com.bumptech.glide.Glide
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import java.util.regex.Pattern

/**
 * postingType decides which action buttons a row shows: "question" can show the thanks button and
 * "clinic" can show the adopt button. Navigation, dialogs and sending are all handed to fragment.
 */
class CommentAdapter(private val fragment: CommentsFragment, private val postingType: String?) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    /**
     * Flat list in display order. getItemId and every position-based notify index into it, so each
     * change to it must be followed by the matching notify call.
     */
    var items: ArrayList<CommentEntity> = arrayListOf()
    /**
     * Taken from the fragment once at construction and may be null; several methods use it with
     * !!, and the exception this throws is caught and logged by the surrounding try blocks.
     */
    val context = fragment.context
    private val commons = Commons()
    /**
     * Id of the comment last acted on by a reply, mention, delete or dialog reply.
     */
    var commentId: Int? = null
    /**
     * Id of the thread head that the next added comment belongs to; null makes addCommentData
     * insert a new top-level comment instead of a reply.
     */
    var parentId: Int? = null

    private val ISDELETE = 1
    private val ISUPDATE = 0
    /**
     * Records whether the last row action was a delete (ISDELETE) or a reply or mention
     * (ISUPDATE).
     */
    private var isUpdateComment = ISUPDATE

    private var commentClinicAlertDialog: AlertDialog? = null
    private var commentThankAlertDialog: AlertDialog? = null
    /**
     * One-shot guards that let only the first option tap in a dialog send a reply; each is reset
     * when its dialog opens and by isProcessedThanksAndAdopt.
     */
    private var isProcessingAdopt = false
    private var isProcessingThanks = false
    /**
     * User id of the posting's author; stays -1 until setOwnerId gets a non-null value. Compared
     * with the signed-in user to decide whether thanks or adopt buttons appear.
     */
    private var ownerId = -1

    private var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null
    /**
     * elapsedRealtime of the last accepted hashtag click, used for the one-second debounce in
     * setLinkBuilder.
     */
    private var mLastClickTime: Long = 0

    /**
     * A null argument leaves the current ownerId unchanged.
     */
    fun setOwnerId(value: Int?) {
        value?.let {
            ownerId = value
        }
    }

    /**
     * Clears the reply target, so the next addCommentData adds a top-level comment.
     */
    fun resetFrag() {
        isUpdateComment = ISUPDATE
        parentId = null
        commentId = null
    }

    /**
     * Uses the comment id as the item id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    fun addItems(items: List<CommentEntity>) {
        try {
            // Builds a new list instead of clearing the old one, so the caller's list is copied
            // and later edits to items do not change it.
            this.items = ArrayList()

            this.items.addAll(items)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     *  채택된 댓글이 있으면 그 댓글의 첫 번째 답글 위치 앞에 새 아이템들을 넣고,
     *  없으면 목록 끝에 붙인다.
     */
    fun updateList(itemList: ArrayList<CommentEntity>) {
        try {
            // Only the first adopted comment is used. index is the position of its first reply,
            // and the new page is inserted there. For example, [A, B(adopted), r1(reply to B)]
            // gives index 2 and becomes [A, B, n1, n2, r1]. If the adopted comment has no reply,
            // index is -1 and addAll throws. The exception is caught and logged, and items and the
            // view stay unchanged.
            val adoptItem = items.filter { it.adopt }
            if (adoptItem.isNotEmpty()) {
                val index = items.indexOfFirst { it.parentId == adoptItem[0].id }
                // Once any comment is adopted, new items are flagged too, so clinic rows keep the
                // adopt button hidden for them.
                itemList.forEach {
                    it.isExitAdoptTrue = true
                }
                items.addAll(index, itemList)
            } else {
                items.addAll(itemList)
            }
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * The route depends on parentId, which a reply click, mention click or dialog reply set
     * earlier.
     */
    fun addCommentData(data: CommentEntity, type: String, fragmentType: String?) {
        try {
            if (parentId == null) {
                addFistComment(data, type, fragmentType)
            } else {
                addChildComment(data, type)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * New top-level comments go to index 0. A magazine detail without fragmentType gets a
     * single-item insert notify, and every other case gets a full refresh; both scroll to the top.
     */
    private fun addFistComment(data: CommentEntity, type: String, fragmentType: String?) {
        this.items.add(0, data)
        if (fragmentType == null && type == "DETAILMAGAZINE") {
            notifyItemInserted(0)
            fragment.scrollToTop(0)
        } else {
            this.notifyDataSetChanged()
            fragment.scrollToTop(0)
        }
    }

    private fun addChildComment(data: CommentEntity, type: String) {
        // firstPosition is the index of the thread's first existing reply, or the head's own index
        // when no reply exists yet. The new reply is inserted at that index, ahead of the item
        // currently there. For example, [H(id 5), R(parent 5)] puts it at index 1, before R. If
        // parentId matches nothing, the index stays -1, add throws, and addCommentData catches the
        // exception.
        var firstPosition = items.indexOfFirst { parentId == it.parentId }
        if (firstPosition == -1) firstPosition = items.indexOfFirst { parentId == it.id }
        // Forces the adapter's thread id onto the entity so it is laid out and counted as a reply
        // of that thread.
        data.parentId = parentId
        items.add(firstPosition, data)
        // A reply by the signed-in user marks the head isExistMine, which hides the thanks button
        // on that head in setVisibilityToQuestion.
        if (data.owner.id == MyApplication.prefs.userId) {
            val headComment = items.filter { it.id == parentId }
            if (headComment.isNotEmpty()) {
                headComment[0].isExistMine = true
            }
        }
        /**
         *  TYPE THANKS: 전체 notify
         *  TYPE ADOPT: adoptChanged에서 처리
         *  TYPE NONE (=위치에 상관없는 일반 댓글 달기): 추가된 어댑터 아이템 notify만해줌
         */
        if (type == "thanks") {
            // Thanks replies refresh the whole list, because the head's thanks button and the
            // dividers of neighbouring rows depend on the new reply.
            notifyDataSetChanged()
        } else if (type == "adopt") {
            // Adopt replies let adoptChanged reorder the thread or redraw one row.
            adoptChanged(firstPosition)
        } else {
            // Plain replies redraw only the position that now holds the new reply.
            if (items.size > firstPosition) notifyItemChanged(firstPosition)
        }
    }

    /**
     * 해당 댓글타래는 adopt 이미 했었는지 판단
     * adopt가 이미 되어있었으면 한번의 adapte notify
     * adopt가 안되어있었으면 부모 댓글 및 해당 타래가 전체 notify
     */
    private fun adoptChanged(parentToChildLastIndex: Int) {
        // When nothing is adopted yet, the list is rebuilt: items outside the thread keep their
        // order, and the head and its replies, including the reply just added, move to the end.
        // For example, [A, H, r1, B] with parentId H becomes [A, B, H, r1]. The head gets adopt =
        // true and every item gets isExitAdoptTrue = true; map changes the same objects it
        // returns. When something is already adopted, only the given index is redrawn.
        if (items.filter { it.adopt }.isNullOrEmpty()) {
            // 부모 및 해당 타래
            val headAndStrandThread = items.filter { it.id == parentId || it.parentId == parentId }
            // 일반 댓글
            val headOnly = ArrayList(items.filter { it.id != parentId && it.parentId != parentId })
            // 이번에 채택된 부모 및 해당 타래가 가장 아래
            headOnly.addAll(headAndStrandThread)
            val mapped = headOnly.map {
                if (it.id == parentId) it.adopt = true
                // 채택이 끝났으므로 모든 댓글에 true
                it.isExitAdoptTrue = true
                it
            }
            // Positions have moved, so a new list and a full refresh are used instead of per-item
            // notifies.
            items = ArrayList(mapped)
            notifyDataSetChanged()
        } else {
            if (parentToChildLastIndex < items.size) {
                notifyItemChanged(parentToChildLastIndex)
            }
        }
    }

    /**
     * Replaces the entry with the same id by the passed entity and keeps it in place, so the row
     * is redrawn rather than removed. parentId comes from the adapter, which menuClickAction set
     * when delete was chosen. If the id is not found, the index is -1 and set throws; the
     * exception is caught and logged.
     */
    fun deleteCommentData(data: CommentEntity) {
        try {
            val firstPosition = items.indexOfFirst { it.id == data.id }
            data.parentId = parentId
            this.items[firstPosition] = data
            if (firstPosition < items.size) this.notifyItemChanged(firstPosition)
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Copies only text, children, mentioned and attachments onto the existing entity, so flags
     * such as adopt, isExistMine and isExitAdoptTrue are kept. mapIndexed serves only as an
     * indexed loop; if several entries match, the last one's position is notified.
     */
    fun modifyCommentData(data: CommentEntity) {
        var findItemPosition = -1
        try {
            items.mapIndexed { position, item ->
                if (item.id == data.id) {
                    item.text = data.text
                    item.children = data.children
                    item.mentioned = data.mentioned
                    item.attachments = data.attachments
                    this.items[position] = item
                    findItemPosition = position
                }
            }
            if (findItemPosition != -1 && findItemPosition < items.size) {
                this.notifyItemChanged(findItemPosition)
            }
        } catch (e: Exception) {
            println("MODIFY_COMMENT_DATA $e")
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Every holder receives the same Commons instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = CommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding, commons)
    }

    /**
     * Stores the position and the click listener on the entity itself before binding, so the
     * entity carries them into the layout.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val positionTemp = -1
        if (position != positionTemp) {
            try {
                val data = items[position]
                data.adapterPosition = position
                // 클릭 리스너 연결
                onListItemViewClickListener?.let { listener ->
                    data.onListItemViewClickListener = listener
                }

                holder.bind(data)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner class, so bind can reach the adapter's helpers and items. setLinkBuilder runs after
     * the text is set because it styles the text already in the view. setVisibility runs after
     * setLayout, so the status-based button visibility is applied last.
     */
    inner class CommentViewHolder(val binding: CommentBinding, private val commons: Commons) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CommentEntity) {
            try {

                binding.apply {
                    setVariable(9, commons)
                    setData(data)
                    tvCommentContent.text = data.text
                    setLinkBuilder(tvCommentContent)
                    bindingInitClickListener(this, data)
                    setLayout(this, data)
                    setVisibility(this, data)
                }
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    /**
     * The lambdas capture the entity bound at that moment and are replaced on every rebind.
     */
    private fun bindingInitClickListener(binding: CommentBinding, data: CommentEntity) {
        //답글 달기 클릭
        binding.tvCommentReply.setOnClickListener {
            // The reply target is always the thread head: its own id for a head, its parentId for
            // a reply. This keeps a reply to a reply in the same thread.
            this.parentId = if (data.parentId == null) data.id else data.parentId
            commentId = data.id
            fragment.getUserName(data.owner.nickname, data.owner.id)
            isUpdateComment = ISUPDATE
        }
        //@유저 추가하기 클릭
        binding.userInfoWrapper.setOnClickListener {
            // Mentioning a head's author leaves parentId null, so the result becomes a new
            // top-level comment; mentioning from a reply keeps that thread.
            this.parentId = if (data.parentId == null) null else data.parentId
            commentId = data.id
            fragment.getMetionName(data.owner.nickname, data.owner.id, false, data.owner.nickname)
            isUpdateComment = ISUPDATE
        }
        //메뉴보기 클릭
        binding.commentShowPopup.setOnClickListener { view ->
            val isOwner = MyApplication.prefs.userId == data.owner.id
            setMenu(view, isOwner, data)
        }

        binding.tvCommentThank.setOnClickListener {
            showThankAlertDialog(data)
        }

        binding.tvCommentSelection.setOnClickListener {
            showClinicAlertDialog(data)
        }
    }

    /**
     * Replies are indented 66dp with a 30dp avatar; heads use 10dp and a 40dp avatar. Dividers are
     * set so each thread ends with exactly one.
     */
    private fun setLayout(binding: CommentBinding, data: CommentEntity) {
        //답글인경우 다이버를 맨 아래에 추가!
        if (data.parentId != null) {
            binding.clCommentMain.setPadding(setPxToDp(66f), setPxToDp(15f), setPxToDp(7f), setPxToDp(15f))
            val params: ViewGroup.LayoutParams = binding.ivCommentProfile.layoutParams

            params.width = setPxToDp(30f)
            params.height = setPxToDp(30f)
            binding.ivCommentProfile.layoutParams = params
            // The row always matches itself, so lastPosition is at least its own index; only the
            // last reply of a thread shows the divider.
            val lastPosition = items.indexOfLast { data.parentId == it.parentId }
            if (items[lastPosition].id == data.id) {
                binding.commentDiver.visibility = View.VISIBLE
            } else {
                binding.commentDiver.visibility = View.GONE
            }
            binding.tvCommentSelection.visibility = View.GONE
        } else { // 첫번째 퀘스천 커멘트
            val params: ViewGroup.LayoutParams = binding.ivCommentProfile.layoutParams

            params.width = setPxToDp(40f)
            params.height = setPxToDp(40f)

            // A head with replies hides its divider, because the thread's last reply draws it
            // instead.
            val hasSubComment = items.filter { it.parentId != null }.any { data.id == it.parentId }
            if (hasSubComment) {
                binding.commentDiver.visibility = View.GONE
            } else {
                binding.commentDiver.visibility = View.VISIBLE
            }

            binding.clCommentMain.setPadding(setPxToDp(10f), setPxToDp(15f), setPxToDp(7f), setPxToDp(15f))
        }
    }

    private fun setVisibility(binding: CommentBinding, data: CommentEntity) {
        // 코멘트가 채택되었으면 채택 이미지를 표시해줌
        if (data.adopt) {
            binding.ivClinicAdopt.visibility = View.VISIBLE
        } else {
            binding.ivClinicAdopt.visibility = View.GONE
        }
        // 첨부된 이미지가 있으면 이미지 표시해줌
        if (data.attachments.isNullOrEmpty()) {
            binding.commentImage.visibility = View.GONE
        } else {
            binding.commentImage.visibility = View.VISIBLE
            Glide.with(context!!)
                .load(data.attachments!![0].photoUrl)
                .into(binding.ivCommentImage)
        }

        setVisibilityToCommentStatus(binding, data)
    }

    private fun setVisibilityToCommentStatus(binding: CommentBinding, data: CommentEntity) {
        // 삭제된 댓글일 경우
        when {
            // Deleted comments are recognised by this exact text and lose their time, reply,
            // image, thanks and adopt controls. This also hides an image that setVisibility just
            // showed.
            data.text == "삭제된 글입니다." -> {
                binding.tvCommentTime.visibility = View.GONE
                binding.tvCommentReply.visibility = View.GONE
                binding.commentImage.visibility = View.GONE
                binding.tvCommentThank.visibility = View.GONE
                binding.tvCommentSelection.visibility = View.GONE
            }
            else -> {
                binding.tvCommentTime.visibility = View.VISIBLE
                when {
                    // 해당 포스팅이 질문글일 경우 감사인사 보내기 로직
                    postingType == "question" -> {
                        setVisibilityToQuestion(binding, data)
                    }
                    // 해당 포스팅이 진료실 글일 경우 그 진료실 글의 작성자만 채택할 수 있음
                    postingType == "clinic" && ownerId != data.owner.id && ownerId == MyApplication.prefs.userId -> {
                        setVisibilityToClinic(binding, data)
                    }
                    else -> {
                        binding.tvCommentThank.visibility = View.GONE
                        binding.tvCommentSelection.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Thanks appears only on a head comment by another user, when the viewer wrote the posting and
     * has not yet replied in that thread (isExistMine). This allows one thanks per thread.
     */
    private fun setVisibilityToQuestion(binding: CommentBinding, data: CommentEntity) {
        val isOwner = MyApplication.prefs.userId == data.owner.id // 나
        val isHead = data.parentId == null // 헤드인가
        val isRealOwner = ownerId == MyApplication.prefs.userId // 포스팅에 있는 작성자와 동일인

        //질문글에 감사인사 보내기는 부모 댓글 & 질문글 오너에게만 보임
        if (!isOwner && isHead && isRealOwner) {
            if (!data.isExistMine) binding.tvCommentThank.visibility = View.VISIBLE
            else binding.tvCommentThank.visibility = View.GONE
        } else {
            binding.tvCommentThank.visibility = View.GONE
        }
        binding.tvCommentSelection.visibility = View.GONE
    }

    private fun setVisibilityToClinic(binding: CommentBinding, data: CommentEntity) {
        binding.tvCommentThank.visibility = View.GONE
        // isExitAdoptTrue is set on every item once any adoption happens, which hides the adopt
        // button everywhere.
        if (data.isExitAdoptTrue) {
            binding.tvCommentSelection.visibility = View.GONE
        } else {
            binding.tvCommentSelection.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the first attachment's url and id to the fragment's edit layout, or "" and -1 when
     * there is none.
     */
    private fun setModifyData(data: CommentEntity) {
        try {
            var fileUrl = ""
            var fileId = -1
            data.attachments?.let {
                // A null attachments list skips the let block, so the empty defaults are used.
                if (it.isNotEmpty() && it.size > 0) {
                    fileUrl = data.attachments!![0].photoUrl
                    fileId = data.attachments!![0].id
                }
            }
            fragment.commentModifySetLayout(
                    true,
                    data.text,
                    data.mentioned,
                    data.id,
                    fileUrl,
                    fileId
            )
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Converts a dp value to pixels for this display and truncates the result; for example, 30 at
     * density 2.0 gives 60.
     */
    private fun setPxToDp(value: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                context?.resources?.displayMetrics
        ).toInt()
    }

    fun setOnListItemViewClickListener(listener: GenericAdapter.OnListItemViewClickListener) {
        onListItemViewClickListener = listener
    }

    /**
     * Hashtags of 1–40 word characters after '#' become clickable and open the search screen.
     * Mentions of the same form after '@' are styled bold with no click action.
     */
    fun setLinkBuilder(content: TextView) {
        try {
            // 해시태그 링크
            val mailto = Link(Pattern.compile("#\\w{1,40}"))
                .setTextColor(Color.parseColor("#3E61CB"))
                .setHighlightAlpha(.4f)
                .setUnderlined(false)
                .setOnClickListener(object : Link.OnClickListener {
                    override fun onClick(clickedText: String) {
                        // Removes every '#', so "#tag" is sent as "tag".
                        val hashtagText = clickedText.replace("#", "")
                        // 1초 안의 중복 클릭은 무시
                        //해시태그 클릭하면 검색페이지로 넘어가기
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        fragment.redirectSearchActivity(hashtagText, false)
                        mLastClickTime = SystemClock.elapsedRealtime()
                    }
                })

            val mailtoMention = Link(Pattern.compile("@\\w{1,40}"))
                .setTextColor(Color.parseColor("#282828"))
                .setTypeface(ResourcesCompat.getFont(context!!, R.font.notosanscjkkrbold)!!)
                .setHighlightAlpha(.4f)
                .setUnderlined(false)

            LinkBuilder.on(content)
                .addLink(mailto)
                .addLink(mailtoMention)
                .build()

            // Replaces the view's movement method with the custom one, so the view handles the
            // link spans.
            content.movementMethod = CustomMovementMethod()
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    /**
     * Matches the exact titles that setMenu writes, so both places must change together.
     */
    private fun menuClickAction(title: String, data: CommentEntity) {
        // Magazine setOnMenuItemClickListener에 따른 클릭 시 데이터 정의
        when (title) {
            "수정" -> setModifyData(data)
            "삭제" -> {
                // Stores the row's thread id and marks a delete, so deleteCommentData can restore
                // the thread id onto the server's entity.
                parentId = if (data.parentId == null) null else data.parentId
                commentId = data.id
                fragment.showDeleteDialog(data.id)
                isUpdateComment = ISDELETE
            }
            "신고" -> fragment.redirectReportActivity(
                data.id,
                data.owner.nickname,
                data.text
            )
            "작성자 차단하기" -> fragment.showUserBlockAlertDialog(data.owner.id)
        }
    }

    /**
     * Builds the menu from a resource, renames its first two items for the role, and hides items
     * 2–5. If the resource has fewer than six items, getItem throws; the exception is logged and
     * the menu still shows.
     */
    private fun setMenu(v: View, isOwner: Boolean, data: CommentEntity) {
        // reportbutton을 눌렀을때 팝업메뉴가 나오도록 함
        val contextWrapper = ContextThemeWrapper(context, R.style.spinner_popup_menu)
        val popupMenu = PopupMenu(contextWrapper, v)
        // Dispatches on the title text instead of the item id, because the titles are rewritten
        // below.
        popupMenu.setOnMenuItemClickListener { item ->
            menuClickAction(item.title.toString(), data)
            true
        }
        popupMenu.inflate(R.menu.magazine_menu)
        val menu = popupMenu.menu
        try {
            if (isOwner) {
                // 메뉴 제목 설정
                menu.getItem(0).title = "수정"
                menu.getItem(1).title = "삭제"
                menu.getItem(2).isVisible = false // 나머지는 안보이게 함.
                menu.getItem(3).isVisible = false // 나머지는 안보이게 함.
                menu.getItem(4).isVisible = false // 나머지는 안보이게 함.
                menu.getItem(5).isVisible = false // 나머지는 안보이게 함.
            } else {
                // 메뉴 제목 설정
                menu.getItem(0).title = "신고"
                menu.getItem(1).title = "작성자 차단하기"
                menu.getItem(2).isVisible = false // 나머지는 안보이게 함.
                menu.getItem(3).isVisible = false // 나머지는 안보이게 함.
                menu.getItem(4).isVisible = false // 나머지는 안보이게 함.
                menu.getItem(5).isVisible = false // 나머지는 안보이게 함.
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
        popupMenu.show() // 메뉴 표시해줌
    }

    /**
     * Creates a new dialog on each call and resets the guard. The first tap on any of the four
     * options checks it and sends that option's text as a "thanks" reply; later taps do nothing
     * until isProcessedThanksAndAdopt runs. Closing clears the reply state here and in the
     * fragment.
     */
    private fun showThankAlertDialog(data: CommentEntity) {
        val alertDialog = AlertDialog.Builder(context)
        isProcessingThanks = false
        commentThankAlertDialog = alertDialog.create()
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: PopupCommentDialogBinding = PopupCommentDialogBinding.inflate(inflater)
        //dialog close 버튼 클릭
        view.ibPopupCommentClose.setOnClickListener {
            resetFrag()
            fragment.resetDataAndVisibility()
            closeThankAlertDialog()
        }
        //리플 클릭 하면 diloag로 답글 달기 클릭
        view.llPopupCommentThank.setOnClickListener {
            if (!isProcessingThanks) {
                isProcessingThanks = true
                // The box starts unchecked, so the first tap checks it and setPopupCommentTextAttr
                // sends the reply.
                view.cbPopupCommentThank.isChecked = !view.cbPopupCommentThank.isChecked
                setPopupCommentTextAttr(view.tvPopupCommentThank, view.cbPopupCommentThank.isChecked, data, context!!.resources.getString(R.string.old_question_thanks_thanks), "thanks")
            }
        }
        //퀵 클릭 하면 diloag로 답글 달기 클릭
        view.llPopupCommentQuick.setOnClickListener {
            if (!isProcessingThanks) {
                isProcessingThanks = true
                view.cbPopupCommentQuick.isChecked = !view.cbPopupCommentQuick.isChecked
                setPopupCommentTextAttr(view.tvPopupCommentQuick, view.cbPopupCommentQuick.isChecked, data, context!!.resources.getString(R.string.old_question_thanks_quick), "thanks")
            }
        }
        //도움됨 클릭 하면 diloag로 답글 달기 클릭
        view.llPopupCommentHelp.setOnClickListener {
            if (!isProcessingThanks) {
                isProcessingThanks = true
                view.cbPopupCommentHelp.isChecked = !view.cbPopupCommentHelp.isChecked
                setPopupCommentTextAttr(view.tvPopupCommentHelp, view.cbPopupCommentHelp.isChecked, data, context!!.resources.getString(R.string.old_question_thanks_help), "thanks")
            }
        }
        //의견 클릭 하면 diloag로 답글 달기 클릭
        view.llPopupCommentOpinion.setOnClickListener {
            if (!isProcessingThanks) {
                isProcessingThanks = true
                view.cbPopupCommentOpinion.isChecked = !view.cbPopupCommentOpinion.isChecked
                setPopupCommentTextAttr(view.tvPopupCommentOpinion, view.cbPopupCommentOpinion.isChecked, data, context!!.resources.getString(R.string.old_question_thanks_opinion), "thanks")
            }
        }

        // This dialog can be dismissed by touching outside it, unlike the adopt dialog.
        commentThankAlertDialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Called before show(), because window features must be requested before the dialog
            // installs its content.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setView(view.getRoot())
            setCancelable(true)
            show()
        }
    }

    /**
     * A checked option is highlighted and sends its reply; an unchecked one is only restyled.
     * Nothing happens when context is null.
     */
    private fun setPopupCommentTextAttr(view: TextView, isCheck: Boolean, data: CommentEntity, message: String, type: String) {
        context?.let {
            if (isCheck) {
                view.setTextColor(it.getColor(R.color.colorPrimary))
                view.typeface = ResourcesCompat.getFont(it, R.font.notosanscjkkrbold)
                dialogSendReply(data, message, type)
            } else {
                view.setTextColor(it.getColor(R.color.colorOldQuestionCheckText))
                view.typeface = ResourcesCompat.getFont(it, R.font.notosanscjkkrregular)
            }
        }
    }

    /**
     * Same flow as the thanks dialog, but with five options sent as "adopt" replies. Only the
     * close button dismisses it, because cancel and outside touches are disabled.
     */
    private fun showClinicAlertDialog(data: CommentEntity) {
        val alertDialog = AlertDialog.Builder(context)
        isProcessingAdopt = false
        commentClinicAlertDialog = alertDialog.create()
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: PopupCommentClinicDialogBinding = PopupCommentClinicDialogBinding.inflate(inflater)
        //dialog close 버튼 클릭
        view.ibPopupClinicClose.setOnClickListener {
            resetFrag()
            fragment.resetDataAndVisibility()
            // closeThankAlertDialog dismisses both dialogs, so this also closes the adopt dialog.
            closeThankAlertDialog()
        }
        // 5개 답변 중 하나 클릭 하면 diloag로 답글 달기 클릭
        view.llPopupClinic1.setOnClickListener {
            if (!isProcessingAdopt) {
                isProcessingAdopt = true
                view.cbPopupClinic1.isChecked = !view.cbPopupClinic1.isChecked
                setPopupCommentTextAttr(view.tvPopupClinic1, view.cbPopupClinic1.isChecked, data, context!!.resources.getString(R.string.clinic_select_popup_answer1), "adopt")
            }
        }
        view.llPopupClinic2.setOnClickListener {
            if (!isProcessingAdopt) {
                isProcessingAdopt = true
                view.cbPopupClinic2.isChecked = !view.cbPopupClinic2.isChecked
                setPopupCommentTextAttr(view.tvPopupClinic2, view.cbPopupClinic2.isChecked, data, context!!.resources.getString(R.string.clinic_select_popup_answer2), "adopt")
            }
        }
        view.llPopupClinic3.setOnClickListener {
            if (!isProcessingAdopt) {
                isProcessingAdopt = true
                view.cbPopupClinic3.isChecked = !view.cbPopupClinic3.isChecked
                setPopupCommentTextAttr(view.tvPopupClinic3, view.cbPopupClinic3.isChecked, data, context!!.resources.getString(R.string.clinic_select_popup_answer3), "adopt")
            }
        }
        view.llPopupClinic4.setOnClickListener {
            if (!isProcessingAdopt) {
                isProcessingAdopt = true
                view.cbPopupClinic4.isChecked = !view.cbPopupClinic4.isChecked
                setPopupCommentTextAttr(view.tvPopupClinic4, view.cbPopupClinic4.isChecked, data, context!!.resources.getString(R.string.clinic_select_popup_answer4), "adopt")
            }
        }
        view.llPopupClinic5.setOnClickListener {
            if (!isProcessingAdopt) {
                isProcessingAdopt = true
                view.cbPopupClinic5.isChecked = !view.cbPopupClinic5.isChecked
                setPopupCommentTextAttr(view.tvPopupClinic5, view.cbPopupClinic5.isChecked, data, context!!.resources.getString(R.string.clinic_select_popup_answer5), "adopt")
            }
        }

        commentClinicAlertDialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setView(view.getRoot())
            setCancelable(false)
            show()
        }
    }

    private fun dialogSendReply(data: CommentEntity, sendText: String, commentType: String) {
        // 해당 데이터 set해주기
        parentId = if (data.parentId == null) data.id else data.parentId
        commentId = data.id
        isUpdateComment = ISUPDATE
        val userName = data.owner.nickname
        val mentionedUserId = data.owner.id
        val appendedUserName = "@$userName"
        fragment.getMentionMap()[userName] = CommentTag(mentionedUserId)
        fragment.notifySendData(appendedUserName + " \n " + sendText, commentType)
    }

    /**
     * Dismisses whichever dialogs exist; a null one is skipped.
     */
    fun closeThankAlertDialog() {
        commentThankAlertDialog?.dismiss()
        commentClinicAlertDialog?.dismiss()
    }

    /**
     * Re-enables dialog option taps after a send has been handled.
     */
    fun isProcessedThanksAndAdopt() {
        isProcessingThanks = false
        isProcessingAdopt = false
    }
}
