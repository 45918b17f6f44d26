/*
 * Lets an implementer receive a non-null Uri through setDeepLink.
 */
package com.qualevel.moyamo.util.helpers

import android.net.Uri

interface DeepCallBack  {
    fun setDeepLink(data : Uri)
}
