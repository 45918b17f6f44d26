/*
 * Passes each throwable's localized message to Timber as an error log.
 */
package com.qualevel.moyamo.ui.mypage

import timber.log.Timber

internal val MyPageViewModelPostReportPhotoErrorHandler: (Throwable) -> Unit = {
    Timber.e(it.localizedMessage)
}
