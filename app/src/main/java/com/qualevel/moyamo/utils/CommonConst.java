/*
 * Shared constants for the app, plus one helper: dialog kinds and types, activity request and
 * result codes, string keys, tab and list indices, action names, share targets, and resource
 * arrays for categories, settings and banners. Every field is final except the two container ids
 * and the static activity slot in ActivityReference. makeUrl fills share templates declared here,
 * such as SHARE_POST_URL, and puts a base address in front of the result. Several arrays are
 * parallel by index, so an entry added or moved in one must be matched in its partner.
 */
package com.qualevel.moyamo.utils;

import android.app.Activity;
import android.content.Context;

import com.qualevel.moyamo.R;

import org.stringtemplate.v4.ST;

public class CommonConst
{
    /**
     * A final false flag, so every check against it takes the off branch unless the value here is
     * changed and the code rebuilt.
     */
    public static final boolean DBG = false;
    /**
     * Dialog kinds run from 1 to 3, while the DLG_TYPE values below start at 0, so the two
     * numberings overlap and a number's meaning can't be told from its value alone.
     */
    public static final int DLG_KIND_PUSH_ALARM_PERMIT = 1;
    public static final int DLG_KIND_PUSH_ALARM_PERMIT_CONFIRM = 2;
    public static final int DLG_KIND_PUSH_ALARM_PERMIT_CANCEL = 3;
    /**
     * Dialog layouts numbered 0 to 8 with no gaps or repeats; DownloadFileAsync passes
     * DLG_TYPE_TEXT, together with one message string, to CommonUtils.showConfDialog.
     */
    public static final int DLG_TYPE_EDIT = 0;
    public static final int DLG_TYPE_TEXT = 1;
    public static final int DLG_TYPE_TEXT_TWO_BUTTON = 2;
    public static final int DLG_TYPE_TWO_BUTTON = 3;
    public static final int DLG_TYPE_CATEGORY_SEL = 4;
    public static final int DLG_TYPE_THREE_BUTTON = 5;
    public static final int DLG_TYPE_ONE_BUTTON = 6;
    public static final int DLG_TYPE_TWO_BUTTON_W_REPORT = 7;
    public static final int DLG_TYPE_REPORT_TYPE_SEL = 8;

    /**
     * The constant names are lowercase, so name() gives and valueOf() expects that spelling:
     * valueOf("story") works, but valueOf("STORY") throws IllegalArgumentException.
     */
    public enum ContentType { question, story, event, all, bookmark};

    /**
     * Not final, unlike the other fields here, so any code can reassign these ids at runtime and
     * readers see the latest value.
     */
    public static String CONTAINER_ID_MAIN_LIST = "mainlist";
    public static String CONTAINER_ID_MY = "mylist";

    /**
     * Result codes between 1000 and 4500, all distinct, so a receiver can tell the outcomes apart
     * by value alone.
     */
    public static final int RESULT_CODE_BOARD_REMOVED = 1000;
    public static final int RESULT_CODE_BOAST_REMOVED = 1500;
    public static final int RESULT_CODE_POST_UPDATED = 2000;
    public static final int RESULT_CODE_BOAST_UPDATED = 2500;
    public static final int RESULT_CODE_EXPERT_COMMENTED = 3000;
    public static final int RESULT_CODE_BOOKMARK_REMOVE = 4000;
    public static final int RESULT_CODE_ALARM_POST_READ = 4500;

    /**
     * The string text is what identifies each count, not the constant name; ANSWER_COUNT holds
     * comment_cnt, so anything keyed by it uses that text.
     */
    public static final String USER_COUNT = "user_cnt";
    public static final String BOOKMARK_STORY_COUNT = "bookmark_story_cnt";
    public static final String STORY_COUNT = "story_cnt";
    public static final String POST_COUNT = "post_cnt";
    public static final String BOOKMARK_COUNT = "bookmark_cnt";
    public static final String ANSWER_COUNT = "comment_cnt";
    public static final String BOOKMARK_POST_COUNT = "bookmark_post_cnt";
    public static final String MESSAGE_ENABLED = "message_enabled";

    public static final int LIST_TAB_NEW = 0;
    public static final int LIST_TAB_ANSWER = 1;
    public static final int LIST_TAB_POPULATE = 2;
    public static final int LIST_TAG_TAB_DIC = 0;
    public static final int LIST_TAG_TAB_QS = 1;
    public static final int LIST_TAG_TAB_MEMBER = 2;
    public static final int LIST_BK_SRCH_TAB_QS = 0;
    public static final int LIST_BK_SRCH_TAB_COMMENT = 1;
    public static final int LIST_BK_SRCH_TAB_BOOKMARK = 2;

