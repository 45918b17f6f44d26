/*
 * Follows the same static single-spinner pattern as LoadDialog, but keeps its own Dialog, so the
 * two never hide each other. The cancelable flag applies to both the back key and outside touches.
 */
package com.qualevel.moyamo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.qualevel.moyamo.R;

public class LoadDialogCancelable {
	
	private static Dialog dialog;
	
	public static void showLoading(Context context, boolean cancelable) {
		try {
			if(dialog == null) {
				dialog = new Dialog(context, R.style.LoadDialog);
			    ProgressBar progressBar = new ProgressBar(context);
			    // Set full size.
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				dialog.addContentView(progressBar, params);
				// The flag is read only when the dialog is created; a later call while a dialog
				// exists keeps the earlier setting.
				dialog.setCancelable(cancelable);
				dialog.setCanceledOnTouchOutside(cancelable);
			}
			dialog.show();
		} catch (Exception e) {
		}
		
		
    }
	
	public static void hideLoading() {
		try {
			if(dialog != null) {
				dialog.dismiss();
                dialog = null;
			}
		}
		catch(Exception e) {
			// A failure while dismissing still drops the reference, so the next show starts over.
			dialog = null;
		}
	}
}
