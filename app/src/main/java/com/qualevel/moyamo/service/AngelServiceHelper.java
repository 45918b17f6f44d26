package com.qualevel.moyamo.service;

import com.qualevel.moyamo.util.Constants;

/**
 * The older generation's server access. The server is the app's TEST server (the
 * moyamo.server.url setting); server-relative paths of images and pages are prefixed with
 * MOYAMO_DOMAIN.
 */
public class AngelServiceHelper {

    public static final String MOYAMO_HTTP = "http";
    public static final String MOYAMO_DOMAIN = Constants.INSTANCE.getAPI_BASE_URL_TEST().replaceAll("/+$", "");
}
