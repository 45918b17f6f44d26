/*
 * Logs the given throwable's localized message at error level via Timber.
 */
package com.qualevel.moyamo.ui.mypage

import timber.log.Timber

internal val MyPageViewModelPostReportErrorHandler: (Throwable) -> Unit = {
    Timber.e(it.localizedMessage)
}
