// Stand-in for the Facebook SDK 3.x UiLifecycleHelper (com.facebook.UiLifecycleHelper): 3.x is not
// served beside the 7.x SDK the app uses. With no Facebook session or share dialog here, the
// activity's lifecycle calls have nothing to forward to.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {
    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
    }
}