    /**
     * Two keys with the same text would address the same entry, so new keys need text of their
     * own.
     */
    public static final String KEY_TAB_IDX = "tabidx";
    public static final String KEY_TAB_KIND = "tabkind";
    public static final String KEY_IMG_PATH = "key_img_path";
    public static final String KEY_IMG_CNT = "key_img_cnt";
    public static final String KEY_ALARM_CUR_TAB_IDX = "a_cur_tab_idx";
    public static final String KEY_RECOMEND_CUR_TAB_IDX = "r_cur_tab_idx";
    public static final String IMG_MULTI_SEL_CNT = "img_selected_cnt";
    public static final String IMG_MULTI_ALL_PATH = "img_all_path";

    public static final String KEY_NEED_REFRESH = "need_refresh";
    public static final String KEY_NEED_NICK_CHECK = "need_nick_check";

    public static final String KEY_TITLE = "tab_title";
    public static final String KEY_SORTBY = "softby";
    public static final String KEY_FILTER = "filter";
    public static final String KEY_ACTIVITY_TYPE = "run_activity_type";

    public static final String KEY_MY_NAME = "my_name";
    public static final String KEY_MY_photo = "my_photo";
    public static final String KEY_MY_photo_ORG = "my_photo_org";
    public static final String KEY_MY_photo_BG = "my_photo_bg";

    public static final String KEY_NEW_USER = "new_user";
    public static final String KEY_FROM_PROFILE = "from_profile";
    public static final String KEY_FROM_MAIN_TAB = "from_main_tab";

    public static final String KEY_COUNTRY_ISO = "my_country_iso";
    public static final String KEY_CONTENT_TYPE = "content_type";

    public static final String KEY_TERMS_SVC_URL = "term_svc_url";
    public static final String KEY_TERMS_PRIVACY_URL = "term_privacy_url";
    public static final String KEY_TERMS_LOCATION_URL = "term_location_url";

    /**
     * The first two and the last four action names are bare words, while the middle three carry
     * the package prefix; actions are matched by their full text, so the exact string matters.
     */
    public static final String ACTION_ALARMLIST_REFRESH = "ALARMLIST_NEED_REFRESH";
    public static final String ACTION_PROFILE_REFRESH = "PROFILE_NEED_REFRESH";
    public static final String ACTION_NEW_MESSAGE = "com.qualevel.moyamo.ACTION_NEW_MESSAGE";
    public static final String ACTION_CLEAR_BADGE = "com.qualevel.moyamo.ACTION_CLEAR_BADGE";
    public static final String ACTION_UPDATE_BADGE = "com.qualevel.moyamo.ACTION_UPDATE_BADGE";
    public static final String ACTION_CHATLIST_REFRESH = "ACTION_CHATLIST_REFRESH";
    public static final String ACTION_EXPERTLIST_REFRESH = "ACTION_EXPERTLIST_REFRESH";
    public static final String ACTION_SUB_TAB_CHANGE = "SUB_TAB_CHANGE";
    public static final String ACTION_GO_RECOMMEND = "GO_RECOMMEND";

    /**
     * Image pick request codes: gallery 0, camera 1, crop 2. They are distinct, so one result
     * handler can branch on the code.
     */
    public static final int REQ_CODE_CAMERA = 1;
    public final static int CROP_FROM_CAMERA = 2;
    public static final int REQ_CODE_GALLERY = 0;
    /**
     * A separate 0/1 pair with the same values as REQ_CODE_GALLERY and REQ_CODE_CAMERA, so the two
     * sets can't be told apart by value.
     */
    public static final int GALLERY_ITEM = 0;
    public static final int GALLERY_END = 1;

    /**
     * REQ_CODE_PROFILE_EDIT equals RESULT_CODE_BOARD_REMOVED at 1000; Android passes the request
     * code and the result code to onActivityResult as separate arguments, so the two do not clash.
     */
    public static final int REQ_CODE_JOIN = 100;
    public static final int REQ_CODE_PROFILE_EDIT = 1000;

    /**
     * No request code in this class repeats another, which lets a single handler switch on them.
     */
    public static final int REQ_CODE_NEW_BOARD = 10;
    public static final int REQ_CODE_DETAIL_BOARD = 20;
    public static final int REQ_CODE_NEW_BOAST = 30;
    public static final int REQ_CODE_EXAM_RESULT = 6000;
    public static final int REQ_CODE_FULLSCREEN_IMAGE = 5000;

