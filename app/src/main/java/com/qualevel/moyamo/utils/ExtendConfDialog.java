/*
 * Shows a confirmation dialog with up to three text lines and one or two buttons, drawn over a
 * dimmed, translucent, title-less full-screen window. The five-argument constructor records the
 * texts and the mode. onCreate then inflates the layout, binds the views, shows or hides them, and
 * fills in the texts, in that order. A text whose argument is null stays hidden, and the back key
 * cannot close the dialog.
 */
package com.qualevel.moyamo.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.qualevel.moyamo.R;

public class ExtendConfDialog extends Dialog {

    /**
     * Selects the button layout; the one-argument constructor leaves it at -1, which shows both
     * buttons.
     */
    private int mode = -1;

    private Button leftButton, rightButton;
    private TextView accentText, basicText, subText;

    private String accentString = "";
    private String basicString = "";
    private String subString = "";

    /**
     * Each flag is set only when the matching constructor argument is non-null, and it controls
     * both visibility in bindViews and whether fillTexts writes that line.
     */
    private boolean hasAccentText = false;
    private boolean hasBasicText = false;
    private boolean hasSubText = false;

    public ExtendConfDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * An empty string still counts as present: passing "" shows an empty line, while null hides
     * the line.
     */
    public ExtendConfDialog(Context context, int mode, String accentString, String basicString, String subString) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mode = mode;
        if (accentString != null) {
            this.accentString = accentString;
            this.hasAccentText = true;
        }
        if (basicString != null) {
            this.basicString = basicString;
            this.hasBasicText = true;
        }
        if (subString != null) {
            this.subString = subString;
            this.hasSubText = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Dims the activity behind by 65 percent; dimAmount only takes effect because
        // FLAG_DIM_BEHIND is set on the line above.
        lpWindow.dimAmount = 0.65f;
        getWindow().setAttributes(lpWindow);
        // The layout has to be set before bindViews, because findViewById searches inside it.
        setContentView(R.layout.extra_conf_dialog_view);
        bindViews();
        fillTexts();
    }

    private void bindViews() {
        accentText = (TextView) findViewById(R.id.dlg_txt_accent);
        basicText = (TextView) findViewById(R.id.dlg_txt_basic);
        subText = (TextView) findViewById(R.id.dlg_txt_sub);
        leftButton = (Button) findViewById(R.id.btn_dlg_left);
        rightButton = (Button) findViewById(R.id.btn_dlg_right);

        if (hasAccentText)
            accentText.setVisibility(View.VISIBLE);
        else
            accentText.setVisibility(View.GONE);

        if (hasBasicText)
            basicText.setVisibility(View.VISIBLE);
        else
            basicText.setVisibility(View.GONE);

        if (hasSubText)
            subText.setVisibility(View.VISIBLE);
        else
            subText.setVisibility(View.GONE);

        // Mode 6 shows only the left button.
        if (mode == 6) {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after bindViews so the TextView fields are already bound; hidden lines are left
     * untouched.
     */
    private void fillTexts() {
        if (hasAccentText)
            accentText.setText(accentString);
        if (hasBasicText)
            basicText.setText(basicString);
        if (hasSubText)
            subText.setText(subString);
    }


    /**
     * Returning true for back consumes the event, so back never cancels the dialog, while every
     * other key keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
