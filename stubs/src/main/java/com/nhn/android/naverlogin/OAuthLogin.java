// Stand-in for the Naver login SDK's OAuthLogin (com.nhn.android.naverlogin.OAuthLogin): the SDK is
// not served by any registry. No sign-in service is reachable here, so no token is ever held.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

public class OAuthLogin {

    private static OAuthLogin instance;

    private boolean initialized;

    public static synchronized OAuthLogin getInstance() {
        if (instance == null) {
            instance = new OAuthLogin();
        }
        return instance;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
        initialized = true;
    }

    /** No sign-in service is reachable: the handler is told the login failed. */
    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        handler.run(false);
    }

    public String getAccessToken(Context context) {
        return null;
    }

    /** There is no token to delete, so this always succeeds. */
    public boolean logoutAndDeleteToken(Context context) {
        return true;
    }

    public String getLastErrorCode(Context context) {
        return "NONE";
    }

    public String getLastErrorDesc(Context context) {
        return "";
    }

    public String getState(Context context) {
        return initialized ? "NEED_LOGIN" : "NEED_INIT";
    }
}
