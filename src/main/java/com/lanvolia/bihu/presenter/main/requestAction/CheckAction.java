/*
 * Drives an email step. getCode asks CodeInteraction for a code to the email with the purpose
 * "register", and check submits a key with a token to CheckInteraction.checkByEmail. Results come
 * back through one CheckCallback: code requests via getCodeSuccess/getCodeFail and the check via
 * loadSuccess/loadFail. Stream errors in both go to the inherited disappearBindThrowable rather
 * than to the callback.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.check.CheckInteraction;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CheckAction extends BaseRequestAction<CheckAction.CheckCallback> {
    // check
    private ObservableField<BaseResponseResult> checkResult = new ObservableField<>();

    private void setCheckResult(BaseResponseResult r) {
        this.checkResult.set(r);
    }

    public BaseResponseResult getCheckResult() {
        return this.checkResult.get();
    }

    public CheckAction(StateModel s, LifecycleTransformer l, CheckCallback c) {
        super(s, l, c);
    }

    /**
     * The code-request outcomes are kept apart from loadSuccess/loadFail so the listener can tell
     * them from the check result.
     */
    public interface CheckCallback extends BaseLoadResultCallback{

        void getCodeSuccess();
        void getCodeFail(String c);
    }

    public void check(String key, String token) {
        new CheckInteraction().checkByEmail(key, token).compose(CheckAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(BaseResponseResult o) {
                setStateNormal();
                // A response with res 1 is kept for getCheckResult before loadSuccess. Any other
                // res reports resMsg through loadFail and leaves the kept result as it was.
                if (1 == o.res) {
                    setCheckResult(o);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(o.resMsg);
                }
            }
        });
    }

    /**
     * 根据email获取验证码
     * @param param
     */
    public void getCode(String param) {
        // Unlike check, this method switches the state to progress itself. Both onError and onNext
        // below set it back to normal.
        this.setStateProgress();
        new CodeInteraction().getCodeByEmail(param, "register", null).compose(CheckAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(BaseResponseResult o) {
                setStateNormal();
                if (1 == o.res) {
                    callback.getCodeSuccess();
                } else {
                    callback.getCodeFail(o.resMsg);
                }
            }
        });
    }
}
