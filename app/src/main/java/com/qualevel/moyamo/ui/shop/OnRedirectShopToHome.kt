/*
 * Single no-argument callback an implementer supplies to perform this redirect.
 */
package com.qualevel.moyamo.ui.shop

interface OnRedirectShopToHome {
    fun directShopToHomeFragment()
}
