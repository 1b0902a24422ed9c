/*
 * Runs the network requests behind the user settings screen: loading user info, asking for a
 * verification code, uploading a picture file, changing the picture and fetching OSS parameters.
 * Each request first calls setStateProgress, builds an observable from an interaction object and
 * binds it to the lifecycle transformer. Its subscriber calls setStateNormal and branches on res.
 * A res of 1 stores any payload in an ObservableField and fires the success callback.
 * NEED_LOGIN_FLAG fires login(), and any other value passes resMsg to the matching fail callback.
 * The getters only hold data after a success callback has fired.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.file.image.ImageInteraction;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.user.modifyInfos.ModifyInfosInteraction;
import com.lanvolia.bihu.interaction.user.userInfo.UserInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.OSSBackVo;
import com.lanvolia.bihu.vo.user.UserBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;

/**
 * The type parameter lets callback be used as a UserSetCallback without casts, so the
 * subclass-specific success and fail hooks are reachable.
 */
public class UserSetAction extends BaseRequestAction<UserSetAction.UserSetCallback> {

    /**
     * Each ObservableField starts out holding null and is written only on a res of 1, so a failed
     * request leaves the previous value in place.
     */
    private ObservableField<UserBackVo> userResult = new ObservableField<>();
    private ObservableField<BaseDataVo> uploadPicResult = new ObservableField<>();
    private ObservableField<OSSBackVo> ossResult = new ObservableField<>();

    public UserSetAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, UserSetCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setUserResult(UserBackVo result) {
        userResult.set(result);
    }

    /**
     * Returns null until getUserInfo has succeeded at least once; read it from loadSuccess or
     * later.
     */
    public UserBackVo getUserResult() {
        return userResult.get();
    }

    /**
     * The third argument to the interaction is fixed at null here.
     */
    public void getUserInfo(String uid, String token) {
        setStateProgress();
        new UserInteraction()
                .getUserInfo(uid, token, null)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<UserBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Transport errors go to disappearBindThrowable, not to loadFail, so the
                        // callback gets no fail hook for a network exception.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(UserBackVo o) {
                        setStateNormal();
                        // 1: success, 110000: token no longer valid
                        if (1 == o.res) {
                            // The result is stored before loadSuccess fires so the callback can
                            // read it through getUserResult.
                            setUserResult(o);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Reports only success or failure: the code itself is not kept, so there is no getter for this
     * request.
     */
    public void getCode(String uid, String token, String account) {

        setStateProgress();
        new CodeInteraction()
                .getCodeByAccount(uid, token, account)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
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
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.getCodeFail(o.resMsg);
                        }
                    }
                });
    }

    private void setUploadPicResult(BaseDataVo result) {
        uploadPicResult.set(result);
    }

    public BaseDataVo getUploadPicResult() {
        return uploadPicResult.get();
    }

    /**
     * Unlike the other requests, a transport error here is turned into text with e.toString() and
     * sent to uploadPicFail. The caller therefore sees a single fail path for network and server
     * errors.
     */
    public void uploadPic(String uid, String token, String description, File file) {
        setStateProgress();
        new ImageInteraction()
                .uploadImageByFile(uid, token, description, file)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseDataVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.uploadPicFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseDataVo o) {
                        setStateNormal();
                        if (1 == o.res) {
                            // The stored BaseDataVo is what getUploadPicResult returns, for
                            // example for a following modifyPic call.
                            setUploadPicResult(o);
                            callback.uploadPicSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.uploadPicFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * icon is passed through to the interaction unchanged.
     */
    public void modifyPic(String uid, String token, String icon) {
        setStateProgress();
        new ModifyInfosInteraction()
                .modifyPic(uid, token, icon)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {

                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res){
                            callback.modifyPicSuccess();
                        }else if (Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        }else {
                            callback.modifyPicFail(o.resMsg);
                        }
                    }
                });
    }

    private void setOssResult(OSSBackVo result) {
        ossResult.set(result);
    }

    /**
     * Returns null until getOOSParams has succeeded.
     */
    public OSSBackVo getOssResult() {
        return ossResult.get();
    }

    /**
     * The method name is spelled getOOSParams while the interaction call and callbacks use OSS;
     * callers must use this spelling.
     */
    public void getOOSParams(String uid, String token){
        setStateProgress();
        new ImageInteraction()
                .getOSSParams(uid,token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<OSSBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(OSSBackVo o) {
                        setStateNormal();
                        if (1 == o.res){
                            setOssResult(o);
                            callback.getOSSParamsSuccess();
                        }else if (Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        }else {
                            callback.getOSSParamsFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds per-request hooks on top of the shared loadSuccess, loadFail and login from
     * BaseLoadResultCallback, which getUserInfo uses.
     */
    public interface UserSetCallback extends BaseLoadResultCallback {
        void getCodeSuccess();

        void getCodeFail(String msg);

        void uploadPicSuccess();

        void uploadPicFail(String msg);

        void modifyPicSuccess();

        void modifyPicFail(String msg);

        void getOSSParamsSuccess();

        void getOSSParamsFail(String msg);
    }

}
