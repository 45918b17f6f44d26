/*
 * Builds and queues Volley requests to the older server API. Each public method packs its
 * arguments through params(), which drops null values. It then hands them to one of three senders:
 * get() puts them in the URL query, post() sends them as a form body, and multipart() puts them in
 * the query and attaches files as parts. All three add the saved token from headers() and pass
 * AngelResponse.class to a request on the shared VolleySingleton queue, so replies reach the given
 * listeners later. RequestShopUrl only builds an address and queues nothing.
 */
package com.qualevel.moyamo.service;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.qualevel.moyamo.util.Constants;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.volley.toolbox.GsonRequest;
import com.qualevel.moyamo.volley.toolbox.MultipartRequest;
import com.qualevel.moyamo.volley.toolbox.VolleySingleton;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older generation's server access. The server is the app's TEST server (the
 * moyamo.server.url setting); server-relative paths of images and pages are prefixed with
 * MOYAMO_DOMAIN. Each request goes to the path named after its method, with the callers'
 * arguments as its parameters, and hands the AngelResponse to the callers' listeners.
 */
public class AngelServiceHelper {

    public static final String MOYAMO_HTTP = "http";
    /**
     * Trailing slashes are stripped so that joining with "/" + name gives exactly one slash. A
     * base ending in "api//" becomes "api", and RequestFeeds then goes to "api/RequestFeeds".
     */
    public static final String MOYAMO_DOMAIN = Constants.INSTANCE.getAPI_BASE_URL_TEST().replaceAll("/+$", "");
    /** Posts per page. */
    public static final Integer LIMIT_COUNT = 10;
    /** Chat messages per page. */
    public static final Integer LIMIT_COUNT_20 = 20;

    /**
     * Arguments must alternate key, value. An odd count throws ArrayIndexOutOfBoundsException when
     * the last key looks for its value, and a key that is not a String throws ClassCastException.
     */
    private static Map<String, String> params(Object... keysAndValues) {
        // LinkedHashMap keeps insertion order, so query parameters appear in argument order. The
        // map is mutable, which the upload methods rely on when they add indexed keys to it.
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Null values are dropped rather than sent as "null", so an optional argument simply
            // vanishes: params("offset", null, "query", "rose") gives only query=rose. Other
            // values go through String.valueOf, so an int 3 becomes "3" and a boolean becomes
            // "true" or "false".
            if (keysAndValues[i + 1] != null) params.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        return params;
    }

    private static String url(String name, Map<String, String> query) {
        // Uri.Builder percent-encodes each key and value, so spaces, ampersands or non-ASCII text
        // in a search word arrive intact. An empty map yields the bare path.
        Uri.Builder builder = Uri.parse(MOYAMO_DOMAIN + "/" + name).buildUpon();
        for (Map.Entry<String, String> e : query.entrySet()) builder.appendQueryParameter(e.getKey(), e.getValue());
        return builder.build().toString();
    }

    /** The signed-in user's token, as the old layer saved it. */
    private static Map<String, String> headers(Context context) {
        Map<String, String> headers = new HashMap<>();
        // The token is read from preferences on every request, so a newly saved token takes effect
        // on the next call. With none saved, an empty Authorization header is sent.
        headers.put("Authorization", CommonUtils.getPrefValue(context, "auth_token", ""));
        return headers;
    }

    private static void get(Context context, String name, Map<String, String> query,
                            Listener<AngelResponse> listener, ErrorListener errorListener) {
        // Adding to the queue returns at once, and the listener or error listener runs when the
        // response or failure arrives. Parameters travel only in the URL, because the body
        // argument is null.
        VolleySingleton.getInstance().getRequestQueue().add(new GsonRequest<>(Request.Method.GET, url(name, query),
                AngelResponse.class, (Map<String, String>) null, headers(context), listener, errorListener));
    }

