/*
 * Requests a verification code and submits a new email address for the email-change screen.
 * getCode calls CodeInteraction.getCode with only userId and token. It reports res 1 through
 * loadSuccess and everything else through loadFail, including the text of any error. modifyEmail
 * subscribes to EmailInteraction.modifyEmail with the new address and code.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.user.email.EmailInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心-邮箱修改-更换
 */
public class CheckNewEmailAction extends BaseRequestAction{

    /**
     * Declares modifyEmailSuccess and modifyEmailFail for the result of an email change, apart
     * from the base load callbacks.
     */
    public interface CheckNewEmailCallback extends BaseLoadResultCallback{
        void modifyEmailSuccess();

        void modifyEmailFail(String message);
    }

    public CheckNewEmailAction(StateModel stateModel, LifecycleTransformer lifecycle, BaseLoadResultCallback
            callback) {
        super(stateModel, lifecycle, callback);
    }

    /**
     * Errors reach loadFail as e.toString() rather than going through disappearBindThrowable, so
     * server rejections and network errors arrive through the same method. There is no login
     * branch: every res other than 1, NEED_LOGIN_FLAG included, goes to loadFail with resMsg.
     */
    public void getCode(String userId, String token, String email, String type){
        new CodeInteraction().getCode(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // The state is set back to normal before the callback, as in the success
                        // path.
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseBackVo) {
                        setStateNormal();
                        if(1 == baseBackVo.res){
                            callback.loadSuccess();
                        }else{
                            callback.loadFail(baseBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * email and code are passed unchanged to EmailInteraction.modifyEmail after userId and token.
     */
    public void modifyEmail(String userId, String token, String email, String code){
        new EmailInteraction().modifyEmail(userId, token, email, code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object result) {

                    }
                });
    }
}
