/*
 * Runs two independent requests: an account check by telephone or email, and a request for a code
 * by telephone. Both share the state model, lifecycle binding and CheckAccountCallback held by
 * BaseRequestAction. The check reports through loadSuccess/loadFail, and the code request through
 * getCodeSuccess/getCodeFail. In each, res equal to 1 counts as success, and anything else passes
 * the server's resMsg on as the failure message.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;
import android.util.Log;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.checkAccount.CheckAccountInteraction;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CheckAccountAction extends BaseRequestAction<CheckAccountAction.CheckAccountCallback> {
    // checkAccount
    private ObservableField<BaseResponseResult> checkAccountResult = new ObservableField<>();

    private void setCheckAccountResult(BaseResponseResult r) {
        this.checkAccountResult.set(r);
    }

    public BaseResponseResult getCheckAccountResult() {
        return this.checkAccountResult.get();
    }

    public CheckAccountAction(StateModel s, LifecycleTransformer l, CheckAccountCallback c) {
        super(s, l, c);
    }

    /**
     * Adds code-request outcomes to the base load callbacks, so one listener can tell the two
     * requests apart.
     */
    public interface CheckAccountCallback extends BaseLoadResultCallback {
        void getCodeSuccess();
        void getCodeFail(String m);
    }

    public void checkAccount(String tel, String email) {
        new CheckAccountInteraction().checkAccount(tel, email).compose(CheckAccountAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                callback.loadFail(e.toString());
            }

            @Override
            public void onNext(BaseResponseResult o) {
                setStateNormal();
                Log.i("kkk--->", "kkk--->" + o.res);
                // With res 1 the response is stored and loadSuccess is called. With res 0,
                // loadFail(resMsg) is called, and getCheckAccountResult keeps returning the
                // earlier response, or null if none has succeeded yet.
                if (1 == o.res) {
                    setCheckAccountResult(o);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(o.resMsg);
                }
            }
        });
    }

    // get code
    private ObservableField<IdAndTokenBackVo> getCodeResult = new ObservableField<>();

    private void setCodeResult(IdAndTokenBackVo r) {
        this.getCodeResult.set(r);
    }

    public IdAndTokenBackVo getCodeResult() {
        return this.getCodeResult.get();
    }

    /**
     * isSoc goes in the middle argument of getCodeByTel, the slot the other actions in this
     * package fill with a purpose word such as login or forgetPassword. token goes last.
     */
    public void getCode(String key, String token, String isSoc, String uuid) {
        new CodeInteraction().getCodeByTel(key, isSoc, token).compose(CheckAccountAction.this.bindLifecycle()).subscribe(new BaseResponseAction<IdAndTokenBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                callback.getCodeFail(e.toString());
            }

            @Override
            public void onNext(IdAndTokenBackVo o) {
                // Either way the state is reset before the callback runs, so the listener sees the
                // normal state when it is called.
                if (1 == o.res) {
                    setStateNormal();
                    callback.getCodeSuccess();
                } else {
                    setStateNormal();
                    callback.getCodeFail(o.resMsg);
                }
            }
        });
    }
}
