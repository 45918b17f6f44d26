package com.qualevel.moyamo.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.qualevel.moyamo.service.AngelResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 *  Volley Custom Json  Request
 *
 *  Gson & Volley
 *   : facilitates the use of GSON and Volley together
 */
public class GsonRequest<T> extends Request<T> {
    /**
     * Used only when a raw string body is set. Otherwise the parent's form-encoded content type
     * applies.
     */
    private static final String CONTENT_TYPE =
            String.format("text/plain; charset=%s", "utf-8");


    private final Gson gson;

    private final Class<T> responseClass;
    private final Listener<T> listener;

    private Map<String, String> headers;
    private Map<String, String> params;

    /**
     * While null, the map from getParams is encoded as the body. Any non-null string, even an
     * empty one, replaces the params.
     */
    private String body = null;

    /**
     * GET with no params (the method argument is ignored)
     */
    public GsonRequest(int method, String url, Class<T> responseClass, Listener<T> listener, ErrorListener errorListener) {
        super(Request.Method.GET, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.gson = new Gson();
    }
    /**
     * GET with no params and a given gson (the method argument is ignored)
     */
    public GsonRequest(int method, String url, Class<T> responseClass, Listener<T> listener, ErrorListener errorListener, Gson gson) {
        super(Request.Method.GET, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.gson = gson;
    }
    /**
     * PUT and POST with one string post body and headers
     */
    public GsonRequest(int method, String url, Class<T> responseClass, String body, Map<String, String> headers, Listener<T> listener, ErrorListener errorListener) {
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.body = body;
        this.headers = headers;

        this.gson = new Gson();
    }
    /**
     * POST and PUT with params
     */
    public GsonRequest(int method, String url, Class<T> responseClass, Map<String, String> params, Listener<T> listener, ErrorListener errorListener) {
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.params = params;

        this.gson = new Gson();
    }
    /**
     * POST and PUT with params and headers
     */
    public GsonRequest(int method, String url, Class<T> responseClass, Map<String, String> params, Map<String, String> headers, Listener<T> listener, ErrorListener errorListener) {
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.listener = listener;
        this.params = params;
        this.headers = headers;

        this.gson = new Gson();
    }

    /**
     * If headers are null super.getHeaders is used
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
    /**
     * Used to allow POST and PUT without any params
     */
    @Override
    public byte[] getPostBody() throws AuthFailureError {
        // Callers of the older getPostBody hook get the same bytes as getBody whenever a string
        // body is set.
        if (body == null) return super.getPostBody();
        return getBody();
    }

    /**
     * Uses the string body if set, otherwise the params
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // The string is encoded as UTF-8 to match the charset declared in CONTENT_TYPE. Java
            // always supports UTF-8, so the null return is not reached.
            return body == null ? super.getBody() : body.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            return null;
        }
    }

    /**
     * In order to allow POST and PUT without any params the constant contentType is used
     */
    @Override
    public String getPostBodyContentType() {
        if (body == null) return super.getPostBodyContentType();
        return getBodyContentType();
    }

    @Override
    public String getBodyContentType() {
        if (body == null) return super.getBodyContentType();
        return CONTENT_TYPE;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The text is decoded with the charset from the Content-Type header. When the header
            // names none, Volley falls back to ISO-8859-1.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            T object = gson.fromJson(json, responseClass);
            // The server's Date header is copied onto AngelResponse results. If the header is
            // absent, date is null. Results of other types are returned exactly as parsed.
            if (object instanceof AngelResponse){
                ((AngelResponse)object).date = response.headers.get("Date");
            }
            // The cache entry is built from the response's cache headers, so Volley's cache
            // follows the server's caching rules.
            return Response.success(object, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Decoding failures and malformed JSON both reach the error listener as a ParseError.
            // An empty body makes Gson return null, and that null is delivered as a success.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