    public static final int REQ_CODE_APP_ACCESS_RIGHT = 200;

    public static final String ITEM_POSITION = "item_position";

    public final static String WEB_URL_KEY = "web_url_key";
    /**
     * The standard URL for an empty page.
     */
    public final static String WEB_BLANK_URL = "about:blank";

   public static final String POST_CONTENT = "post_text";
   public static final String POST_CREATOR_ID = "creator_id";
   public static final String POST_CATEGORY_ID = "cur_category_id";
   public static final String BOAST_PHOTO_DESC_KEY = "boast_photo_desc";

    public static final String CHAT_TEXT_CONTENT = "chat_text_content";
    public static final String CHAT_IMG_CONTENT_O = "chat_img_content_O";
    public static final String CHAT_IMG_CONTENT_M = "chat_img_content_m";
    public static final String CHAT_RECEIVED_TIME = "chat_received_time";

    public static final String ROLE_MANAGER = "manager";
    public static final String ROLE_EXPERT = "expert";
    public static final String ROLE_MEMBER = "member";
    /**
     * Two-letter ISO 3166 country code in uppercase; comparisons against it must use the same
     * case.
     */
    public static final String KR_COUNTRY_ISO = "KR";
    public static final String KEY_GALLERY_TYPE = "gallery_type";
    public static final String KEY_GALLERY_ID = "gallery_id";
    public static final String KEY_GALLERY_BG = "gallery_bg";
    public static final String KEY_GALLERY_TITLE = "gallery_title";
    public static final String KEY_GALLERY_DESC = "gallery_desc";


    /**
     * View types numbered 0 to 5 with no gaps, with VIEW_TYPE_ERROR last.
     */
    public static final int VIEW_TYPE_Q = 0;
    public static final int VIEW_TYPE_S = 1;
    public static final int VIEW_TYPE_TE = 2;
    public static final int VIEW_TYPE_RE = 3;
    public static final int VIEW_TYPE_RI = 4;
    public static final int VIEW_TYPE_ERROR = 5;

    // Fills the <id1>, <id2>, ... placeholders of the template and prefixes the base url
    public static String makeUrl(Context cxt, String shareHeadUrl, String strUrlOrg, String... strParam)
    {
        // StringTemplate's default delimiters are angle brackets, so <id1> in the template is an
        // attribute; for example, SHARE_IMAGE_URL with params "7" and "9" renders
        // /share?pid=7&fid=9.
        ST stSearchUrl = new ST(strUrlOrg);
        // strParam is null only when a caller passes null explicitly; in that case nothing is
        // bound before rendering.
        if(strParam != null)
        {
            // Counting from 1 binds the first argument to id1 and the second to id2, matching the
            // placeholder names in the share templates.
            Integer idIndex = 1;
            for(String param: strParam)
            {
                stSearchUrl.add("id" + idIndex.toString(), param);
                idIndex++;
            }
        }

        String strUrl = stSearchUrl.render();
        // The prefix is added after rendering, so angle brackets in shareHeadUrl are kept as
        // written rather than treated as template syntax.
        strUrl = shareHeadUrl + strUrl;

        return strUrl;
    }

    /**
     * Label resources for the share targets; entry i pairs with SHARE_PACKAGE entry i, so both
     * arrays must keep the same length and order.
     */
    public static final int[] SHARE_ITEM = {
            R.string.share_facebook,
            R.string.share_kakaos,
            R.string.share_band
    };

    public static final String[] SHARE_PACKAGE = {
            "com.facebook.katana",
            "com.kakao.story",
            "com.nhn.android.band"
    };

    public static final String MoyamoShareUrl = "https://www.share.example";
    /**
     * Path templates for makeUrl: each <idN> is replaced by the Nth extra argument, and the
     * rendered path goes after the base address passed in.
     */
    public static final String SHARE_POST_URL = "/share?pid=<id1>";
    public static final String SHARE_COMMENT_URL = "/share?cid=<id1>";
    public static final String SHARE_IMAGE_URL = "/share?pid=<id1>&fid=<id2>";

    public enum GalleryType { user_gallery, main_gallery };
    public enum GalleryContentType { photo, html };

    /**
     * Category ids, five of them, aligned by index with Category_title; the ids are not in numeric
     * order, so position, not value, ties an id to its title.
     */
    public static final Long[] Category_id =
    {
            -1L,
            10L,11L,13L,8L
    };

