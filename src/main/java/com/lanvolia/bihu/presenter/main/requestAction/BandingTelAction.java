/*
 * Sends a telephone number through CheckAccountInteraction.checkAccount, with null in place of the
 * email, and reports the outcome to a BaseLoadResultCallback. A response whose res is 1 is kept in
 * codeResult and can be read back through getCodeResult once loadSuccess fires. Any other res, or
 * a stream error, becomes loadFail carrying the server message or the exception's toString.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.checkAccount.CheckAccountInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

public class BandingTelAction extends BaseRequestAction {
    // checkAccount
    private ObservableField<BaseResponseResult> codeResult = new ObservableField<>();

    public BandingTelAction(StateModel state, LifecycleTransformer l, BaseLoadResultCallback c) {
        super(state, l, c);
    }

    private void setCodeResult(BaseResponseResult r) {
        codeResult.set(r);
    }

    public BaseResponseResult getCodeResult() {
        return this.codeResult.get();
    }

    public void bandingTel(String s) {
        new CheckAccountInteraction().checkAccount(s, null).compose(this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                callback.loadFail(e.toString());
            }

            @Override
            public void onNext(BaseResponseResult o) {
                // The state is reset before the callback runs, so the listener already sees it
                // back to normal.
                setStateNormal();
                if (1 == o.res) {
                    // The result is stored before loadSuccess, so the callback can read it through
                    // getCodeResult.
                    setCodeResult(o);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(o.resMsg);
                }
            }
        });
    }
}
