package com.qualevel.moyamo.ui.mypage.myshopping

/**
 * Implementers open the shop web view on the section named by urlType.
 */
interface MyShoppingNavigator {

    /**
     * 샵 웹뷰 이동
     */
    fun redirectShopWebView(urlType: String)
}