    /**
     * The fourth title is header_5 and the fifth is header_4, which pairs them with ids 13 and 8
     * at the same positions in Category_id.
     */
    public static final int[] Category_title =
    {
            R.string.txt_q_header_1, R.string.txt_q_header_2, R.string.txt_q_header_3,R.string.txt_q_header_5,R.string.txt_q_header_4
    };


    /**
     * Ten settings titles; inserting one shifts the index of every later entry.
     */
    public static final int[] Settings_sub_title =
    {
            R.string.txt_svc_info, R.string.txt_expert_info, R.string.txt_notice_info,R.string.txt_svc_help,
            R.string.txt_settings_terms_svc, R.string.txt_settings_terms_privacy,R.string.txt_settings_free_board,
            R.string.txt_svc_faq,R.string.txt_svc_etiquette,R.string.txt_settings_terms_location
    };

    /**
     * Four banner background colors, aligned by index with Event_banner_txt_color so each
     * background keeps its matching text color.
     */
    public static final int[] Event_banner_bg_color =
    {
            R.color.bannerbg_1,
            R.color.bannerbg_2,
            R.color.bannerbg_3,
            R.color.bannerbg_4
    };

    public static final int[] Event_banner_txt_color =
    {
            R.color.bannertxt_1,
            R.color.bannertxt_2,
            R.color.bannertxt_3,
            R.color.bannertxt_4
    };

    public enum FeedsType {question, story, event, featured_event, issue};

    /**
     * Report type ids run from 1 to 4, not from 0 like most index constants here.
     */
    public static final int[] Report_type_id =
    {
            1,2,3,4
    };

    public static final int GO_TOP_IDX = 2;
    public static final int GO_TOP_IDX_4 = 4;

    public static final String ACTIVITY_TYPE = "Activity_type";
    public static final String ACTIVITY_TITLE = "activity_title";
    public static final String FROM_ACTIVITY = "from_activity";
    public static final String LINK_URL_ID = "share_link_url";
    public static final String IMG_MAX_COUNT = "img_max_count";
    public static final String IMG_SET_COUNT = "img_set_count";

    public static final String IMG_SCALE_TYPE = "img_scale_type";

    public static final String IMG_LIST_KEY = "image_list_id";
    public static final String IMG_CUR_PAGE_KEY = "image_cur_page_id";
    public static final String IMG_BITMAP_KEY = "image_bmp_id";
    public static final String IMG_VIEW_TYPE_KEY = "image_view_type";
    public static final String IMG_URL_KEY = "image_url_id";
    public static final String IMG_TYPE_LOCAL = "img_local";
    public static final String IMG_TYPE_NETWORK = "img_network";
    public static final String IMG_SELECTED_ID = "img_id";
    public static final String PROFILE_INFO = "profile_info";
    public static final String USER_ID_KEY = "user_id";

    public static final String POST_ID_KEY = "post_id";
    public static final String POST_CONTENT_TYPE_KEY = "ContentType";
    public static final String CHAT_ID_KEY = "chat_id";
    public static final String CHAT_MEMBER_KEY = "chat_member_id";
    public static final String CHAT_MEMBER_NAME = "chat_member_name";
    public static final String FROM_NOTI_KEY = "from_noti";
    public static final String FROM_JOIN_KEY = "from_join";
    public static final String NOTI_CONTENT_KEY = "noti_content";
    public static final String NOTI_CREATOR_NAME_KEY = "noti_creator";
    public static final String SHARE_FROM_COMMENT_KEY = "share_comment";
    public static final String TAG_EVENT_ITEM = "event_item";
    public static final String TAG_CAN_SHARE = "can_share";
    public static final String FROM_OTHER_APPS = "from_other_apps";
    public static final String SHARE_INFO_KEY = "share_info";
    public static final String ACTIVITY_BOOKMARK = "bookmark";


    /**
     * Tab names are declared in a different order from their TAB_IDX values below: List 0, Boast
     * 1, Search 2, Alarm 3, My 4.
     */
    public static final String TAB_LIST = "List";
    public static final String TAB_ALARM = "Alarm";
    public static final String TAB_SEARCH = "Search";
    public static final String TAB_MY = "My";
    public static final String TAB_BOAST = "Boast";

    public static final int TAB_IDX_LIST = 0;
    public static final int TAB_IDX_BOAST = 1;
    public static final int TAB_IDX_SEARCH = 2;
    public static final int TAB_IDX_ALARM_LIST = 3;
    public static final int TAB_IDX_MY = 4;

    /**
     * My-tab and alarm-tab indices each count from 0 and reuse the same numbers as the list tabs,
     * so which set a value belongs to depends on where it is used.
     */
    public static final int MY_TAB_WRITE = 0;
    public static final int MY_TAB_ANSWER = 1;
    public static final int MY_TAB_BOOKMARK = 2;

