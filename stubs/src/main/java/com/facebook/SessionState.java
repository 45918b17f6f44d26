// Stand-in for the Facebook SDK 3.x session state (com.facebook.SessionState): 3.x is not served
// beside the 7.x SDK the app uses. Facebook is a sign-in service; no session opens here.
package com.facebook;

public enum SessionState {
    CLOSED;

    public boolean isOpened() {
        return false;
    }

    public boolean isClosed() {
        return this == CLOSED;
    }
}
