/*
 * Sends a multipart request whose parts come from a map of UTF-8 text values and a map of files,
 * and parses the JSON reply with Gson into the given response class. Each constructor adds its
 * parts to entityBuilder right away, and addStringBody can add more before the request is sent.
 * When Volley sends the request, getBody builds the entity and writes it to memory, and
 * getBodyContentType then reads the boundary-bearing content type from that same entity. A parsed
 * reply that is an AngelResponse also receives the server's Date header.
 */
package com.qualevel.moyamo.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.qualevel.moyamo.service.AngelResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Custom 이미지 업로드 포함 데이터 전송
 */
public class MultipartRequest<T> extends Request<T> {
    private static final String CONTENT_TYPE =
            String.format("text/plain; charset=%s", "utf-8");

    private final Class<T> responseClass;
    private final Gson gson;

    private final Listener<T> listener;
    private       Map<String, String> headers;
    private       Map<String, String> stringParams;
    private       Map<String, File> fileParams;

    /**
     * Parts gather here from the constructors and addStringBody. getBody builds a new entity from
     * it on each call, so every part added before that call is sent. The UTF-8 charset applies to
     * the part headers, such as field and file names.
     */
    MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create()
            .setCharset(Charset.forName("utf-8"))
            .setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

    /**
     * Null until getBody has run at least once; it is rebuilt on each getBody call.
     */
    HttpEntity entity;

    /**
     * 헤더 및 파일 전송 (stringParams 문자열은 사용하지 않음)
     *
     * @param method
     * @param url
     * @param responseClass
     * @param stringParams
     * @param fileParams
     * @param headers
     * @param listener
     * @param errorListener
     */
    public MultipartRequest(int method, String url, Class<T> responseClass, String stringParams, Map<String, File> fileParams, Map<String, String> headers, Listener<T> listener, ErrorListener errorListener) {
        // fileParams must not be null, because addFileParts iterates it. The String stringParams
        // argument is never read, so only files and headers are sent.
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.fileParams = fileParams;

        this.headers = headers;

        this.gson = new Gson();

        addFileParts();
    }

    /**
     *  헤더만 전송
     *
     * @param method
     * @param url
     * @param responseClass
     * @param headers
     * @param listener
     * @param errorListener
     */
    public MultipartRequest(int method, String url, Class<T> responseClass, Map<String, String> headers, Listener<T> listener, ErrorListener errorListener) {
        // No parts are added, so the body is an empty multipart entity carrying only the headers.
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;

        this.headers = headers;

        this.gson = new Gson();
    }


    /**
     * 헤더 및 스트링 값 전송 (filesString은 사용하지 않음)
     *
     * @param method
     * @param url
     * @param responseClass
     * @param stringParams
     * @param filesString
     * @param headers
     * @param listener
     * @param errorListener
     */
    public MultipartRequest(int method, String url, Class<T> responseClass, Map<String, String> stringParams, String filesString, Map<String, String> headers, Listener<T> listener, ErrorListener errorListener) {
        // stringParams must not be null, because addStringParts iterates it. filesString is never
        // read.
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;

        this.stringParams = stringParams;
        this.headers = headers;


        this.gson = new Gson();

        addStringParts();
    }

    /**
     * 스트링 값 및 파일 전송
     *
     * @param method
     * @param url
     * @param responseClass
     * @param stringParams
     * @param fileParams
     * @param listener
     * @param errorListener
     */
    public MultipartRequest(int method, String url, Class<T> responseClass, Map<String, String> stringParams, Map<String, File> fileParams, Listener<T> listener, ErrorListener errorListener) {
        // With no headers given, getHeaders falls back to Volley's defaults. Text parts are added
        // before file parts, so they come first in the body.
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.fileParams = fileParams;
        this.stringParams = stringParams;

        this.gson = new Gson();

        addStringParts();
        addFileParts();
    }
    /**
     * 헤더, 스트링 값(한글 데이터 등) 및 파일 전송
     *
     * @param method
     * @param url
     * @param responseClass
     * @param stringParams
     * @param fileParams
     * @param headers
     * @param listener
     * @param errorListener
     */
    public MultipartRequest(int method, String url, Class<T> responseClass, Map<String, String> stringParams, Map<String, File> fileParams, Map<String, String> headers, Listener<T> listener, ErrorListener errorListener) {
        // Both maps must be non-null. Text parts are added before file parts, in each map's
        // iteration order.
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.fileParams = fileParams;
        this.stringParams = stringParams;

        this.headers = headers;

        this.gson = new Gson();

        addStringParts();
        addFileParts();
    }

