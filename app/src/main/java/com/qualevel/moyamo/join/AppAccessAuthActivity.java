/*
 * Shows an access-rights notice that can only be closed through its OK button. Tapping OK stores
 * false under the "show_app_access_right" preference, returns RESULT_OK to the starting activity
 * and finishes the screen.
 */
package com.qualevel.moyamo.join;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.utils.CommonUtils;

public class AppAccessAuthActivity extends AppCompatActivity {

    private Context appContext;
    private AppCompatActivity activity;
    private TextView authOkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_access_auth);
        appContext = this;
        activity = this;

        authOkButton = (TextView) findViewById(R.id.btn_access_auth_ok);
        authOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before setResult and finish, so it is already stored
                // when the caller receives the result.
                CommonUtils.setPrefValue(appContext, "show_app_access_right", false);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Left empty so the back key does nothing here, which leaves the OK button as the only way
     * out.
     */
    @Override
    public void onBackPressed() {
    }
}
