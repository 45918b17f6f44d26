package com.qualevel.moyamo.service;

/**
 * Gson model of the shop's ad block in a result; no caller reads its fields.
 */
public class ShopAdInfo {
}
