// Stand-in for the Kakao SDK v2's OAuthToken (com.kakao.sdk.auth.model.OAuthToken): the SDK is not
// served by any registry. Only the access token is read by the app.
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
