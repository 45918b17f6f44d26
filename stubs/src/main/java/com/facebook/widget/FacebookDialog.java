// Stand-in for the Facebook SDK 3.x share dialog (com.facebook.widget.FacebookDialog): 3.x is not
// served beside the 7.x SDK the app uses. No Facebook app is installed here, so the share dialog
// can never be presented.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;

public class FacebookDialog {
    public enum ShareDialogFeature {SHARE_DIALOG}

    public static class PendingCall {
    }

    public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
        return false;
    }

    public PendingCall present() {
        return new PendingCall();
    }

    public static class ShareDialogBuilder {
        public ShareDialogBuilder(Activity activity) {
        }

        public ShareDialogBuilder setName(String name) {
            return this;
        }

        public ShareDialogBuilder setCaption(String caption) {
            return this;
        }

        public ShareDialogBuilder setLink(String link) {
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            return this;
        }

        public ShareDialogBuilder setPicture(String picture) {
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog();
        }
    }
}
