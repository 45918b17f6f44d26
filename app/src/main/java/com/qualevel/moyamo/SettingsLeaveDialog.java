/*
 * Full-screen translucent confirmation dialog for account withdrawal that dims what is behind it
 * and enables its OK button only while the agreement box is checked; the caller wires the OK and
 * cancel clicks after show().
 */
package com.qualevel.moyamo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class SettingsLeaveDialog extends Dialog {
    private CheckBox agreeCheckBox;
    private Button okButton;
    private Button cancelButton;

    public SettingsLeaveDialog(Context context) {
        super (context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A fresh LayoutParams replaces the window attributes, and dimAmount 0.8 darkens the
        // background by 80 percent.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        setContentView(R.layout.service_leave_layout);
        initViews();
    }

    private void initViews() {
        agreeCheckBox = (CheckBox) findViewById(R.id.chk_agree_leave);
        // Cleared before the listener is attached, so no event fires; the OK button's starting
        // enabled state comes from the layout.
        agreeCheckBox.setChecked(false);
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    okButton.setEnabled(true);
                else
                    okButton.setEnabled(false);
            }
        });
        // okButton is assigned after the listener is created but before any tap can reach it.
        okButton = (Button) findViewById(R.id.btn_leave_ok);
        cancelButton = (Button) findViewById(R.id.btn_leave_cancel);
    }
}
