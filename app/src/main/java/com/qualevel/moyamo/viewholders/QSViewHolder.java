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

public class QSViewHolder extends RecyclerView.ViewHolder {

    /**
     * Root item view. It is final, so the holder always refers to the view it was built with.
     */
    public final View mView;

    public ImageView     creater_abata;       //작성자 아바타
    public TextView      txt_new_creator;     //신규 작성자임을 알리는 표시
    public TextView      txt_board_owner;     //작성자 이름
    public TextView      txt_board_date;      //작성일
    public TextView      txt_board_read_cnt;  //조회수
    public LinearLayout  ll_plant_hospital;   //식물 병원 작성 시 팁 표시 박스
    public TextView      txt_board_content;   //본문
    public TextView      txt_board_tag;       //본문 내 검색 키 목록
    public RelativeLayout rl_imb_board_frame; //첨부 이미지 표시 FrameLayout
    public ImageView     img_board_content;   //첨부 이미지
    public FrameLayout   fr_board_img_cnt;    //첨부 이미지 개수 표시
    public TextView      txt_board_img_cnt;   //첨부 이미지 개수
    public TextView      txt_board_comment_cnt; //답변수
    public TextView      txt_board_good_cnt;    //좋아요수



    /**
     * Binds the board post row's views once per holder, so binding code can reuse them without
     * repeated lookups. The same listener gets clicks from both the row and the avatar, so it has
     * to tell them apart by the clicked view.
     */
    public QSViewHolder(View view , View.OnClickListener ocl) {
        super(view);

        mView = view;
        mView.setOnClickListener(ocl);
        //////////////////////////////////////
        // 게시판 정보
        //////////////////////////////////////
        // 아바타 이미지 버튼
        creater_abata = (ImageView)mView.findViewById(R.id.creater_abata);
        // The avatar sits inside the row and has its own click handler, so a tap on it goes to
        // this handler and not to the row's.
        creater_abata.setOnClickListener(ocl);
        //txt_new_creator text
        txt_new_creator = (TextView)mView.findViewById(R.id.txt_new_creator);
        //txt_board_owner text
        txt_board_owner = (TextView)mView.findViewById(R.id.txt_board_owner);
        //txt_board_date text
        txt_board_date = (TextView)mView.findViewById(R.id.txt_board_date);
        //txt_board_read_cnt text
        txt_board_read_cnt = (TextView)mView.findViewById(R.id.txt_board_read_cnt);

        //////////////////////////////////////
        // 게시판 본문
        //////////////////////////////////////
        // 식물병원 사진팁 사용자 가이드
        ll_plant_hospital = (LinearLayout)mView.findViewById(R.id.ll_plant_hospital);
        //txt_board_content text
        txt_board_content = (TextView)mView.findViewById(R.id.txt_board_content);
        //txt_board_tag text
        txt_board_tag = (TextView)mView.findViewById(R.id.txt_board_tag);

        //게시판 이미지 프레임
        rl_imb_board_frame = (RelativeLayout)mView.findViewById(R.id.rl_imb_board_frame);
        //img_board_content img
        img_board_content = (ImageView)mView.findViewById(R.id.img_board_content);
        //첨부 사진수
        fr_board_img_cnt = (FrameLayout)mView.findViewById(R.id.fr_board_img_cnt);
        //txt_board_img_cnt
        txt_board_img_cnt = (TextView)mView.findViewById(R.id.txt_board_img_cnt);

        //////////////////////////////////////
        // 게시판 푸터
        //////////////////////////////////////
        //txt_board_comment_cnt text
        txt_board_comment_cnt = (TextView)mView.findViewById(R.id.txt_board_comment_cnt);
        //txt_board_good_cnt text
        txt_board_good_cnt = (TextView)mView.findViewById(R.id.txt_board_good_cnt);

    }
}
