/*
 * Requests look logs for a page, passing article_id as the path value and page only to
 * request(page).
 */
package com.lanvolia.bihu.interaction.user.lookLog;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class LookLogInteraction extends RequestHelper<LookLogApi> {
    public Observable getLookLogs(String article_id, int page) {
        return request(page).getLookLogs(article_id).compose(RxTooler.normal());
    }
}
