// Stand-in for the Kakao SDK v2 talk API client (com.kakao.sdk.talk.TalkApiClient): the SDK is not
// served by any registry. Channel URLs point at an .example host.
package com.kakao.sdk.talk

import android.net.Uri

class TalkApiClient {

    fun addChannelUrl(channelPublicId: String): Uri =
        Uri.Builder()
            .scheme("https")
            .authority("pf.kakao.example")
            .appendPath(channelPublicId)
            .appendPath("friend")
            .build()

    companion object {
        @JvmStatic
        val instance by lazy { TalkApiClient() }
    }
}
