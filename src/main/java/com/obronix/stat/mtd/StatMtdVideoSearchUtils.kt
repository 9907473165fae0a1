/*
 * Builds search-page analytics events and hands each one to StatMtdWalletUtils.onMtdEvent. Each
 * builder block sets an event key and then adds string parameters. For the middle-page events,
 * which parameters are sent depends on the area enum. For the result-page events, every argument
 * is always sent, and enum arguments are sent as their value converted to a string.
 */
package com.obronix.stat.mtd

import com.synomex.common.stat.mtd.StatMtdWalletUtils

/**
 * MTD埋点-视频搜索相关埋点
 */
object StatMtdVideoSearchUtils {

    /**
     * MTD [中间页-点击]
     */
    fun videoSearchMiddlePageClick(
        area: MiddlePageClickArea,
        cid: String = "",
        rank: Int = 0,
        ifDelete: Boolean = false,
    ) {
        // Area is always sent. Cid is added only for TopArea and MiddleArea, so its empty default
        // is ignored for the other areas. Adding a new area constant means adding a branch to both
        // when blocks below.
        StatMtdWalletUtils.onMtdEvent {
            key { "search_middle_page_click" }
            addParam { "area" to area.value.toString() }
            when(area){
                MiddlePageClickArea.TopArea -> {
                    addParam { "cid" to cid }
                }
                MiddlePageClickArea.MiddleArea -> {
                    addParam { "cid" to cid }
                }
                MiddlePageClickArea.BottomArea -> {

                }
                MiddlePageClickArea.SearchResultArea -> {

                }
            }

            // Rank is added only for MiddleArea, so its default of 0 is never sent from the other
            // areas.
            when(area){
                MiddlePageClickArea.TopArea -> {

                }
                MiddlePageClickArea.MiddleArea -> {
                    addParam { "rank" to rank.toString() }
                }
                MiddlePageClickArea.BottomArea -> {

                }
                MiddlePageClickArea.SearchResultArea -> {

                }
            }

            if (area == MiddlePageClickArea.SearchResultArea){
                // Boolean.compareTo(false) turns the flag into a number string: true gives "1" and
                // false gives "0". The flag is sent only for SearchResultArea.
                addParam { "if_delete" to ifDelete.compareTo(false).toString() }
            }
        }
    }


    /**
     * MTD [中间页-显示]
     */
    fun videoSearchMiddlePageShow(
        area: MiddlePageShowArea,
        cid: String = "",
        rank: Int = 0,
    ) {
        // Follows the same cid and rank rules as the click event, with cid for TopArea and
        // MiddleArea and rank only for MiddleArea. This enum has only the three branches shown, so
        // there is no search-result case here.
        StatMtdWalletUtils.onMtdEvent {
            key { "search_middle_page_show" }
            addParam { "area" to area.value.toString() }
            when(area){
                MiddlePageShowArea.TopArea -> {
                    addParam { "cid" to cid }
                }
                MiddlePageShowArea.MiddleArea -> {
                    addParam { "cid" to cid }
                }
                MiddlePageShowArea.BottomArea -> {

                }
            }

            when(area){
                MiddlePageShowArea.TopArea -> {

                }
                MiddlePageShowArea.MiddleArea -> {
                    addParam { "rank" to rank.toString() }
                }
                MiddlePageShowArea.BottomArea -> {

                }
            }
        }
    }


    /**
     * MTD [搜索-结果页-作品结果-显示时长]
     */
    fun videoSearchMiddlePageShowTime(
        searchId: String,
        searchWord: String,
        searchSource: String,
        searchResultType: ResultSource,
        ifSuccess: ResultSection,
        duration: Int,
    ) {
        // All six parameters are always sent. Duration is sent as its integer string, and its unit
        // is whatever the caller measured.
        StatMtdWalletUtils.onMtdEvent {
            key { "search_result_show_time" }
            addParam { "search_id" to searchId }
            addParam { "search_word" to searchWord }
            addParam { "source" to searchSource }
            addParam { "search_result_type" to searchResultType.value.toString() }
            addParam { "if_success" to ifSuccess.value.toString() }
            addParam { "duration" to duration.toString() }
        }
    }


    /**
     * MTD [搜索-结果页-点击]
     */
    fun videoSearchResultItemClick(
        searchId: String,
        searchWord: String,
        searchSource: String,
        searchResultId: String,
        rank: Int,
        searchResultType: ResultSource,
        ifSuccess: ResultSection,
    ) {
        // Sends the same parameter set as videoSearchResultItemShow and differs only by key. Keep
        // the two in step so click and show rows can be matched on search_id, search_result_id and
        // rank.
        StatMtdWalletUtils.onMtdEvent {
            key { "search_result_click" }
            addParam { "search_id" to searchId }
            addParam { "search_word" to searchWord }
            addParam { "source" to searchSource }
            addParam { "search_result_id" to searchResultId }
            addParam { "rank" to rank.toString() }
            addParam { "search_result_type" to searchResultType.value.toString() }
            addParam { "if_success" to ifSuccess.value.toString() }
        }
    }


    /**
     * MTD [搜索-结果页-作品-显示]
     */
    fun videoSearchResultItemShow(
        searchId: String,
        searchWord: String,
        searchSource: String,
        searchResultId: String,
        rank: Int,
        searchResultType: ResultSource,
        ifSuccess: ResultSection,
    ) {
        // Sends the same parameters as the click event under the show key. Rank is sent exactly as
        // passed, with no adjustment.
        StatMtdWalletUtils.onMtdEvent {
            key { "search_result_show" }
            addParam { "search_id" to searchId }
            addParam { "search_word" to searchWord }
            addParam { "source" to searchSource }
            addParam { "search_result_id" to searchResultId }
            addParam { "rank" to rank.toString() }
            addParam { "search_result_type" to searchResultType.value.toString() }
            addParam { "if_success" to ifSuccess.value.toString() }
        }
    }



}
