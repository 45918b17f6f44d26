/*
 * Signs a user in or up by phone number: the user picks a country, enters a name and phone number,
 * requests an SMS auth number, then submits that number with all terms agreed. The shared click
 * listener validates input and starts each server call through AngelServiceHelper. The Volley
 * listeners built by the create methods handle the replies, hide the loading dialog, and then
 * either save the session to preferences and open the profile or main screen, or show a ConfDialog
 * through showDialog. A verify reply of USER_NOT_EXISTS, or the user confirming the WRONG_PASSWORD
 * dialog, leads to signUp. Three settings requests started in onCreate fill the terms URLs that
 * the terms screen receives.
 */
package com.qualevel.moyamo.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.ConfDialog;
import com.qualevel.moyamo.MoyamoMainActivity;
import com.qualevel.moyamo.MyProfileSetActivity;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.countrycode.Country;
import com.qualevel.moyamo.countrycode.CountryPickerDialog;
import com.qualevel.moyamo.countrycode.CountryPickerListener;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceConf;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ContryCodeHeadNumber;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.qualevel.moyamo.utils.LoadDialog;
import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

public class JoinNewActivity extends AppCompatActivity {

    private Context context;
    private Activity activity;
    private EditText phoneNumEdit;
    private EditText authNumEdit;
    private EditText nameEdit;
    private CheckBox agreeAllCheck;
    private CheckBox termsServiceCheck;
    private CheckBox termsPrivacyCheck;
    private CheckBox termsLocationCheck;
    private Button reqAuthButton;
    private TextView termsViewText;
    private Button joinButton;
    private TextView countryNameText;
    private TextView countryCodeText;
    private LinearLayout countrySelectLayout;

    /**
     * Counts how many of the three term boxes are checked. The check listener adds one on each
     * check and subtracts one on each uncheck, and reaching 3 turns on agree-all.
     */
    private int checkedTermsCount = 0;
    /**
     * Phone text with spaces removed, refreshed on each request or join tap. The verify and
     * sign-up calls send it, and it is saved to preferences on success.
     */
    private String phoneNumber = "";
    /**
     * Phone text as typed (trimmed only on the request tap). The join tap tests its length, and
     * the wrong-password message embeds it.
     */
    private String inputId = "";
    /**
     * Name with outer whitespace trimmed and newlines removed. It is sent on sign-up and stored
     * under "my_pwd" after authorization.
     */
    private String userName = "";
    /**
     * The three terms URLs stay empty strings until the matching settings reply with code "0"
     * arrives.
     */
    private String serviceTermsUrl = "";
    private String privacyTermsUrl = "";
    private String locationTermsUrl = "";
    /**
     * ISO country code taken from the device in initViews or from the picker. Phone-number
     * validation uses it.
     */
    private String countryIso = "";
    /**
     * Dial code as read back from the "country_code" preference. It stays empty when no country is
     * known, and then the auth request is refused with the not-supported dialog.
     */
    private String countryCode = "";

    private boolean termsAgreed = false;
    private boolean joinFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        this.context = this;
        this.activity = this;

        // initViews runs first because the settings replies write to fields only and need no
        // views. Those three requests are asynchronous, so the screen is usable before the URLs
        // arrive.
        initViews();