    private static void post(Context context, String name, Map<String, String> form,
                             Listener<AngelResponse> listener, ErrorListener errorListener) {
        // Unlike get(), the parameters go in the form body and the URL carries no query.
        VolleySingleton.getInstance().getRequestQueue().add(new GsonRequest<>(Request.Method.POST, MOYAMO_DOMAIN + "/" + name,
                AngelResponse.class, form, headers(context), listener, errorListener));
    }

    /** Text values in the query, pictures as the file parts photo0, photo1 … */
    private static void multipart(Context context, String name, Map<String, String> query, Map<String, File> files,
                                  Listener<AngelResponse> listener, ErrorListener errorListener) {
        // Text values stay in the URL query rather than becoming form parts. The body string is
        // null and the files map supplies the parts, which may be none at all.
        VolleySingleton.getInstance().getRequestQueue().add(new MultipartRequest<>(Request.Method.POST, url(name, query),
                AngelResponse.class, (String) null, files, headers(context), listener, errorListener));
    }

    // posts and feed

    public static void RequestFeeds(Context context, Long offset, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestFeeds", params("offset", offset), listener, errorListener);
    }

    /**
     * filter and sort are primitives, so they always appear in the query, while lastPostId and
     * userId are left out when null.
     */
    public static void RequestPosts(Context context, String contentType, int filter, int sort, Long lastPostId, Long userId,
                                    Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestPosts", params("content_type", contentType, "filter", filter, "sort", sort,
                "last_post_id", lastPostId, "user_id", userId), listener, errorListener);
    }

    /**
     * Any of the four arguments that is null is omitted from the query, so a call with only
     * contentType sends a single parameter.
     */
    public static void RequestPostsTimeLine(Context context, String contentType, Long lastId, Long offset, String keywordId,
                                            Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestPostsTimeLine", params("content_type", contentType, "last_id", lastId, "offset", offset,
                "keyword_id", keywordId), listener, errorListener);
    }

    public static void RequestUserPosts(Context context, Long userId, String contentType, int filter, int sort, Long lastPostId,
                                        Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestUserPosts", params("user_id", userId, "content_type", contentType, "filter", filter,
                "sort", sort, "last_post_id", lastPostId), listener, errorListener);
    }

    /**
     * written is a primitive boolean and is always sent as "true" or "false". The nullable
     * arguments are omitted when null.
     */
    public static void RequestUserPostsTimeLine(Context context, Long userId, boolean written, String contentType, Long lastId,
                                                Long offset, String keywordId,
                                                Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestUserPostsTimeLine", params("user_id", userId, "written", written, "content_type", contentType,
                "last_id", lastId, "offset", offset, "keyword_id", keywordId), listener, errorListener);
    }

    public static void RequestBookMarks(Context context, Long userId, String contentType, Long offset, String keywordId,
                                        Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestBookMarks", params("user_id", userId, "content_type", contentType, "offset", offset,
                "keyword_id", keywordId), listener, errorListener);
    }

    public static void RequestMakePost(Context context, String requestId, String contentType, String content,
                                       List<UploadContent> uploadContents, Long eventId,
                                       Listener<AngelResponse> listener, ErrorListener errorListener) {
        // params() returns a mutable map, so the loop below can add photo_desc entries to this
        // same query.
        Map<String, String> query = params("request_id", requestId, "content_type", contentType, "content", content, "event_id", eventId);
        Map<String, File> files = new LinkedHashMap<>();
        // A null list sends the post with no pictures and an empty files map.
        if (uploadContents != null) {
            // Part names use the list index, so a photo and its description share a number, and an
            // item without a path leaves a gap. For uploads [A with a path, B with only a
            // description, C with a path], the parts are photo0 and photo2, and the query gains
            // photo_desc1.
            for (int i = 0; i < uploadContents.size(); i++) {
                UploadContent upload = uploadContents.get(i);
                if (upload.photo_path != null) files.put("photo" + i, new File(upload.photo_path));
                if (upload.photo_desc != null) query.put("photo_desc" + i, upload.photo_desc);
            }
        }
        multipart(context, "RequestMakePost", query, files, listener, errorListener);
    }

    public static void RequestUpdatePosts(Context context, String contentType, Long postId, String content,
                                          List<PictureInfoService> pictures, Long eventId,
                                          Listener<AngelResponse> listener, ErrorListener errorListener) {
        // Unlike RequestMakePost, no request_id is sent; the post is named by post_id.
        Map<String, String> query = params("content_type", contentType, "post_id", postId, "content", content, "event_id", eventId);
        Map<String, File> files = new LinkedHashMap<>();
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                PictureInfoService picture = pictures.get(i);
                // A picture that has a file_id is sent by id and not uploaded again. Only when
                // file_id is null is the local bitmap_path sent as a file. For [a kept picture
                // with id 7, a new picture], the query has file_id0=7 and the request has the part
                // photo1.
                if (picture.file_id != null) query.put("file_id" + i, picture.file_id);
                else if (picture.bitmap_path != null) files.put("photo" + i, new File(picture.bitmap_path));
                // The description is sent for either kind of picture, under the same index as the
                // picture.
                if (picture.bitmap_desc != null) query.put("photo_desc" + i, picture.bitmap_desc);
            }
        }
        multipart(context, "RequestUpdatePosts", query, files, listener, errorListener);
    }

    /**
     * The page address goes in as a query value, so Uri.Builder encodes its ? and & rather than
     * letting them split the outer URL.
     */
    public static void RequestMetaTagInfo(Context context, String url, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestMetaTagInfo", params("url", url), listener, errorListener);
    }

    public static void RequestGetEvents(Context context, Long offset, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestGetEvents", params("offset", offset), listener, errorListener);
    }

    // search and tags

    public static void RequestSearch(Context context, String query, Long offset, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestSearch", params("query", query, "offset", offset), listener, errorListener);
    }

    public static void RequestSearchTop(Context context, Long id, String name, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestSearchTop", params("id", id, "name", name), listener, errorListener);
    }

    public static void RequestUserSearch(Context context, String keywordId, Long referenceId,
                                         Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestUserSearch", params("keyword_id", keywordId, "reference_id", referenceId), listener, errorListener);
    }

    public static void RequestUserPostInfo(Context context, Long userId, String query,
                                           Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestUserPostInfo", params("user_id", userId, "query", query), listener, errorListener);
    }

    public static void GetTagInfo(Context context, String tag, String isUser, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "GetTagInfo", params("tag", tag, "is_user", isUser), listener, errorListener);
    }

    public static void RequestDic(Context context, String url, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestDic", params("url", url), listener, errorListener);
    }

    // chat

    public static void RequestChatList(Context context, Long offset, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestChatList", params("offset", offset), listener, errorListener);
    }

    public static void RequestGetChatMsg(Context context, Long chatId, Long oldestMessageId,
                                         Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestGetChatMsg", params("chat_id", chatId, "oldest_message_id", oldestMessageId), listener, errorListener);
    }

    public static void RequestSendChatMsg(Context context, Long chatId, String text, String imagePath,
                                          Listener<AngelResponse> listener, ErrorListener errorListener) {
        Map<String, File> files = new LinkedHashMap<>();
        // A null or empty path sends the message with no file part. A non-empty path is always
        // sent under the fixed name photo0, since a chat message carries at most one picture here.
        if (imagePath != null && imagePath.length() > 0) files.put("photo0", new File(imagePath));
        multipart(context, "RequestSendChatMsg", params("chat_id", chatId, "text", text), files, listener, errorListener);
    }

    public static void SetChatMsgRead(Context context, Long messageId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        // State changes such as this one and the chat calls below use post(), so their ids travel
        // in the form body rather than the URL.
        post(context, "SetChatMsgRead", params("message_id", messageId), listener, errorListener);
    }

    public static void requestNewChat(Context context, Long memberId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "requestNewChat", params("member_id", memberId), listener, errorListener);
    }

    public static void PostChatLeave(Context context, Long chatId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "PostChatLeave", params("chat_id", chatId), listener, errorListener);
    }

    public static void PostChatBlock(Context context, Long chatId, Long userId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "PostChatBlock", params("chat_id", chatId, "user_id", userId), listener, errorListener);
    }

    public static void PostChatUnBlock(Context context, Long chatId, Long userId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "PostChatUnBlock", params("chat_id", chatId, "user_id", userId), listener, errorListener);
    }

    // notices

    public static void RequestAlarmNotices(Context context, Long offset, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestAlarmNotices", params("offset", offset), listener, errorListener);
    }

    public static void RequestNotices(Context context, Long offset, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestNotices", params("offset", offset), listener, errorListener);
    }

    /**
     * params() with no arguments yields an empty map, so the URL is the bare path with no query.
     */
    public static void RequestNotiInfo(Context context, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestNotiInfo", params(), listener, errorListener);
    }

    // account

    public static void requestSignUp(Context context, String userName, String phoneNumber, String appVersion,
                                     Listener<AngelResponse> listener, ErrorListener errorListener) {
        // Sign-up and sign-in also go through headers(), so they carry whatever token is saved,
        // which may be empty.
        post(context, "requestSignUp", params("user_name", userName, "phone_number", phoneNumber, "app_version", appVersion), listener, errorListener);
    }

    public static void requestSignIn(Context context, String authCode, String authId, String appVersion,
                                     Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "requestSignIn", params("auth_code", authCode, "auth_id", authId, "app_version", appVersion), listener, errorListener);
    }

    public static void requestAuthNumber(Context context, String userName, String phoneNumber,
                                         Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "requestAuthNumber", params("user_name", userName, "phone_number", phoneNumber), listener, errorListener);
    }

    public static void requestVerifyAuthNumber(Context context, String phoneNumber, String authNumber, String appVersion,
                                               Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "requestVerifyAuthNumber", params("phone_number", phoneNumber, "auth_number", authNumber,
                "app_version", appVersion), listener, errorListener);
    }

    public static void requestCheckNickName(Context context, String nickName, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "requestCheckNickName", params("nick_name", nickName), listener, errorListener);
    }

    public static void CreateUserProfile(Context context, Long userId, String name, String photoPath,
                                         Listener<AngelResponse> listener, ErrorListener errorListener) {
        Map<String, File> files = new LinkedHashMap<>();
        // The same rule as for chat images applies: only a non-empty path adds the photo0 part.
        if (photoPath != null && photoPath.length() > 0) files.put("photo0", new File(photoPath));
        multipart(context, "CreateUserProfile", params("user_id", userId, "name", name), files, listener, errorListener);
    }

    public static void RequestUserProfile(Context context, Long userId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestUserProfile", params("user_id", userId), listener, errorListener);
    }

    public static void RequestGetUserConf(Context context, Long userId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "RequestGetUserConf", params("user_id", userId), listener, errorListener);
    }

    /** Sends only the settings given; null ones stay as they are. */
    public static void RequestSetUserConf(Context context, Long userId, String expert, String chat, String push,
                                          Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "RequestSetUserConf", params("user_id", userId, "expert", expert, "chat", chat, "push", push), listener, errorListener);
    }

    public static void RequestLeave(Context context, Long userId, Listener<AngelResponse> listener, ErrorListener errorListener) {
        post(context, "RequestLeave", params("user_id", userId), listener, errorListener);
    }

    public static void GetSettingsUrlInfo(Context context, String div, Listener<AngelResponse> listener, ErrorListener errorListener) {
        get(context, "GetSettingsUrlInfo", params("div", div), listener, errorListener);
    }

    // shop

    /** The shop page's address, which the callers load in a web view. */
    public static String RequestShopUrl(Context context, String page) {
        // The returned string holds no Authorization header. Its only parameter is page, and a
        // null page gives the bare RequestShopUrl path.
        return url("RequestShopUrl", params("page", page));
    }
}
