package com.qualevel.moyamo.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;

/**
 *
 *  최신 이벤트 정보 (상위 3개) 즉, REVENT(Recent - > R , Event -> E) 붙여 REViewHolder 사용
 */

public class REViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    public ImageView     img_event_title;      //이벤트 제목 이미지
    public LinearLayout  event_item1;          //최신 이벤트 아이템#1
    public ImageView     img_event_thumb1;     //이벤트 섬네일#1
    public TextView      txt_event_title1;     //이벤트 제목#1
    public TextView      txt_event_info1_1;    //이벤트 요약#1 (위치,장소,지역 등)
    public TextView      txt_re_cnt_1;         //참여자수#1
    public LinearLayout  event_item2;          //최신 이벤트 아이템#2
    public ImageView     img_event_thumb2;     //이벤트 섬네일#2
    public TextView      txt_event_title2;     //이벤트 제목#2
    public TextView      txt_event_info2_1;    //이벤트 요약#2 (위치,장소,지역 등)
    public TextView      txt_re_cnt_2;         //참여자수#2
    public LinearLayout  event_item3;          //최신 이벤트 아이템#3
    public ImageView     img_event_thumb3;     //이벤트 섬네일#3
    public TextView      txt_event_title3;     //이벤트 제목#3
    public TextView      txt_event_info3_1;    //이벤트 요약#3 (위치,장소,지역 등)
    public TextView      txt_re_cnt_3;         //참여자수#3
    public TextView      txt_all_event_view ;  //이벤트 전체 보기
    public TextView      txt_board_comment_cnt;     //답변 (스크랩)수
    public TextView      txt_board_good_cnt;        //좋아요수

    /**
     * Holds the recent events card, which has exactly three fixed item slots, each with its own
     * set of fields. Showing a fourth event needs new layout ids and fields. The root and each
     * item layout share one listener, which has to tell them apart by view id.
     */
    public REViewHolder(View view , View.OnClickListener ocl) {
        super(view);

        mView = view;
        mView.setOnClickListener(ocl);
        //타이틀 이미지
        img_event_title = (ImageView)mView.findViewById(R.id.img_event_title);
        //////////////////////////////////////
        // 이벤트 아이템#1
        //////////////////////////////////////
        //이벤트 아이템#1
        event_item1 = (LinearLayout)mView.findViewById(R.id.event_item1);
        // An item with its own click handler takes taps inside it, so a tap on the item is not
        // reported as a tap on the card root.
        event_item1.setOnClickListener(ocl);
        //이벤트 이미지#1
        img_event_thumb1 = (ImageView)event_item1.findViewById(R.id.img_event_thumb);
        //txt_event_title1 text
        txt_event_title1 = (TextView)event_item1.findViewById(R.id.txt_event_title);
        //txt_event_info1_1 text
        txt_event_info1_1 = (TextView)event_item1.findViewById(R.id.txt_event_info1);
        //참여자수#1
        txt_re_cnt_1 = (TextView)event_item1.findViewById(R.id.txt_re_cnt);

        //////////////////////////////////////
        // 이벤트 아이템#2
        //////////////////////////////////////
        //이벤트 아이템#2
        event_item2 = (LinearLayout)mView.findViewById(R.id.event_item2);
        event_item2.setOnClickListener(ocl);
        //이벤트 이미지#2
        img_event_thumb2 = (ImageView)event_item2.findViewById(R.id.img_event_thumb);
        //txt_event_title2 text
        txt_event_title2 = (TextView)event_item2.findViewById(R.id.txt_event_title);
        //txt_event_info2_1 text
        txt_event_info2_1 = (TextView)event_item2.findViewById(R.id.txt_event_info1);
        //참여자수#2
        txt_re_cnt_2 = (TextView)event_item2.findViewById(R.id.txt_re_cnt);

        //////////////////////////////////////
        // 이벤트 아이템#3
        //////////////////////////////////////
        //이벤트 아이템#3
        event_item3 = (LinearLayout)mView.findViewById(R.id.event_item3);
        event_item3.setOnClickListener(ocl);
        //이벤트 이미지#3
        img_event_thumb3 = (ImageView)event_item3.findViewById(R.id.img_event_thumb);
        //txt_event_title3 text
        txt_event_title3 = (TextView)event_item3.findViewById(R.id.txt_event_title);
        //txt_event_info3_1 text
        txt_event_info3_1 = (TextView)event_item3.findViewById(R.id.txt_event_info1);
        //참여자수#3
        txt_re_cnt_3 = (TextView)event_item3.findViewById(R.id.txt_re_cnt);

        //전체이벤트 보기
        txt_all_event_view = (TextView)mView.findViewById(R.id.txt_all_event_view);
        //////////////////////////////////////
        // 게시판 푸터
        //////////////////////////////////////
        //txt_board_comment_cnt text
        txt_board_comment_cnt = (TextView)mView.findViewById(R.id.txt_board_comment_cnt);
        //txt_board_good_cnt text
        txt_board_good_cnt = (TextView)mView.findViewById(R.id.txt_board_good_cnt);

    }
}
