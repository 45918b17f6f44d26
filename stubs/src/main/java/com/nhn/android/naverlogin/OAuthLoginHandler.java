// Stand-in for the Naver login SDK's OAuthLoginHandler: the SDK is not served by any registry. The
// app's handler is told whether the login succeeded.
package com.nhn.android.naverlogin;

import android.os.Handler;

public abstract class OAuthLoginHandler extends Handler {
    public abstract void run(boolean success);
}
