/*
 * Extends AngelBoardItem with a list of search results; AngelResult.feeds carries a list of these.
 */
package com.qualevel.moyamo.service;

import java.util.List;

public class AngelFeed extends AngelBoardItem {
    public List<AngelSearchResult> search_results;
}