    /**
     * 문자열 추가
     *
     * @param param
     * @param value
     */
    public void addStringBody(String param, String value) {
        // Creates the map on first use, so this works after constructors that left stringParams
        // null, and getParams then sees the added value.
        if (stringParams == null) {
            stringParams = new HashMap<String, String>();
        }
        // For a name already present, the map entry is replaced but the builder gains a second
        // part with the same name, so the body carries both values.
        stringParams.put(param, value);
        entityBuilder.addPart(param, new StringBody(value, ContentType.create("text/plain", Charset.forName("UTF-8"))));
    }

    private void addStringParts() {
        // Each entry becomes a text/plain UTF-8 part named by its key, for example {"title":
        // "rose"} gives a part named title with body rose.
        for(Map.Entry<String, String> stringParam : stringParams.entrySet()) {
            entityBuilder.addPart(stringParam.getKey(), new StringBody(stringParam.getValue(), ContentType.create("text/plain", Charset.forName("UTF-8"))));
        }
    }

    private void addFileParts() {
        for(Map.Entry<String, File> fileParam : fileParams.entrySet()) {
            // FileBody takes the file's own name as the part's file name and a default binary
            // content type. The map key becomes the form field name.
            ContentBody fileBody = new FileBody(fileParam.getValue());
            fileBody.getFilename();
            entityBuilder.addPart(fileParam.getKey(), fileBody);

        }
    }

    /**
     * If headers are null super.getHeaders is used
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null headers map means Volley's default headers are sent.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley's default form encoding of params is not used, because getBody is overridden.
        // This map only serves callers of getParams.
        return stringParams;
    }

    @Override
    public String getBodyContentType() {
        // Precondition: getBody must have run first, or entity is null and this throws a
        // NullPointerException. The returned value includes the boundary that the built body uses.
        return entity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            // Building again on each call means a retried request sends the full body again. Every
            // file is read completely into memory here.
            entity = entityBuilder.build();
            entity.writeTo(bos);

        } catch (IOException e) {
            // A write failure is logged and the request fails instead of sending a partial body.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
            throw new RuntimeException(e);
        }
        // The whole multipart body as one byte array, for example two text parts and one 2 MB file
        // give an array a little over 2 MB.
        return bos.toByteArray();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response Content-Type header. Volley's parser falls back
            // to ISO-8859-1 when none is given.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));


            // For an empty body Gson returns null, which fails the instanceof check below and is
            // delivered as a successful null response.
            T object =  gson.fromJson(json, responseClass);

            // The Date header is copied onto the response object; it is null when the server sent
            // no Date header.
            if (object instanceof AngelResponse){
                ((AngelResponse)object).date = response.headers.get("Date");
            }

            // Cache metadata is derived from the response headers, so Volley's cache can reuse
            // this reply by its usual rules.
            return Response.success(
                    object,
                    HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            // Turning both failures into ParseError sends them to the error listener instead of
            // the success listener.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Prints every delivered response to standard output before handing it to the listener.
        System.out.println("Volley deliverResponse [" + String.valueOf(response) + "]");
        listener.onResponse(response);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Network errors pass through unchanged, so the error listener gets Volley's original
        // error.
        return super.parseNetworkError(volleyError);
    }

}