    public static final int ALARM_TAB_NEW = 0;
    public static final int ALARM_TAB_CHAT = 1;
    public static final int ALARM_TAB_EXPERT1 = 2;

    /**
     * NEW, ANSWER and POPULATE reuse 0 to 2 like LIST_TAB_*, the alarm tabs take 3 and 4, and the
     * numbering then jumps to 6 and 7, leaving 5 unassigned here.
     */
    public final static int INNER_TAB_ALARM_NEW = 3;
    public final static int INNER_TAB_ALARM_EXPERT1 = 4;
    public final static int INNER_TAB_NEW = 0;
    public final static int INNER_TAB_ANSWER = 1;
    public final static int INNER_TAB_POPULATE = 2;
    public final static int INNER_TAB_MY_BOAST = 6;
    public final static int INNER_TAB_TAG_SEARCH = 7;

    public final static int LIST_BK_TAB_QUESTION = 0;
    public final static int LIST_BK_TAB_BOAST = 1;

    public final static String TRACE_CATEGORY = "A_User_action";
    public final static String TRACE_ACTION_MAIN_TAB = "메인 탭 변경";
    public final static String TRACE_ACTION_NEW_POST = "질문하기 버튼선택";
    public final static String TRACE_ACTION_NEW_BOAST = "이야기하기 버튼선택";
    public final static String TRACE_ACTION_FROM_OTHER_APPS = "외부 앱에서 사진공유";
    public final static String TRACE_ACTION_SEARCH = "검색 버튼 선택";
    public final static String TRACE_ACTION_SHOP = "모야모 샵이동";
    public final static String TRACE_ACTION_NAV_SEL = "햄버거 메뉴 선택";

    public final static String SEARCH_TYPE = "search_type";
    public final static String SEARCH_KIND_MY = "my_contents_search";
    public final static String SEARCH_KIND_NORMAL = "normal_search";
    public final static String IS_NEW_USER = "is_new_user";
    public final static String IS_BLOCKED_USER = "is_blocked_user";

    //외부 웹페이지 이동
    public final static String MOYAMO_SHOP_HOME = "home";
    public final static String MOYAMO_SHOP_MY = "mypage";
    public final static String MOYAMO_SHOP_CART = "cart";
    public final static String PROFILE_SEARCH = "profile_srch";

    public final static String UPDATE_FCM_TOKEN = "update_fcm_token";
    public final static String MOYAMO_FCM_TOKEN = "moyamo_fcm_token";

    public final static String SET_EXPERT_BADGE = "set_expert_badge";
    public final static String SET_NEW_ANSWER_BADGE = "set_new_answer_badge";

    /**
     * Both times begin with a space, so appending one to a date-only string gives a date and a
     * time separated by a space.
     */
    public final static String SEARCH_BADGE_MID_NIGHT =" 00:00:00";
    public final static String SEARCH_BADGE_BASE_TIME =" 06:00:00";
    public final static int KEY_TYPE_STORY = 0;
    public final static int KEY_TYPE_CLINIC = 1;
    public final static int KEY_TYPE_ISSUES = 2;

    //search kind 정의
    public final static String SEARCH_COLLECTION = "list";
    public final static String SEARCH_EXAM_LIST = "exam_list";
    public final static String SEARCH_EXAM ="exam";
    public final static String SEARCH_DIC ="search";
    public final static String SEARCH_DETAIL ="detail";
    public final static String SEARCH_KEYWORD ="keyword_id";
    public final static String SEARCH_COL_ID ="collection_id";
    public final static String SEARCH_PROFILE ="profile";
    public final static String SEARCH_WEB ="web";

    /**
     * A process-wide slot for one Activity: it is null until something is assigned, and after that
     * it holds whatever was assigned last.
     */
    public static class ActivityReference
    {
        public static Activity sActivityReference;
    }

    /**
     * Permission indices 0 to 4 are consecutive, so they can index an array of five entries.
     */
    public static final int PERMISSION_LOCATION     = 0;
    public static final int PERMISSION_STORAGE      = 1;
    public static final int PERMISSION_SMS          = 2;
    public static final int PERMISSION_PHONE        = 3;
    public static final int PERMISSION_CONTACT      = 4;

    /**
     * The constants are camelCase, so name() returns, for example, newQuestion, and valueOf needs
     * that exact spelling.
     */
    public enum ActivityType { newQuestion, newAnswer, newStory, newComment, newMessage, newEvent };

}
