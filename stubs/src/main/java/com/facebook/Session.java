// Stand-in for the Facebook SDK 3.x session (com.facebook.Session): 3.x is not served beside the
// 7.x SDK the app uses. Facebook is a sign-in service; no session opens here.
package com.facebook;

public class Session {
    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }
}
