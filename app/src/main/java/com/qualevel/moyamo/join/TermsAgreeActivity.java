/*
 * Shows the location-terms page in a WebView and, once the user taps agree, signs in again with
 * credentials saved in preferences. The page URL arrives in the launching intent's
 * "term_location_url" extra and setupWebView loads it during onCreate. The agree click marks
 * "terms_lbs", copies auth_id, my_pwd and country_code into fields, and starts a Volley sign-in
 * request whose response listener reads those fields again. An authorized reply saves the session
 * values and finishes. Any other status clears all preferences and finishes, while error codes and
 * network failures go through showErrorDialog, whose OK button also finishes.
 */
package com.qualevel.moyamo.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.ConfDialog;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceConf;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.MoyamoWebView;

public class TermsAgreeActivity extends AppCompatActivity {
    private Context context;
    private int emptyIntArray[] = new int[] {};

    /**
     * Filled from preferences on the agree click and read later by the sign-in response handler,
     * so they must be set before requestSignIn runs.
     */
    private String authId = "";
    private String password = "";
    private String countryCode = "";

    private Activity activity;

    private String termsLocationUrl;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color. TRANSPARENT));

        setContentView(R.layout.activity_terms_agree);

        context = this;
        activity = this;

        // 동의 버튼 리스너 설정
        ((Button) findViewById(R.id.btn_agree)).setOnClickListener(clickListener);

        Intent intent = getIntent();
        if(intent != null) {
            if(intent.getExtras() != null) {
                // Stays null when the intent has no extras or no such key, and the value goes
                // straight to loadUrl.
                termsLocationUrl = intent.getExtras().getString("term_location_url");
            }
        }

        loadTermsPage();
    }

    // 약관보기 페이지 로드
    private void loadTermsPage() {
        webView = (WebView) findViewById(R.id.web_terms_location);

        setupWebView(webView, termsLocationUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // 클릭 이벤트 처리
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch(v.getId()) {

                // 약관 동의
                case R.id.btn_agree: {
                    // The agreement flag is written before the sign-in request is sent, not in its
                    // response.
                    CommonUtils.setPrefValue(context, "terms_lbs", true); //위치정보 사용 약관 동의 끝.

                    authId = CommonUtils.getPrefValue(context, "auth_id", "");
                    password = CommonUtils.getPrefValue(context, "my_pwd", "");
                    countryCode = CommonUtils.getPrefValue(context, "country_code", "");

                    // The saved password is passed as the authCode argument; countryCode is not
                    // sent but is kept for saving on success.
                    requestSignIn(password, authId);



                } break;
            }
        }
    };

    /**
     * Enables JavaScript and DOM storage, fits the page to the screen width, turns off zoom, and
     * wipes history, form data and cache. LOAD_NO_CACHE keeps each load from using cached content,
     * and loadUrl runs last.
     */
    private void setupWebView(WebView wv, String url) {
        wv.setWebViewClient(new MoyamoWebView(context));
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setAllowFileAccess(true);
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv.getSettings().setAppCacheEnabled(true);
        wv.getSettings().setDefaultFontSize(10);

        //WebView 내부 캐쉬삭제
        wv.clearHistory();
        wv.clearFormData();
        wv.clearCache(true);
        wv.setDrawingCacheEnabled(false);

        //WebView 내부 캐쉬삭제
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setDisplayZoomControls(false);


        wv.loadUrl(url);
    }

    private void requestSignIn(String authCode, String authId) {

        String versionName = CommonUtils.getVersionName(context);

        AngelServiceHelper.requestSignIn(context
                ,authCode
                ,authId
                ,versionName
                ,createSignInListener()
                ,createErrorListener());

    }

    private Response.Listener<AngelResponse> createSignInListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleSignInResponse(response);
            }
            public void handleSignInResponse(AngelResponse response) {

                // Code "0" means the status decides the outcome, "1" carries an error to show, and
                // any other code is ignored, leaving the screen open.
                if(response.code.equals("0")) {

                    // Skips every preference write when the activity is already finishing, such as
                    // when the user left while the request was in flight.
                    if(isFinishing()) {
                        return;
                    }

                    if(response.result.status.equals("USER_AUTHORIZED")) {

                        //인증코드 업데이트
                        String authtoken = response.result.auth_token;   //인증 토큰
                        Long uid = response.result.uid; //유저 uid
                        AngelServiceConf conf = response.result.conf;
                        String role = response.result.role; //유저 권한
                        boolean is_new_user = response.result.is_new_user;

                        // Persists the token, uid, latest version, API URL, the authId and
                        // countryCode captured on the click, the role and the new-user flag before
                        // the screen closes.
                        CommonUtils.saveConfValtoPreference(context, authtoken, uid, conf.latest_ver, conf.api_url, authId, role, countryCode, is_new_user);

                        boolean need_nick_check = response.result.need_nick_check;
                        finish();

                    }

                    else { //인증오류
                        // Any status other than USER_AUTHORIZED wipes every stored preference and
                        // closes without a message.
                        CommonUtils.RemoveAllPref(context); //프리퍼런스 삭제
                        finish();
                    }

                }
                else if(response.code.equals("1")) {

                    //ErrorCodeTable 에 등록된 경우 메세지 표시 . 아니면 서버가 보내준 메세지 표시
                    String resultMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    // Mode 1 with finish set, so confirming the message also closes this screen.
                    showErrorDialog(1, resultMsg, true);

                }

            }
        };
    }
    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Every Volley failure shows the same server_error text, whatever the error holds.
                showErrorDialog(1, context.getResources().getString(R.string.server_error).toString(), true);
            }
        };
    }

    /**
     * The dialog is shown only while the activity is not finishing. OK dismisses it and finishes
     * when bFinish is true, and cancel only dismisses. If anything here throws, such as a missing
     * button view, the dialog is dismissed and the activity finishes regardless of bFinish.
     */
    private void showErrorDialog(int dialogMode, String strType, final boolean bFinish)
    {
        final ConfDialog errDlg = new ConfDialog(context, strType, dialogMode);

        try {
            if(activity != null) {
                if(!activity.isFinishing()) {
                    errDlg.show();
                }
            }

            //확인 버튼
            Button btnOk = (Button) errDlg.findViewById(R.id.btn_dialog_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errDlg.dismiss();
                    if (bFinish)
                        finish();
                }
            });

            Button btnCancel = (Button) errDlg.findViewById(R.id.btn_dialog_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errDlg.dismiss();
                }
            });
        }
        catch (Exception e){
            if(errDlg.isShowing()) {
                errDlg.dismiss();
            }

            finish();
        }
    }

}
