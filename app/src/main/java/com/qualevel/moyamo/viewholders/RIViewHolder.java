/*
 * Holds the views of one list row that shows three recent issue entries, each with a thumbnail, a
 * title, a reply count and a like count, plus a title image and a view-all label. The constructor
 * looks each view up once, so the adapter can fill them on every bind without searching again. The
 * three entries reuse the same child ids and are told apart only by searching inside issue_item1,
 * issue_item2 or issue_item3. The one click listener passed in is attached to the row and to each
 * entry container, so it must tell them apart by the clicked view.
 */
package com.qualevel.moyamo.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;

/**
 * 최신 이슈 정보 (상위 3개)
 */

public class RIViewHolder extends RecyclerView.ViewHolder {

    /**
     * Final, because the holder stays tied to the one row view it was created with; every lookup
     * below searches inside it.
     */
    public final View mView;
    public ImageView     img_issue_title;        //이슈 제목 이미지
    public LinearLayout  issue_item1;            //최신 이슈 아이템#1
    public ImageView     img_issue_thumb1;       //이슈 섬네일#1
    public TextView      txt_issue_title1;       //이슈 제목#1
    /**
     * The counters numbered 1 to 3 belong to the entries found in issue_item1 to issue_item3, not
     * to any order in the data.
     */
    public TextView      txt_board_comment_cnt1; //답변 (스크랩)수
    public TextView      txt_board_good_cnt1;    //좋아요수
    public LinearLayout  issue_item2;            //최신 이슈 아이템#2
    public ImageView     img_issue_thumb2;       //이슈 섬네일#2
    public TextView      txt_issue_title2;       //이슈 제목#2
    public TextView      txt_board_comment_cnt2; //답변 (스크랩)수
    public TextView      txt_board_good_cnt2;    //좋아요수
    public LinearLayout  issue_item3;            //최신 이슈 아이템#3
    public ImageView     img_issue_thumb3;       //이슈 섬네일#3
    public TextView      txt_issue_title3;       //이슈 제목#3
    public TextView      txt_board_comment_cnt3; //답변 (스크랩)수
    public TextView      txt_board_good_cnt3;    //좋아요수
    public TextView      txt_all_event_view;     //이슈 전체 보기

    /**
     * The layout must contain issue_item1, issue_item2 and issue_item3, because setOnClickListener
     * is called on each lookup result and a missing container makes findViewById return null and
     * the call throw a NullPointerException.
     */
    public RIViewHolder(View view , View.OnClickListener ocl) {
        super(view);

        mView =  view;
        // The same listener handles taps on the whole row and on each entry, so it has to check
        // the clicked view to know which was tapped.
        mView.setOnClickListener(ocl);

        //타이틀 이미지
        img_issue_title = (ImageView)mView.findViewById(R.id.img_event_title);

        //////////////////////////////////////
        // 이슈 아이템#1
        //////////////////////////////////////
        issue_item1 = (LinearLayout)mView.findViewById(R.id.issue_item1);
        issue_item1.setOnClickListener(ocl);
        // Searching from issue_item1 instead of mView returns this entry's own img_issue_thumb,
        // since a search from the root would stop at the first match in the tree.
        img_issue_thumb1 = (ImageView)issue_item1.findViewById(R.id.img_issue_thumb);
        txt_issue_title1 = (TextView)issue_item1.findViewById(R.id.txt_issue_title);
        txt_board_comment_cnt1 = (TextView)issue_item1.findViewById(R.id.txt_board_comment_cnt);
        txt_board_good_cnt1 = (TextView)issue_item1.findViewById(R.id.txt_board_good_cnt);

        //////////////////////////////////////
        // 이슈 아이템#2
        //////////////////////////////////////
        issue_item2 = (LinearLayout)mView.findViewById(R.id.issue_item2);
        issue_item2.setOnClickListener(ocl);
        // Same ids as entry 1, resolved inside issue_item2 so they reach the second entry's views.
        img_issue_thumb2 = (ImageView)issue_item2.findViewById(R.id.img_issue_thumb);
        txt_issue_title2 = (TextView)issue_item2.findViewById(R.id.txt_issue_title);
        txt_board_comment_cnt2 = (TextView) issue_item2.findViewById(R.id.txt_board_comment_cnt);
        txt_board_good_cnt2 = (TextView) issue_item2.findViewById(R.id.txt_board_good_cnt);

        //////////////////////////////////////
        // 이슈 아이템#3
        //////////////////////////////////////
        issue_item3 = (LinearLayout)mView.findViewById(R.id.issue_item3);
        issue_item3.setOnClickListener(ocl);
        // Same ids again, resolved inside issue_item3 for the third entry.
        img_issue_thumb3 = (ImageView)issue_item3.findViewById(R.id.img_issue_thumb);
        txt_issue_title3 = (TextView) issue_item3.findViewById(R.id.txt_issue_title);
        txt_board_comment_cnt3 = (TextView) issue_item3.findViewById(R.id.txt_board_comment_cnt);
        txt_board_good_cnt3 = (TextView) issue_item3.findViewById(R.id.txt_board_good_cnt);

        //전체이슈 보기
        txt_all_event_view = (TextView)mView.findViewById(R.id.txt_all_event_view);
    }
}
