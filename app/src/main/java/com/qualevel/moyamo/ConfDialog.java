/*
 * A full-screen translucent dialog that shows a message with an OK button and, depending on an
 * integer type, a cancel button and one of three extra button layouts. Constructors only store the
 * message, type and listeners; the views are found in onCreate, so they exist only once the dialog
 * has been shown. OK and cancel each run their stored listener, if one was given, and then
 * dismiss. The back key is swallowed, so only the buttons close the dialog.
 */
package com.qualevel.moyamo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfDialog extends Dialog
{
	private String message = "";
	private TextView titleView;
	private LinearLayout buttonLayout;

	private LinearLayout selectButtonsLayout;
	private LinearLayout categoryLayout;
	private LinearLayout reportTypeLayout;

	private Button okButton;
	private Button cancelButton;

	private View.OnClickListener okListener = null;
	private View.OnClickListener cancelListener = null;

	/**
	 * Stays -1 unless the message-and-type constructor is used; -1 hides every extra layout and
	 * shows the cancel button.
	 */
	private int dialogType = -1;

	public ConfDialog(Context context)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
	}


	public ConfDialog(Context context, String message, int dialog_type)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.message = message;
		this.dialogType = dialog_type;
	}

	public ConfDialog(Context context, String message, View.OnClickListener okListener)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.message = message;
		this.okListener = okListener;
	}

	public ConfDialog(Context context, String message, String confirmMode)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.message = message;
	}

	public ConfDialog(Context context, String message, String btnLeft, View.OnClickListener btnListener,
										View.OnClickListener okListener, View.OnClickListener cancelListener)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.message = message;
		this.okListener = okListener;
		this.cancelListener = cancelListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Replaces the window attributes with fresh ones that dim what is behind the dialog to 80
		// percent.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount = 0.8f;
		getWindow().setAttributes(layoutParams);

		setContentView(R.layout.conf_dialog_view);

		// Must follow setContentView, since initViews looks up views in the layout it sets.
		initViews();
		setMessage(message);
	}

	private void setMessage(String msg)
	{
		titleView.setText(msg);
	}

	private void initViews()
	{
		titleView = (TextView) findViewById(R.id.txt_conf_dlg_title);

		selectButtonsLayout = (LinearLayout) findViewById(R.id.layout_conf_dlg_select_btn);
		categoryLayout = (LinearLayout) findViewById(R.id.layout_conf_dlg_category_sel);
		reportTypeLayout = (LinearLayout) findViewById(R.id.layout_conf_dlg_report_type_sel);

		final Button select_btn_type1 = (Button) findViewById(R.id.conf_dlg_btn_top);
		Button select_btn_type2 = (Button) findViewById(R.id.conf_dlg_btn_bottom);
		Button select_btn_type3 = (Button) findViewById(R.id.conf_dlg_btn_extra);
		View v_margin = (View) findViewById(R.id.view_h_margine);

		// Types 3, 5, 6 and 7 use the select-button layout: 6 shows only the extra button, 5 shows
		// all three with the margin, 3 and 7 show top and bottom only.
		if (dialogType == 6
				|| dialogType == 7
				|| dialogType == 3
				|| dialogType == 5)
		{
			selectButtonsLayout.setVisibility(View.VISIBLE);
			categoryLayout.setVisibility(View.GONE);
			reportTypeLayout.setVisibility(View.GONE);

			if (dialogType == 6)
			{
				select_btn_type1.setVisibility(View.GONE);
				select_btn_type2.setVisibility(View.GONE);
				v_margin.setVisibility(View.GONE);
				select_btn_type3.setVisibility(View.VISIBLE);
			}
			else if (dialogType == 5)
			{
				select_btn_type1.setVisibility(View.VISIBLE);
				select_btn_type2.setVisibility(View.VISIBLE);
				v_margin.setVisibility(View.VISIBLE);
				select_btn_type3.setVisibility(View.VISIBLE);
			}
			else
			{
				select_btn_type1.setVisibility(View.VISIBLE);
				select_btn_type2.setVisibility(View.VISIBLE);
				v_margin.setVisibility(View.GONE);
				select_btn_type3.setVisibility(View.GONE);
			}
		}
		else if (dialogType == 4)
		{
			selectButtonsLayout.setVisibility(View.GONE);
			categoryLayout.setVisibility(View.VISIBLE);
			reportTypeLayout.setVisibility(View.GONE);
		}
		else if (dialogType == 8)
		{
			selectButtonsLayout.setVisibility(View.GONE);
			categoryLayout.setVisibility(View.GONE);
			reportTypeLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			selectButtonsLayout.setVisibility(View.GONE);
			categoryLayout.setVisibility(View.GONE);
			reportTypeLayout.setVisibility(View.GONE);
		}

		buttonLayout = (LinearLayout) findViewById(R.id.layout_conf_dlg_button);

		okButton = (Button) findViewById(R.id.btn_dialog_ok);
		cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);

		okButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (okListener != null)
				{
					okListener.onClick(v);
				}
				dismiss();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (cancelListener != null)
				{
					cancelListener.onClick(v);
				}
				dismiss();
			}
		});

		// Types 8, 4, 2, -1 and 0 keep the cancel button; every other type, such as the type 1
		// used by CommonSingleActivity, shows OK alone.
		if (dialogType == 8
				|| dialogType == 4
				|| dialogType == 2)
		{
			cancelButton.setVisibility(View.VISIBLE);
		}
		else if (dialogType == -1
				|| dialogType == 0)
		{
			cancelButton.setVisibility(View.VISIBLE);
		}
		else
		{
			cancelButton.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true; // consume the back key so it does not close the dialog
		}
		return super.onKeyDown(keyCode, event);
	}
}
