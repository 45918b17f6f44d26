// Stand-in for the Naver login SDK's OAuthLogin (com.nhn.android.naverlogin.OAuthLogin): the SDK is
// not served by any registry. No Naver service is reachable here: login signs in the Naver account
// of this device (accountId) and holds an access token of the stand-in's own making,
// "naver.<account id>.<nonce>", which the backend stand-in takes as that Naver user.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class OAuthLogin {

    private static OAuthLogin instance;

    private boolean initialized;

    /** The Naver account this device is signed in with. */
    public String accountId = "2000001";

    private String accessToken;

    public static synchronized OAuthLogin getInstance() {
        if (instance == null) {
            instance = new OAuthLogin();
        }
        return instance;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
        initialized = true;
    }

    /** Signs the device's account in and tells the handler it succeeded. */
    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        accessToken = "naver." + accountId + "." + UUID.randomUUID().toString().replace("-", "");
        handler.run(true);
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public boolean logoutAndDeleteToken(Context context) {
        accessToken = null;
        return true;
    }

    public String getLastErrorCode(Context context) {
        return "NONE";
    }

    public String getLastErrorDesc(Context context) {
        return "";
    }

    public String getState(Context context) {
        return accessToken != null ? "OK" : initialized ? "NEED_LOGIN" : "NEED_INIT";
    }
}
