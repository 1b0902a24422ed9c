/*
 * Wraps WithdrawApi. The page number is passed to request(page) rather than into the query, and
 * then RxTooler.normal() is composed on.
 */
package com.lanvolia.bihu.interaction.user.withdraw;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class WithdrawInteraction extends RequestHelper<WithdrawApi> {

    public Observable getWithdraws(String userId, String token, int page) {
        return request(page).getWithdrawLogs(userId, token).compose(RxTooler.normal());
    }
}
