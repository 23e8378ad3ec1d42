/*
 * Holds the two word lists shown on the search page: hot searches and the user's own history. Each
 * entry is a hotList object with a single title.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 搜索页（mall/search/history）：热门搜索和搜索历史。
 */
public class SearchBean {
    /**
     * Either list is null, not empty, when the response leaves it out, so check before iterating.
     */
    private List<hotList> hotSearchList;
    private List<hotList> searchHistoryList;

    public List<hotList> getHotSearchList() {
        return hotSearchList;
    }

    public void setHotSearchList(List<hotList> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public List<hotList> getSearchHistoryList() {
        return searchHistoryList;
    }

    public void setSearchHistoryList(List<hotList> searchHistoryList) {
        this.searchHistoryList = searchHistoryList;
    }

    /**
     * 一个搜索词。
     */
    public static class hotList {
        /**
         * The word shown for this entry.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
