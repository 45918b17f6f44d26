package com.qualevel.moyamo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A user's profile (ProfileFragment) on its own screen: creator_id names the user; need_refresh
 * reloads it when the screen is brought to the front again.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        if (savedInstanceState == null) showProfile(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("need_refresh", false)) showProfile(intent);
    }

    private void showProfile(Intent intent) {
        long creatorId = intent.getLongExtra("creator_id", -1L);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ProfileFragment.newInstance(creatorId))
                .commit();
    }
}
