/*
 * Sends a withdrawal request and requests the verification code that goes with it. Results come
 * back through a callback type that adds code-specific methods to the base load callbacks. Each
 * method sets the state to progress, composes its request with bindLifecycle, and sets the state
 * back to normal first in both onNext and onError. Neither request keeps anything here, so the
 * screen has to pass the code it got after getCode back into withdrawAssets itself.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心-资产详情-提现-输入支付密码处理类
 */
public class AssetsWithdrawPayPasswordAction extends
        BaseRequestAction<AssetsWithdrawPayPasswordAction.AssetsWithdrawPayPasswordCallback> {

    /**
     * Adds getCodeSuccess and getCodeFail so that code-request results stay separate from the
     * withdrawal's loadSuccess and loadFail.
     */
    public interface AssetsWithdrawPayPasswordCallback extends BaseLoadResultCallback {
        void getCodeSuccess();

        void getCodeFail(String message);
    }

    public AssetsWithdrawPayPasswordAction(StateModel stateModel, LifecycleTransformer lifecycle,
                                           AssetsWithdrawPayPasswordCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    /**
     * The argument order differs from AssetsInteraction.withdrawAssets, where id is passed before
     * code. Both lists need care if either one is reordered.
     */
    public void withdrawAssets(String userId, String token, String address, float fee, long total,
                               long withdraw, String password, String code, long id) {
        setStateProgress();

        new AssetsInteraction().withdrawAssets(userId, token, address, fee, total, withdraw, password, id, code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult result) {
                        setStateNormal();
                        // On res 1 only loadSuccess fires and nothing is stored, so the screen
                        // learns nothing beyond the fact that the withdrawal succeeded.
                        if (1 == result.res) {
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == result.res) {
                            callback.login();
                        } else {
                            callback.loadFail(result.resMsg);
                        }
                    }
                });
    }

    /**
     * Unlike withdrawAssets, this has no login branch: any res other than 1,
     * Constants.NEED_LOGIN_FLAG included, goes to getCodeFail with resMsg.
     */
    public void getCode(String userId, String token, String type) {
        setStateProgress();

        new CodeInteraction().getCode(userId, token, type)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Errors end the progress state and go to disappearBindThrowable; neither
                        // getCodeSuccess nor getCodeFail is called for them.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult backVo) {
                        setStateNormal();
                        if (1 == backVo.res) {
                            callback.getCodeSuccess();
                        } else {
                            callback.getCodeFail(backVo.resMsg);
                        }
                    }
                });
    }
}
