package com.qualevel.moyamo.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;

/**
 * Custom RecyclerView.ViewHolder item view.
 */

public class TEViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    public ImageView     img_event_title;     //이벤트 제목 이미지
    public TextView      txt_board_title;     //이벤트 명
    public TextView      txt_board_date;      //이벤트 기간
    public TextView      txt_board_read_cnt;  //조회수
    public TextView      txt_board_content;   //이벤트 설명
    public RelativeLayout rl_imb_board_frame; //첨부 이미지 표시 FrameLayout
    public ImageView     img_board_content;   //첨부 이미지
    public FrameLayout   fr_board_img_cnt;    //첨부 이미지 개수 표시
    public TextView      txt_board_img_cnt;   //첨부 이미지 개수
    public LinearLayout  ll_go_event;         //사용자 리포팅에서 이벤트 페이지로의 이동 버튼
    public ImageView     event_img;           //사용자 리포팅에서 이벤트 페이지로의 이동 버튼 좌측 이미지
    public TextView      txt_event_title;     //사용자 리포팅에서 이벤트 페이지로의 이동 버튼 좌측 제목
    public TextView      txt_event_info1;     //사용자 리포팅에서 이벤트 페이지로의 이동 버튼 좌측 추가정보
    public TextView      txt_board_comment_cnt; //답변 (스크랩)수
    public TextView      txt_board_good_cnt;    //좋아요수

    /**
     * Binds an event post row. The row root and the go-to-event button share one listener, which
     * has to tell them apart by view id.
     */
    public TEViewHolder(View view , View.OnClickListener ocl) {
        super(view);

        mView = view;
        mView.setOnClickListener(ocl);
        //////////////////////////////////////
        // 게시판 정보
        //////////////////////////////////////
        img_event_title = (ImageView)mView.findViewById(R.id.img_event_title);
        //txt_board_title text
        txt_board_title = (TextView)mView.findViewById(R.id.txt_board_title);
        //txt_board_date text
        txt_board_date = (TextView)mView.findViewById(R.id.txt_board_date);
        //txt_board_read_cnt text
        txt_board_read_cnt = (TextView)mView.findViewById(R.id.txt_board_read_cnt);

        //////////////////////////////////////
        // 게시판 본문
        //////////////////////////////////////

        //txt_board_content text
        txt_board_content = (TextView)mView.findViewById(R.id.txt_board_content);

        //게시판 이미지 프레임
        rl_imb_board_frame = (RelativeLayout)mView.findViewById(R.id.rl_imb_board_frame);
        //img_board_content img
        img_board_content = (ImageView)mView.findViewById(R.id.img_board_content);
        //첨부 사진수
        fr_board_img_cnt = (FrameLayout)mView.findViewById(R.id.fr_board_img_cnt);
        //txt_board_img_cnt
        txt_board_img_cnt = (TextView)mView.findViewById(R.id.txt_board_img_cnt);
        //리포팅 등록 시 이벤트 등록 여부 푸터
        ll_go_event = (LinearLayout)mView.findViewById(R.id.ll_go_event);
        // The button has its own click handler, so a tap on it is handled separately from a tap
        // anywhere else on the row.
        ll_go_event.setOnClickListener(ocl);
        //이벤트 페이지로 이동 버튼 좌측 이미지
        event_img = (ImageView)mView.findViewById(R.id.event_img);
        //이벤트 페이지로 이동 버튼 좌측 제목 정보
        txt_event_title = (TextView)mView.findViewById(R.id.txt_event_title);
        //이벤트 페이지로 이동 버튼 좌측 추가 정보
        txt_event_info1 = (TextView)mView.findViewById(R.id.txt_event_info1);
        //////////////////////////////////////
        // 게시판 푸터
        //////////////////////////////////////
        //txt_board_comment_cnt text
        txt_board_comment_cnt = (TextView)mView.findViewById(R.id.txt_board_comment_cnt);
        //txt_board_good_cnt text
        txt_board_good_cnt = (TextView)mView.findViewById(R.id.txt_board_good_cnt);

    }
}
