/*
 * Mutable holder for a file path and its Uri, both nullable.
 */
package com.qualevel.moyamo.util

import android.net.Uri

class ExternalFileInfo {
    var filePath: String? = null
    var fileUri: Uri? = null
}
