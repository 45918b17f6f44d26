/*
 * Plain holder that pairs a content Uri with a file path string; it has no logic.
 */
package com.qualevel.moyamo.utils;

import android.net.Uri;

public class ExternalFileInfo {
    public Uri fileUri;
    public String filePath;
}
