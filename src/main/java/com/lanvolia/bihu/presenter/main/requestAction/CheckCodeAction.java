/*
 * Loads an image code for a uuid, then sends a typed code to CheckCodeInteraction.checkCode
 * together with a uuid. getImageCode keeps the raw ResponseBody for getImageCodeResult and reports
 * via loadSuccess/loadFail. checkCode uses the separate checkSuccess/checkFail pair, so one
 * CheckCodeCallback can tell the two steps apart. Each step keeps its accepted result in its own
 * observable field.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.checkCode.CheckCodeInteraction;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

import okhttp3.ResponseBody;

public class CheckCodeAction extends BaseRequestAction<CheckCodeAction.CheckCodeCallback>{

    // get image code
    private ObservableField<ResponseBody> imageCodeResult = new ObservableField<>();

    private void setImageCodeResult(ResponseBody r) {
        this.imageCodeResult.set(r);
    }

    public ResponseBody getImageCodeResult() {
        return this.imageCodeResult.get();
    }

    public void getImageCode(String uuid){
        new CodeInteraction().getImageCode(uuid).compose(CheckCodeAction.this.bindLifecycle()).subscribe(new BaseResponseAction<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                callback.loadFail(e.toString());
            }

            @Override
            public void onNext(ResponseBody o) {
                // Any ResponseBody that arrives counts as success, since it has no res field to
                // test, unlike the checkCode response.
                setStateNormal();
                setImageCodeResult(o);
                callback.loadSuccess();
            }
        });
    }

    // check code
    private ObservableField<BaseResponseResult> checkResult = new ObservableField<>();

    private void setCheckResult(BaseResponseResult r) {
        this.checkResult.set(r);
    }

    public BaseResponseResult getCheckResult() {
        return this.checkResult.get();
    }

    public void checkCode(String code, String uuid){
        new CheckCodeInteraction().checkCode("", code, uuid).compose(CheckCodeAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                callback.checkFail(e.toString());
            }

            @Override
            public void onNext(BaseResponseResult o) {
                setStateNormal();
                // With res 1 the response is stored and checkSuccess is called. With res 0,
                // checkFail(resMsg) is called, and getCheckResult still returns the previous
                // success or null.
                if (1 == o.res) {
                    setCheckResult(o);
                    callback.checkSuccess();
                } else {
                    callback.checkFail(o.resMsg);
                }
            }
        });
    }

    public CheckCodeAction(StateModel s, LifecycleTransformer l, CheckCodeCallback c) {
        super(s, l, c);
    }

    public interface CheckCodeCallback extends BaseLoadResultCallback {
        void checkFail(String msg);
        void checkSuccess();
    }

}
