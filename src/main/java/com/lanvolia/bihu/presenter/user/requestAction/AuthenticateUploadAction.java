/*
 * Drives the second step of real-name verification: fetching upload parameters, uploading an image
 * file, and submitting identity details. getOOSParams, uploadPicture and upload are independent
 * requests. Each one sets the state to progress, composes with bindLifecycle, and returns the
 * state to normal first on every reply or error. getOOSParams and uploadPicture store their
 * successful replies in ossResult and uploadPictureResult before notifying, so callbacks can read
 * them through the getters. upload stores nothing and takes its image and face strings from the
 * caller, not from the stored results.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.file.image.ImageInteraction;
import com.lanvolia.bihu.interaction.user.authenticateState.AuthenticateStateInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.OSSBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;

/**
 * 个人中心-实名认证-步骤二
 */
public class AuthenticateUploadAction extends BaseRequestAction<AuthenticateUploadAction.AuthenticateUploadCallback> {

    /**
     * Last reply with res 1 from uploadPicture. It is null before that and is not cleared by a
     * later failure.
     */
    private ObservableField<BaseDataVo> uploadPictureResult = new ObservableField<>();
    /**
     * Last reply with res 1 from getOOSParams, read through getOssResult once getOSSParamsSuccess
     * fires.
     */
    private ObservableField<OSSBackVo> ossResult = new ObservableField<>();

    /**
     * Splits results by request: uploadSuccess and uploadFail serve upload, getOSSParamsSuccess
     * and getOSSParamsFail serve getOOSParams, and uploadPicture reports through the inherited
     * loadSuccess and loadFail.
     */
    public interface AuthenticateUploadCallback extends BaseLoadResultCallback {
        void uploadSuccess();

        void uploadFail(String message);

        void getOSSParamsSuccess();

        void getOSSParamsFail(String message);
    }

    public AuthenticateUploadAction(StateModel stateModel, LifecycleTransformer lifecycle,
                                    AuthenticateUploadCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    private void setUploadPictureResult(BaseDataVo uploadPictureResult) {
        this.uploadPictureResult.set(uploadPictureResult);
    }

    public BaseDataVo getUploadPictureResult() {
        return uploadPictureResult.get();
    }

    /**
     * onError here passes e.toString() to loadFail instead of calling disappearBindThrowable as
     * the other methods do. The screen therefore gets network errors and server rejections through
     * the same loadFail method.
     */
    public void uploadPicture(String userId, String token, String authenticateName, File file) {
        setStateProgress();

        new ImageInteraction().uploadImageByFile(userId, token, authenticateName, file)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseDataVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseDataVo backVo) {
                        setStateNormal();
                        if (1 == backVo.res) {
                            // Stored before loadSuccess so that the callback can read
                            // getUploadPictureResult.
                            setUploadPictureResult(backVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(backVo.resMsg);
                        }
                    }
                });
    }

    /**
     * Passes the identity number, name, both image strings and the face string to
     * AuthenticateStateInteraction.authenticate in that order. A reply with res 1 only triggers
     * uploadSuccess; nothing is kept.
     */
    public void upload(String userId, String token, String identityNo, String name,
                       String filePositive, String fileOpposite,
                       String faceRecognition) {
        setStateProgress();

        new AuthenticateStateInteraction().authenticate(userId, token, identityNo, name, filePositive, fileOpposite,
                faceRecognition)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult backVo) {
                        setStateNormal();
                        if (1 == backVo.res) {
                            callback.uploadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                        } else {
                            // Rejections go to uploadFail rather than loadFail, which keeps them
                            // apart from uploadPicture failures on the same callback.
                            callback.uploadFail(backVo.resMsg);
                        }
                    }
                });
    }

    private void setOssResult(OSSBackVo ossResult) {
        this.ossResult.set(ossResult);
    }

    public OSSBackVo getOssResult() {
        return ossResult.get();
    }

    /**
     * Reply handling: 1 stores the reply and then calls getOSSParamsSuccess, NEED_LOGIN_FLAG calls
     * login, and other codes give resMsg to getOSSParamsFail.
     */
    public void getOOSParams(String userId, String token) {
        setStateProgress();

        new ImageInteraction().getOSSParams(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<OSSBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(OSSBackVo backVo) {
                        setStateNormal();
                        if (1 == backVo.res) {
                            setOssResult(backVo);
                            callback.getOSSParamsSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                        } else {
                            callback.getOSSParamsFail(backVo.resMsg);
                        }
                    }
                });
    }
}