        loadTermsUrl();
        loadPrivacyUrl();
        loadLbsUrl();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.moyamo_def_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the exit item closes the screen; every item still goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_exit:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One listener serves the request button, join button, terms text and country row, dispatching
     * on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()) {
                case R.id.btn_req_auth_num :
                    CommonUtils.Keyboard_Close(context, activity);
                    // Clears any earlier auth number when a new one is requested, so a stale code
                    // is not left in the field.
                    authNumEdit.setText("");
                    inputId = phoneNumEdit.getText().toString().trim();
                    userName = nameEdit.getText().toString().trim();
                    // trim only strips the ends, so newlines inside a pasted name are removed
                    // separately.
                    userName = userName.replace("\n","");

                    // Checks run in this order and stop at the first failure: country known, name
                    // present, name length at most 20 by getStrLength, phone present, phone valid
                    // for the country.
                    if (countryCode.length() > 0) {
                        if (userName.length() > 0) {
                            // The 20 limit is measured by getStrLength rather than String.length.
                            if (CommonUtils.getStrLength(userName) <= 20) {
                                if (inputId.length() > 0) {
                                    // Strips the spaces the formatting watcher inserts, so "12 34"
                                    // becomes "1234". Other separators are left in place.
                                    phoneNumber = phoneNumEdit.getText().toString().replaceAll(" ", "");

                                    String selCountryCode = countryCodeText.getText().toString();

                                    Boolean isCorrectNum = false;
                                    // Validation uses the ISO code, not the dial code shown next
                                    // to the field.
                                    isCorrectNum = CommonUtils.ValidatePhoneNumber(phoneNumber, countryIso);

                                    if (isCorrectNum) {
                                        if (phoneNumber.length() > 0) {
                                            // The label switches to resend and the toast appears
                                            // as soon as the request is sent, before any reply.
                                            reqAuthButton.setText(R.string.txt_join_enter_auth_resend);

                                            requestAuthNumber(userName, phoneNumber);
                                            Toast.makeText(context, context.getResources().getString(R.string.txt_join_info_auth_send).toString(), Toast.LENGTH_LONG).show();
                                        }
                                        else
                                            showDialog(1, context.getResources().getString(R.string.error_need_auth_id).toString(),false,false);
                                    } else
                                        showDialog(1, context.getResources().getString(R.string.error_num_valid_fail).toString(),false,false);
                                } else if (phoneNumEdit.getText().toString().length() == 0) {
                                    showDialog(1, context.getResources().getString(R.string.error_need_auth_id).toString(),false,false);
                                }
                            } else
                                showDialog(1, context.getResources().getString(R.string.txt_login_name_length_error).toString(),false,false);
                        } else if (userName.length() == 0) {
                            showDialog(1, context.getResources().getString(R.string.error_need_name).toString(),false,false);
                        }
                    }
                    else
                        showDialog(1, context.getResources().getString(R.string.error_not_support).toString(),false,false);
                    break;
                case R.id.btn_join :
                    CommonUtils.Keyboard_Close(context, activity);
                    // The join path tests only whether any phone text exists; formatting is not
                    // checked again here.
                    inputId = phoneNumEdit.getText().toString();

                    if (inputId.length() > 0) {
                        phoneNumber = phoneNumEdit.getText().toString().replaceAll(" ", "");

                        String authNumber = authNumEdit.getText().toString();
                        userName = nameEdit.getText().toString().trim();
                        userName = userName.replace("\n","");

                        // Checks run in this order: name empty, name longer than 20, auth number
                        // empty, agree-all unchecked. Only when all pass is verifyAuthNumber
                        // called.
                        if (CommonUtils.getStrLength(userName) == 0) {
                            showDialog(1, context.getResources().getString(R.string.txt_login_need_name).toString(),false,false);
                        }
                        else if (CommonUtils.getStrLength(userName) > 20)
                            showDialog(1, context.getResources().getString(R.string.txt_login_name_length_error).toString(),false,false);
                        else {
                            if (authNumber.length() > 0) {
                                // Agree-all stands for all three terms, because the check listener
                                // keeps it in step with them.
                                if (agreeAllCheck.isChecked())
                                    verifyAuthNumber(phoneNumber, authNumber);
                                else
                                    showDialog(1, context.getResources().getString(R.string.txt_join_need_terms_agree).toString(),false,false);
                            } else
                                showDialog(1, context.getResources().getString(R.string.error_need_auth_num).toString(),false,false);
                        }
                    } else {
                        showDialog(1, context.getResources().getString(R.string.txt_login_need_id).toString(),false,false);
                    }
                    break;
                case R.id.txt_terms_view :
                    // Passes the URLs as they stand at the tap. A URL is an empty string if its
                    // settings reply has not arrived or did not return code "0".
                    intent = new Intent(context, JoinTermsNewActivity.class);
                    intent.putExtra("term_svc_url", serviceTermsUrl);
                    intent.putExtra("term_privacy_url", privacyTermsUrl);
                    intent.putExtra("term_location_url", locationTermsUrl);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case R.id.ll_country_select :
                    // A new picker dialog is built on every tap and dismisses itself from the
                    // selection callback.
                    CountryPickerDialog picker = new CountryPickerDialog(context,"국가선택");
                    picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    picker.setListener(new CountryPickerListener() {
                        @Override
                        public void onSelectCountry(String name,
                                                    String code,
                                                    String diastring
                        ) {
                            countryNameText.setText(name);
                            countryCodeText.setText(diastring);

                            // The dial code is saved under "country_code" and then read back, so
                            // the field and the preference hold the same value. countryIso takes
                            // the picker's code for later validation.
                            String countryDialCode2 = CommonUtils.getCountryCodeRmPlus(diastring);
                            CommonUtils.setPrefValue(context, "country_code", countryDialCode2);
                            countryIso = code;
                            countryCode = CommonUtils.getPrefValue(context, "country_code","");

                            picker.dismiss();
                        }
                    });
                    picker.show();
                    break;
            }

        }
    };


    /**
     * Keeps agree-all, the three term boxes, the join button and checkedTermsCount in step with
     * one another.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.chk_agree_all :
                    if (isChecked) {
                        // The join button is enabled only while agree-all is checked.
                        joinButton.setEnabled(true);

                        // setChecked notifies only when a box's state actually changes, so terms
                        // already checked are not counted twice. Example: with service checked
                        // (count 1), checking agree-all fires privacy and location, and the count
                        // reaches 3. Agree-all is already checked, so it is not set again.
                        termsServiceCheck.setChecked(true);
                        termsPrivacyCheck.setChecked(true);
                        termsLocationCheck.setChecked(true);
                    }
                    else {
                        joinButton.setEnabled(false);

                        if (termsServiceCheck.isChecked() && termsPrivacyCheck.isChecked()
                                && termsLocationCheck.isChecked()) {
                            termsServiceCheck.setChecked(false);
                            termsPrivacyCheck.setChecked(false);
                            termsLocationCheck.setChecked(false);
                        }
                    }
                    break;
                case R.id.chk_terms_service :
                case R.id.chk_terms_privacy :
                case R.id.chk_terms_location :
                    if (isChecked) {
                        checkedTermsCount++;

                        // Only the third check turns on agree-all. The isChecked test stops
                        // agree-all from being set again while it is itself checking the terms.
                        if (checkedTermsCount == 3 && !agreeAllCheck.isChecked()) {
                            agreeAllCheck.setChecked(true);
                        }
                    }
                    else {
                        checkedTermsCount--;

                        if (agreeAllCheck.isChecked()) {
                            agreeAllCheck.setChecked(false);
                        }
                    }
                    break;
            }
        }
    };

    private void initViews() {
        // The device's ISO code picks the country shown by default.
        countryIso = CommonUtils.getCountrylso(context);
        phoneNumEdit = (EditText) findViewById(R.id.edit_phone_num);
        // The watcher inserts separators as the user types, which is why the request and join taps
        // strip spaces.
        phoneNumEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        authNumEdit = (EditText) findViewById(R.id.edit_auth_num);

        nameEdit = (EditText) findViewById(R.id.edit_name);

        agreeAllCheck = (CheckBox) findViewById(R.id.chk_agree_all);
        agreeAllCheck.setOnCheckedChangeListener(checkedChangeListener);
        termsServiceCheck = (CheckBox) findViewById(R.id.chk_terms_service);
        termsServiceCheck.setOnCheckedChangeListener(checkedChangeListener);
        termsPrivacyCheck = (CheckBox) findViewById(R.id.chk_terms_privacy);
        termsPrivacyCheck.setOnCheckedChangeListener(checkedChangeListener);
        termsLocationCheck = (CheckBox) findViewById(R.id.chk_terms_location);
        termsLocationCheck.setOnCheckedChangeListener(checkedChangeListener);

        reqAuthButton = (Button) findViewById(R.id.btn_req_auth_num);
        reqAuthButton.setOnClickListener(clickListener);
        termsViewText = (TextView) findViewById(R.id.txt_terms_view);
        termsViewText.setOnClickListener(clickListener);
        joinButton = (Button) findViewById(R.id.btn_join);
        joinButton.setOnClickListener(clickListener);

        countryNameText = (TextView) findViewById(R.id.txt_country_name);
        countryCodeText = (TextView) findViewById(R.id.txt_country_code);

        // The new Country is replaced by the lookup result, which is null when the ISO code has no
        // entry. In that case no dial code is shown and countryCode stays empty until a country is
        // picked.
        Country contryInfo = new Country();
        contryInfo = ContryCodeHeadNumber.getContryInfo(context, countryIso);

        if (contryInfo != null) {
            String countryDialCode = CommonUtils.getCountryCodeRmPlus(contryInfo.getDialCode());
            CommonUtils.setPrefValue(context, "country_code", countryDialCode);

            countryNameText.setText(contryInfo.getName());
            countryCodeText.setText(contryInfo.getDialCode());
            countryCode = CommonUtils.getPrefValue(context, "country_code","");
        }
        else
            countryNameText.setText(getText(R.string.sel_country));

        countrySelectLayout = (LinearLayout) findViewById(R.id.ll_country_select);
        countrySelectLayout.setOnClickListener(clickListener);
    }

    /**
     * Shows no loading dialog; the reply handlers below do not wait on one.
     */
    private void requestAuthNumber(String userName, String phoneNum) {
        AngelServiceHelper.requestAuthNumber(context, userName, phoneNum,
                createAuthNumberListener(), createAuthNumberErrorListener());
    }

    private Response.Listener<AngelResponse> createAuthNumberListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                this.handleResponse(response);
            }

            // Code "0" leaves the screen unchanged. Code "1" shows the message ErrorCodeTable
            // gives for the reply's error code and message. Any other code is ignored.
            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    String status = response.result.status;
                }
                else if (response.code.equals("1")) {
                    String errMsg = ErrorCodeTable.get_Error_Msg(context,
                            response.result.error_code, response.message);
                    showDialog(1, errMsg,false,false);
                }
            }
        };
    }

    private Response.ErrorListener createAuthNumberErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure shows the server-error dialog, whose OK closes this screen
                // because buFinish is true.
                LoadDialog.hideLoading();
                showDialog(1, context.getResources().getString(R.string.server_error).toString(),true,false);
            }
        };
    }

    private void verifyAuthNumber(String phoneNum, String authNum) {
        // Every reply path of the verify listeners hides this loading dialog again.
        LoadDialog.showLoading(context);

        String app_version = CommonUtils.getVersionName(context);
        AngelServiceHelper.requestVerifyAuthNumber(context, phoneNum, authNum, app_version,
                createVerifyAuthListener(), createVerifyAuthErrorListener());
    }

    private Response.Listener<AngelResponse> createVerifyAuthListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                this.handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    String status = response.result.status;

                    // Hidden before status is examined, so a reply with code "0" and a null status
                    // ends with no dialog.
                    LoadDialog.hideLoading();
                    if (status != null) {
                        if (status.equals("USER_AUTHORIZED")) {
                            String auth_token = response.result.auth_token;
                            Long uid = response.result.uid;
                            AngelServiceConf conf = response.result.conf;
                            String role = response.result.role;
                            boolean is_new_user = response.result.is_new_user;

                            // Saves the token, uid, the conf's latest version and API URL, phone
                            // number, role, dial code and new-user flag. The conf is dereferenced
                            // here, so an authorized reply must carry it.
                            CommonUtils.saveConfValtoPreference(context, auth_token, uid,
                                    conf.latest_ver, conf.api_url, phoneNumber, role, countryCode, is_new_user);

                            // Stores the user name under "my_pwd" and records all three terms as
                            // agreed, since joining required agree-all.
                            CommonUtils.setPrefValue(context, "my_pwd", userName);
                            CommonUtils.saveTermsPrefValue(context, true, true, true);

                            // need_nick_check sends the user to the profile screen as an existing
                            // user; otherwise the main screen opens.
                            if (response.result.need_nick_check)
                                goToProfileSet(uid, userName, false);
                            else {
                                Intent intent = new Intent(context, MoyamoMainActivity.class);
                                // The main screen opens with top-clearing flags, and finish
                                // removes this screen so back does not return to it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }
                        else if (status.equals("USER_NOT_EXISTS")) {
                            // 회원가입 호출
                            CommonUtils.Keyboard_Close(context, activity);
                            signUp(userName, phoneNumber);
                        }
                        else if (status.equals("WRONG_PASSWORD")) {
                            // Style 2 with rejoin true relabels OK to new join, and OK then calls
                            // signUp. Cancel is relabeled to re-enter and clears the auth field.
                            String msg = getString(R.string.txt_join_wrong_password1)
                                       + inputId
                                     + getString(R.string.txt_join_wrong_password2);

                            showDialog(2, msg,false,true);
                        }
                        else
                            showDialog(1, context.getResources().getString(R.string.error_unverified).toString(),false,false);
                    }
                }
                else if(response.code.equals("1")) {
                    // A code "1" or unknown reply shows a dialog whose OK closes this screen.
                    LoadDialog.hideLoading();
                    String errMsg = ErrorCodeTable.get_Error_Msg(context,
                            response.result.error_code, response.message);
                    showDialog(1, errMsg,true,false);
                }
                else {
                    LoadDialog.hideLoading();
                    showDialog(1, context.getResources().getString(R.string.server_error).toString(),true,false);
                }
            }
        };
    }

    private Response.ErrorListener createVerifyAuthErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadDialog.hideLoading();
                showDialog(1, context.getResources().getString(R.string.server_error).toString(),true,false);
            }
        };
    }

    /**
     * On grant, fills the phone field with the number CommonUtils reads from the device, and the
     * formatting watcher reformats it. A denial only shows a short toast.
     */
    PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            phoneNumber = CommonUtils.getPhoneNumber(context);
            phoneNumEdit.setText(phoneNumber);
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_phone_sms_permissio_denied), Toast.LENGTH_SHORT)
                    .show();
        }

    };

    private void signUp(String userName, String phoneNum) {
        // Every reply path of the sign-up listeners hides this loading dialog again.
        LoadDialog.showLoading(context);

        String app_version = CommonUtils.getVersionName(context);
        AngelServiceHelper.requestSignUp(context, userName, phoneNum, app_version,
                createSignUpListener(), createSignUpErrorListener());
    }

    private Response.Listener<AngelResponse> createSignUpListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                this.handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    String status = response.result.status;

                    if(status != null) {
                        if (status.equals("USER_AUTHORIZED")) {
                            // In this handler the loading dialog is hidden in every branch once
                            // the reply is handled.
                            LoadDialog.hideLoading();
                            String auth_token = response.result.auth_token;
                            Long uid = response.result.uid;
                            AngelServiceConf conf = response.result.conf;
                            String role = response.result.role;
                            boolean is_new_user = response.result.is_new_user;

                            CommonUtils.saveConfValtoPreference(context, auth_token, uid,
                                    conf.latest_ver, conf.api_url, phoneNumber, role, countryCode, is_new_user);

                            CommonUtils.setPrefValue(context, "my_pwd", userName);
                            CommonUtils.saveTermsPrefValue(context, true, true, true);

                            // A successful sign-up always goes to the profile screen marked as a
                            // new user.
                            goToProfileSet(uid, userName, true);
                        }
                        else {
                            // An unrecognised status or a null status shows the unverified dialog
                            // and leaves the screen open.
                            LoadDialog.hideLoading();
                            showDialog(1, context.getResources().getString(R.string.error_unverified).toString(),false,false);
                        }
                    }
                    else {
                        LoadDialog.hideLoading();
                        showDialog(1, context.getResources().getString(R.string.error_unverified).toString(),false,false);
                    }
                }
                else if(response.code.equals("1")) {
                    LoadDialog.hideLoading();
                    String errMsg = ErrorCodeTable.get_Error_Msg(context,
                            response.result.error_code, response.message);
                    // Code "1" and unknown codes show a dialog whose OK closes this screen.
                    showDialog(1, errMsg,true,false);
                }
                else {
                    LoadDialog.hideLoading();
                    showDialog(1, context.getResources().getString(R.string.server_error).toString(),true,false);
                }
            }
        };
    }

    private Response.ErrorListener createSignUpErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadDialog.hideLoading();
                showDialog(1, context.getResources().getString(R.string.server_error).toString(),true,false);
            }
        };
    }

    /**
     * Only the new_user flag is passed to the profile screen. This screen is then finished, so
     * back does not return to the join form.
     */
    private void goToProfileSet(Long uid, String userName, boolean isNewUser) {

        Intent intent = new Intent(context, MyProfileSetActivity.class);
        intent.putExtra("new_user", isNewUser);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * dialogStyle selects the ConfDialog layout. buFinish makes OK close this screen. rejoin, with
     * style 2, relabels both buttons and makes OK call signUp.
     */
    private void showDialog(int dialogStyle, String txtMsg, final boolean buFinish, final boolean rejoin){
        final ConfDialog dialog = new ConfDialog(context, txtMsg, dialogStyle);
        try{
            // The dialog is shown only while the activity is alive, but its buttons are wired
            // either way.
            if ( activity != null && !activity.isFinishing())
                dialog.show();

            // The buttons come from the dialog's layout. Any exception while wiring them is
            // caught, and the dialog is dismissed if it is showing.
            Button okButton = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            if (dialogStyle == 2) {
                if (rejoin)
                    okButton.setText(R.string.txt_join_btn_new_join);
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // buFinish takes precedence, so a dialog that closes the screen never starts a
                    // sign-up.
                    if (buFinish)
                        finish();
                    else if (dialogStyle == 2) {
                        if (rejoin)
                            signUp(userName, phoneNumber);
                    }
                }
            });

            Button cancelButton = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            if (dialogStyle == 2) {
                if (rejoin)
                    cancelButton.setText(R.string.txt_join_btn_re_enter);
            }
            // For every style, cancel clears the auth field and restores the request label, so the
            // user can ask for a new code.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    authNumEdit.setText("");
                    reqAuthButton.setText(R.string.txt_join_req_auth_num);
                    dialog.dismiss();
                }
            });
        }catch (Exception e){
            if(dialog.isShowing())
                dialog.dismiss();
        }
    }


    /**
     * The three loaders differ only in the settings key ("terms", "privacy", "lbs") and in which
     * URL field the reply fills.
     */
    private void loadTermsUrl() {
        AngelServiceHelper.GetSettingsUrlInfo(context, "terms",
                createTermsUrlListener(), createSettingsErrorListener());
    }

    private void loadPrivacyUrl() {
        AngelServiceHelper.GetSettingsUrlInfo(context, "privacy",
                createPrivacyUrlListener(), createSettingsErrorListener());
    }

    private void loadLbsUrl() {
        AngelServiceHelper.GetSettingsUrlInfo(context, "lbs",
                createLbsUrlListener(), createSettingsErrorListener());
    }

    private Response.Listener<AngelResponse> createTermsUrlListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                this.handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                // Only code "0" replaces the URL; any other reply keeps the current value.
                if (response.code.equals("0")) {
                    serviceTermsUrl = response.result.redirect_url;
                }
            }
        };
    }

    private Response.Listener<AngelResponse> createPrivacyUrlListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                this.handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    privacyTermsUrl = response.result.redirect_url;
                    }
                }
        };
    }

    private Response.Listener<AngelResponse> createLbsUrlListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                this.handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    locationTermsUrl = response.result.redirect_url;
                }
            }
        };
    }

    /**
     * One shared error listener ignores failures, so the affected URL stays an empty string.
     */
    private Response.ErrorListener createSettingsErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
