/*
 * Settings screen that shows local alarm and location preferences, loads the user's server-side
 * expert, chat and push settings into switches, and sends later toggles back to the server. It
 * also opens notice, help and terms pages in a web view and handles account withdrawal. initViews
 * wires every view and starts the asynchronous settings load, and the load response sets the
 * switches. The three init-done flags make the shared check listener ignore the first change event
 * on the push, expert and chat switches, so applying loaded values is not sent back to the server.
 * Network results arrive through Volley listeners built for each request, and failures show a
 * dialog whose OK button closes the screen.
 */
package com.qualevel.moyamo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualevel.moyamo.location.LocationChecker;
import com.qualevel.moyamo.service.AngelResponse;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.ErrorCodeTable;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class SettingsActivity extends AppCompatActivity {
    private Context context;
    private Activity activity;
    /**
     * Logged-in user id read from preferences; -1 means none is stored, which skips the role check
     * in initViews and makes leaveService reread it.
     */
    private Long uid;
    /**
     * Read only when a uid exists; "expert" and "manager" get the expert switch, its listener and
     * its default-on value.
     */
    private String myRole;
    private Switch locationSwitch;
    private Switch expertSwitch;
    private Switch chatSwitch;
    private Switch pushAlarmSwitch;
    private Switch soundSwitch;
    private Switch vibSwitch;
    private boolean soundOn;
    private boolean vibOn;
    private boolean locationOn;
    /**
     * Read once in initViews to choose the initial enabled state of the sound, vibration and
     * expert switches; this class never assigns it, so the boolean default false applies.
     */
    private boolean switchesEnabled;
    private LocationChecker locationChecker;
    /**
     * Title for the next web view page; setSubTitle writes it before each URL request and the
     * response handler reads it.
     */
    private String subTitle;
    /**
     * Each init-done flag starts false so the check listener swallows its switch's first change
     * event, which comes from applying the server value; once true, every toggle is sent to the
     * server.
     */
    private boolean pushInitDone;
    private boolean expertInitDone;
    private boolean chatInitDone;

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so Google Analytics records when this activity
        // starts and stops.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        uid = -1L;
        myRole = "";
        subTitle = "";
        pushInitDone = false;
        expertInitDone = false;
        chatInitDone = false;
        this.context = this;
        this.activity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is handled in onOptionsItemSelected, which treats it as back.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.txt_setting);
        // uid must be read before initViews, which uses it to decide whether to read the role and
        // set up the expert switch.
        uid = CommonUtils.getPrefValue(context, "uid", -1L);

        initViews();
        uid = CommonUtils.getPrefValue(context, "uid", -1L);

        // Tracker 초기화
        AngelSharpApplication application = (AngelSharpApplication) getApplication();
        Tracker tracker = application.getTracker(AngelSharpApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName("설정화면");
        // The custom &uid field tags this screen view with the user id, or -1 when none is stored.
        tracker.set("&uid", uid.toString());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Listeners are attached before setChecked, so an initial setChecked that changes a switch's
     * state fires checkListener, which only writes back the preference value just read.
     */
    private void initViews() {
        TextView noticeInfo = (TextView) findViewById(R.id.notice_info);
        // All eight text entries share clickListener, which dispatches on the view id.
        noticeInfo.setOnClickListener(clickListener);
        TextView serviceHelp = (TextView) findViewById(R.id.svc_help);
        serviceHelp.setOnClickListener(clickListener);
        TextView termsService = (TextView) findViewById(R.id.terms_service);
        termsService.setOnClickListener(clickListener);
        TextView termsPrivacy = (TextView) findViewById(R.id.terms_privacy);
        termsPrivacy.setOnClickListener(clickListener);
        TextView termsLocation = (TextView) findViewById(R.id.terms_location);
        termsLocation.setOnClickListener(clickListener);
        TextView serviceFaq = (TextView) findViewById(R.id.svc_faq);
        serviceFaq.setOnClickListener(clickListener);
        TextView serviceEtiquette = (TextView) findViewById(R.id.svc_etiquette);
        serviceEtiquette.setOnClickListener(clickListener);
        TextView serviceLeave = (TextView) findViewById(R.id.svc_leave);
        serviceLeave.setOnClickListener(clickListener);

        // The push switch gets no initial state here; it is set only when loadUserConf's response
        // arrives.
        pushAlarmSwitch = (Switch) findViewById(R.id.switch_push_alarm_use);
        pushAlarmSwitch.setOnCheckedChangeListener(checkListener);

        soundSwitch = (Switch) findViewById(R.id.switch_sound);
        soundSwitch.setOnCheckedChangeListener(checkListener);
        // Sound defaults to off and vibration to on when the preference has never been written.
        soundOn = CommonUtils.getPrefValue(context, "alarm_sound", false);
        soundSwitch.setChecked(soundOn);

        vibSwitch = (Switch) findViewById(R.id.switch_vib);
        vibSwitch.setOnCheckedChangeListener(checkListener);
        vibOn = CommonUtils.getPrefValue(context, "alarm_vib", true);
        vibSwitch.setChecked(vibOn);

        expertSwitch = (Switch) findViewById(R.id.switch_expert);
        View divExpertLine = findViewById(R.id.div_expert);
        // Without a stored uid the role is not read, and the expert switch keeps its layout
        // visibility with no listener.
        if(uid != -1L) {
            myRole = CommonUtils.getPrefValue(context, "my_role", "");
            if(myRole.equals("expert") || myRole.equals("manager")) {
                expertSwitch.setVisibility(View.VISIBLE);
                expertSwitch.setOnCheckedChangeListener(checkListener);
                divExpertLine.setVisibility(View.VISIBLE);
            } else {    // user일경우 안보이게
                expertSwitch.setVisibility(View.GONE);
                divExpertLine.setVisibility(View.GONE);
            }
        }
        chatSwitch = (Switch) findViewById(R.id.switch_chat);
        chatSwitch.setOnCheckedChangeListener(checkListener);
        // With switchesEnabled false, sound, vibration and expert start disabled; checking the
        // push switch later enables them.
        if (switchesEnabled)
            setSwitchesEnabled(true);
        else
            setSwitchesEnabled(false);

        // Asynchronous: the expert, chat and push switches keep their layout state until
        // userConfListener handles the response.
        loadUserConf(uid);

        locationSwitch = (Switch) findViewById(R.id.switch_location);
        // Location sharing defaults to on; the switch is disabled when LocationChecker reports no
        // way to get a location, but the stored preference keeps its value.
        locationOn = CommonUtils.getPrefValue(context, "location_add", true);
        locationSwitch.setOnCheckedChangeListener(checkListener);
        locationSwitch.setChecked(locationOn);
        locationChecker = new LocationChecker(context);
        if (locationChecker.canGetLocation())
            locationSwitch.setEnabled(true);
        else
            locationSwitch.setEnabled(false);

        //version 설정
        String curVersion = CommonUtils.getVersionName(context);
        TextView version = (TextView) findViewById(R.id.txt_app_version);
        version.setText("ver "+curVersion);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps an index to a string resource id from CommonConst.Settings_sub_title; an index at or
     * past the array length leaves subTitle unchanged, so index 9 needs at least 10 entries.
     */
    private void setSubTitle(int index) {

        if(index < CommonConst.Settings_sub_title.length)
            subTitle = context.getResources().getString(CommonConst.Settings_sub_title[index]);
    }

    /**
     * Only sound, vibration and expert follow the push switch; chat and location stay enabled
     * either way.
     */
    private void setSwitchesEnabled(boolean enabled) {
        if(enabled) {
            soundSwitch.setEnabled(true);
            vibSwitch.setEnabled(true);
            expertSwitch.setEnabled(true);
        } else {
            soundSwitch.setEnabled(false);
            vibSwitch.setEnabled(false);
            expertSwitch.setEnabled(false);
        }
    }

    /**
     * Sends only the expert value as "on" or "off", with null in the chat and push slots, and
     * stores the choice locally right away without waiting for the server reply.
     */
    private void requestExpertConf(boolean checked) {
        String expert_set = "";
        if(checked) {
            expert_set = "on";
        } else {
            expert_set = "off";
        }
        AngelServiceHelper.RequestSetUserConf(context, uid, expert_set, null, null, userConfSetListener(), userConfSetErrorListener());
        CommonUtils.setPrefValue(context, "alarm_expert", checked);
    }
    /**
     * Same pattern as requestExpertConf, with the value in the chat slot and saved under chat_use.
     */
    private void requestChatConf(boolean checked) {
        String chat_set = "";
        if(checked) {
            chat_set = "on";
        } else {
            chat_set = "off";
        }
        AngelServiceHelper.RequestSetUserConf(context, uid, null, chat_set, null, userConfSetListener(), userConfSetErrorListener());
        CommonUtils.setPrefValue(context, "chat_use", checked);
    }
    /**
     * The push value goes in the third slot and is saved under push_alarm_use.
     */
    private void requestPushAlarmConf(boolean checked) {
        String push_set = "";
        if(checked) {
            push_set = "on";
        } else {
            push_set = "off";
        }
        AngelServiceHelper.RequestSetUserConf(context, uid, null, null, push_set, userConfSetListener(), userConfSetErrorListener());
        CommonUtils.setPrefValue(context, "push_alarm_use", checked);
    }

    /**
     * Listener for the set request. Code "0" changes nothing on screen, code "1" maps the server
     * error code to a message through ErrorCodeTable and shows it, and any other code is ignored.
     */
    private Response.Listener<AngelResponse> userConfSetListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    // success
                    String expertSet = response.result.user_conf.noti;
                    String chatSet = response.result.user_conf.message;

                } else if (response.code.equals("1")) {
                    String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfDialog(1, errMsg, true);
                }
            }
        };
    }

    /**
     * Any Volley failure shows the generic server_error text, and the dialog's OK closes the
     * screen.
     */
    private Response.ErrorListener userConfSetErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConfDialog(1, context.getResources().getString(R.string.server_error).toString(), true);
            }
        };
    }

    /**
     * Fetches the stored user settings; userConfListener applies the response to the switches.
     */
    private void loadUserConf(Long uid) {
        AngelServiceHelper.RequestGetUserConf(context, uid, userConfListener(), userConfErrorListener());
    }

    private Response.Listener<AngelResponse> userConfListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            // A non-empty value checks its switch only when it equals "on"; "off" or any other
            // word unchecks it.
            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    // success
                    String expertSet = response.result.user_conf.noti;
                    String chatSet = response.result.user_conf.message;
                    String pushSet = response.result.user_conf.app_noti;

                    boolean switchStatus = false;

                    if(expertSet != null && expertSet.length() >0) {
                        switchStatus = expertSet.equals("on");
                        expertSwitch.setChecked(switchStatus);
                        // setChecked(false) on a switch that is already unchecked raises no change
                        // event, so the flag is set here; when the value is "on", setChecked(true)
                        // raises the event and the listener sets the flag instead.
                        if(!switchStatus) {
                            expertInitDone = true;
                        }
                    } else {    // 설정이 안되어있으면 ex&man일경우만 on
                        if(myRole.equals("expert") || myRole.equals("manager")) {
                            switchStatus = true;
                            expertSwitch.setChecked(switchStatus);

                        }
                    }
                    if(chatSet != null && chatSet.length() >0) {
                        switchStatus = chatSet.equals("on");
                        chatSwitch.setChecked(switchStatus);
                        if(!switchStatus) {
                            chatInitDone = true;
                        }
                    } else {   // 설정이 안되어있으면 on
                        // Chat defaults to on when unset; as with expert, the resulting first
                        // event is swallowed and the default stays local.
                        switchStatus = true;
                        chatSwitch.setChecked(switchStatus);
                    }
                    if(pushSet != null && pushSet.length() >0) {
                        switchStatus = pushSet.equals("on");
                        pushAlarmSwitch.setChecked(switchStatus);
                        // For example, app_noti "on" raises one event that enables the dependent
                        // switches and sets pushInitDone without a request; the user's next toggle
                        // to off then calls requestPushAlarmConf(false).
                        if(!switchStatus) {
                            pushInitDone = true;
                        }
                    } else {   // 설정이 안되어있으면 on
                        switchStatus = true;
                        pushAlarmSwitch.setChecked(switchStatus);
                    }

                } else if (response.code.equals("1")) {
                    String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfDialog(1, errMsg, true);
                }
            }
        };
    }

    private Response.ErrorListener userConfErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConfDialog(1, context.getResources().getString(R.string.server_error).toString(), true);
            }
        };
    }

    /**
     * divInfo selects which page the server returns a redirect URL for; subTitle must be set first
     * because the response handler reads it.
     */
    private void loadSettingsUrl(String divInfo) {
        AngelServiceHelper.GetSettingsUrlInfo(context, divInfo, settingsUrlListener(), settingsUrlErrorListener());
    }

    private Response.Listener<AngelResponse> settingsUrlListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                if (response.code.equals("0")) {
                    // success
                    String renNotice = response.result.redirect_url;
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("web_url_key", renNotice);
                    intent.putExtra("activity_title", subTitle);
                    startActivity(intent);

                } else if (response.code.equals("1")) {
                    String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfDialog(1, errMsg, true);
                }
            }
        };
    }

    private Response.ErrorListener settingsUrlErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConfDialog(1, context.getResources().getString(R.string.server_error).toString(), true);
            }
        };
    }

    /**
     * dlg_type 3 relabels the OK button with the cancel text; every call here uses type 1. The
     * dialog is shown only while the activity is not finishing, but its buttons are wired either
     * way, and any exception while wiring dismisses it and finishes the activity.
     */
    private void showConfDialog(int dlg_type, String msg, final boolean need_finish) {
        final ConfDialog dialog = new ConfDialog(context, msg, dlg_type);
        try {
            if (activity != null && !activity.isFinishing())
                dialog.show();
            Button b_ok = (Button) dialog.findViewById(R.id.btn_dialog_ok);
            if (dlg_type == 3)
                b_ok.setText(R.string.txt_cancel);
            b_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // need_finish is true in every call in this class, so confirming an error
                    // leaves the settings screen.
                    if (need_finish)
                        finish();
                }
            });
            Button b_cancel = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
            b_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            if(dialog.isShowing())
                dialog.dismiss();
            finish();
        }
    }

    /**
     * OK starts the withdrawal request; unlike showConfDialog, an exception here only dismisses
     * the dialog and keeps the activity open.
     */
    private void showLeaveDialog() {
        final SettingsLeaveDialog leaveDialog = new SettingsLeaveDialog(context);
        try {
            if (activity != null && !activity.isFinishing())
                leaveDialog.show();
            // The buttons are looked up after show(), which builds the dialog's layout in its
            // onCreate.
            Button ok = (Button) leaveDialog.findViewById(R.id.btn_leave_ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveDialog.dismiss();
                    leaveService();
                }
            });
            Button cancel = (Button) leaveDialog.findViewById(R.id.btn_leave_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveDialog.dismiss();
                }
            });
        } catch (Exception e) {
            if(leaveDialog.isShowing())
                leaveDialog.dismiss();
        }
    }

    /**
     * Rereads uid when the field holds no valid id, then sends the leave request; if no id is
     * stored it is still sent as -1.
     */
    private void leaveService() {
        if (uid == null || uid == -1L) {
            uid = CommonUtils.getPrefValue(context, "uid", -1L);
        }
        AngelServiceHelper.RequestLeave(context, uid, leaveListener(), leaveErrorListener());
    }
    private Response.Listener<AngelResponse> leaveListener() {
        return new Response.Listener<AngelResponse>() {
            @Override
            public void onResponse(AngelResponse response) {
                handleResponse(response);
            }

            private void handleResponse(AngelResponse response) {
                // On success all preferences are cleared, a short toast confirms the withdrawal,
                // and finishAffinity closes this activity and the ones below it in the task that
                // share its affinity.
                if (response.code.equals("0")) {
                    // success
                    CommonUtils.RemoveAllPref(context);
                    Toast.makeText(context, "모야모에서 탈퇴하였습니다.", Toast.LENGTH_SHORT).show();
                    finishAffinity();
                } else if (response.code.equals("1")) {
                    String errMsg = ErrorCodeTable.get_Error_Msg(context, response.result.error_code, response.message);
                    showConfDialog(1, errMsg, true);
                }
            }
        };
    }

    private Response.ErrorListener leaveErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConfDialog(1, context.getResources().getString(R.string.server_error).toString(), true);
            }
        };
    }

    /**
     * Each page entry sets subTitle before loading, because the response handler reads it; the
     * index selects the title in CommonConst.Settings_sub_title and the string selects the server
     * page. The withdraw entry opens a confirmation dialog instead.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.notice_info:
                    setSubTitle(2);
                    loadSettingsUrl("notices");
                    break;
                case R.id.svc_help:
                    setSubTitle(3);
                    loadSettingsUrl("tips");
                    break;
                case R.id.svc_faq:
                    setSubTitle(7);
                    loadSettingsUrl("faq");
                    break;
                case R.id.svc_leave:
                    showLeaveDialog();
                    break;
                case R.id.svc_etiquette:
                    setSubTitle(8);
                    loadSettingsUrl("etiquette");
                    break;
                case R.id.terms_service:
                    setSubTitle(4);
                    loadSettingsUrl("terms");
                    break;
                case R.id.terms_privacy:
                    setSubTitle(5);
                    loadSettingsUrl("privacy");
                    break;
                case R.id.terms_location:
                    setSubTitle(9);
                    loadSettingsUrl("lbs");
                    break;
            }
        }
    };

    /**
     * Sound, vibration and location only update local preferences, while push, expert and chat go
     * to the server once their init-done flag is set.
     */
    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.switch_push_alarm_use:
                    // Push sets the enabled state of the dependent switches on every change,
                    // including the first one from loading.
                    if(isChecked) {
                        setSwitchesEnabled(true);
                    } else {
                        setSwitchesEnabled(false);
                    }
                    // The first event is skipped because it comes from applying the loaded server
                    // value.
                    if(pushInitDone)
                        requestPushAlarmConf(isChecked);
                    else
                        pushInitDone = true;
                    break;
                case R.id.switch_sound:
                    CommonUtils.setPrefValue(context, "alarm_sound", isChecked);
                    break;
                case R.id.switch_vib:
                    CommonUtils.setPrefValue(context, "alarm_vib", isChecked);
                    break;
                case R.id.switch_location:
                    CommonUtils.setPrefValue(context, "location_add", isChecked);
                    break;
                case R.id.switch_expert:
                    if(expertInitDone)
                        requestExpertConf(isChecked);
                    else
                        expertInitDone = true;
                    break;
                case R.id.switch_chat:
                    if(chatInitDone)
                        requestChatConf(isChecked);
                    else
                        chatInitDone = true;
                    break;
            }
        }
    };
}
