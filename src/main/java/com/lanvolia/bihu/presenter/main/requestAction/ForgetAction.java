/*
 * Runs the requests of a flow whose code requests carry the purpose "forgetPassword". It fetches
 * an image code for a uuid, requests a code by telephone or email, and submits telephone, key and
 * uuid to ForgetInteraction. Stream errors in every request go to the inherited
 * disappearBindThrowable. Server answers go to one ForgetCallback: loadSuccess for the image,
 * checkSuccess/checkFail for the submission, and getCodeSuccess/getCodeFail for the code request.
 * Accepted image and submission responses are kept in observable fields and read back through
 * their getters.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.main.forget.ForgetInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.CodeBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import okhttp3.ResponseBody;

public class ForgetAction extends BaseRequestAction<ForgetAction.ForgetCallback> {

    // get image code
    private ObservableField<ResponseBody> imageCodeResult = new ObservableField<>();

    private void setImageCodeResult(ResponseBody r) {
        this.imageCodeResult.set(r);
    }

    public ResponseBody getImageCodeResult() {
        return this.imageCodeResult.get();
    }

    public void getImageCode(String uuid){
        new CodeInteraction().getImageCode(uuid).compose(ForgetAction.this.bindLifecycle()).subscribe(new BaseResponseAction<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(ResponseBody o) {
                // Any image body counts as success. It is stored before loadSuccess so the
                // listener can read it through getImageCodeResult.
                setStateNormal();
                setImageCodeResult(o);
                callback.loadSuccess();
            }
        });
    }

    // check code
    private ObservableField<CodeBackVo> checkResult = new ObservableField<>();

    private void setCheckResult(CodeBackVo r) {
        this.checkResult.set(r);
    }

    public CodeBackVo getCheckResult() {
        return this.checkResult.get();
    }

    public void check(String tel, String key, String uuid){
        new ForgetInteraction().forget(tel, key, uuid).compose(ForgetAction.this.bindLifecycle()).subscribe(new BaseResponseAction<CodeBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(CodeBackVo o) {
                setStateNormal();
                // Answers with res 1 are kept for getCheckResult before checkSuccess. Any other
                // res leaves the kept CodeBackVo unchanged and reports resMsg via checkFail.
                if (1 == o.res) {
                    setCheckResult(o);
                    callback.checkSuccess();
                } else {
                    callback.checkFail(o.resMsg);
                }
            }
        });
    }

    public ForgetAction(StateModel s, LifecycleTransformer l, ForgetCallback c) {
        super(s, l, c);
    }

    public interface ForgetCallback extends BaseLoadResultCallback {
        void checkFail(String msg);
        void checkSuccess();
        void getCodeSuccess();
        void getCodeFail(String m);
    }

    /**
     * 获取验证码
     * @param param key
     * @param isTel is tel
     */
    public void getCode(String param, boolean isTel, String token) {
        // The state goes to progress once here, before the branch, and both branches reset it on
        // every outcome.
        this.setStateProgress();
        // isTel picks the channel: true sends param to getCodeByTel, false to getCodeByEmail. Both
        // pass the same purpose and token and handle the reply identically.
        if(isTel){
            new CodeInteraction().getCodeByTel(param, "forgetPassword", token).compose(ForgetAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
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
        }else{
            new CodeInteraction().getCodeByEmail(param, "forgetPassword", token).compose(ForgetAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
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
}
