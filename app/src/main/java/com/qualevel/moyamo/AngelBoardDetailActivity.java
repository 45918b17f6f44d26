package com.qualevel.moyamo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.qualevel.moyamo.adapter.AngelCommentArrayAdapter;
import com.qualevel.moyamo.adapter.DetailContentsArrayAdapter;
import com.qualevel.moyamo.service.AngelComment;
import com.qualevel.moyamo.service.AngelFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of the older generation: its pictures (DetailContentsArrayAdapter) and its comments
 * (AngelCommentArrayAdapter). The callers name the post by post_id, ContentType and creator_id;
 * the old network layer has no request for a single post, so both lists start empty. Closing the
 * screen answers the callers' request code 20 with RESULT_OK.
 */
public class AngelBoardDetailActivity extends AppCompatActivity {

    private final List<AngelFiles> files = new ArrayList<>();
    private final List<AngelComment> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_detail);

        Intent intent = getIntent();
        long postId = intent.getLongExtra("post_id", -1L);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        ListView contentList = (ListView) findViewById(R.id.list_board_contents);
        contentList.setAdapter(new DetailContentsArrayAdapter(this, 0, files, Glide.with(this), clickListener));

        ListView commentList = (ListView) findViewById(R.id.list_board_comments);
        commentList.setAdapter(new AngelCommentArrayAdapter(this, 0, postId, comments, new ArrayList<Long>(),
                Glide.with(this), clickListener, null, null));
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
