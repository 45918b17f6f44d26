package com.qualevel.moyamo.service;

/**
 * Gson model of a page's meta tags (the link preview of a post).
 */
public class AngelMetaTags {
    public String title;
    public String description;
    public String image;
    public String url;
}
