/*
 * Shows one app-wide blocking spinner dialog through static methods. The single static Dialog is
 * created on the first showLoading and reused until a hide call drops it. Because the reference is
 * static, the dialog keeps the Context from the call that created it. Later showLoading calls with
 * a different Context reuse that dialog until it is hidden.
 */
package com.qualevel.moyamo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.qualevel.moyamo.R;

public class LoadDialog {

    private static Dialog dialog;

    public static void showLoading(Context context) {
        try {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.LoadDialog);
                ProgressBar progressBar = new ProgressBar(context);
                // Set full size.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.addContentView(progressBar, params);
                // The dialog is not cancelable, so back presses and outside touches cannot dismiss
                // it; only hideLoading removes it.
                dialog.setCancelable(false);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Dropping the reference lets the next call build a fresh dialog instead of reusing
            // one that failed to show.
            dialog = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            dialog = null;
        }


    }

    /**
     * Dismisses the dialog only if it is showing, but always clears the reference, so the next
     * showLoading creates a new dialog with the caller's Context.
     */
    public static void hideLoading() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the no-argument hideLoading: it dismisses and clears the shared dialog.
     */
    public static void hideLoading(Context context) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
