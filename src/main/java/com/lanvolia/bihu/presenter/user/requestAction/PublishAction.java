/*
 * Sends a post, uploads an image file and fetches OSS parameters, each through a fresh interaction
 * bound to the lifecycle, and reports to one PublishCallback. The post uses the inherited load
 * hooks, while the upload and the parameter fetch have their own hooks, so the caller can tell
 * which request answered. Upload and parameter replies with res 1 are stored in
 * uploadPictureResult and ossResult before their success hook fires, so the caller can read them
 * straight away.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.file.image.ImageInteraction;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.OSSBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;

public class PublishAction extends BaseRequestAction<PublishAction.PublishCallback> {

    /**
     * Separates the upload and OSS-parameter outcomes from the post's outcome, which uses the
     * inherited loadSuccess, loadFail and login.
     */
    public interface PublishCallback extends BaseLoadResultCallback{

        void uploadSuccess();

        void uploadFail(String mes);

        void getOSSParamsSuccess();

        void getOSSParamsFail(String mes);
    }
    public PublishAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, PublishCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * This method reads neither uploadPictureResult nor ossResult; the image value the caller
     * passes is sent unchanged, with a fixed "0" ahead of sectionId.
     */
    public void publish(String userId,String token,String sectionId,String title,String content,String image,String snapContent){
        setStateProgress();
        AbstractInteraction abstractInteraction = new AbstractInteraction();
        abstractInteraction.publishAbstract(userId,token,"0",sectionId,title,content,image,snapContent).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e,true);
            }

            @Override
            public void onNext(BaseResponseResult baseResponseResult) {
                setStateNormal();
                if(1 == baseResponseResult.res){
                    callback.loadSuccess();
                }else if(Constants.NEED_LOGIN_FLAG == baseResponseResult.res){
                    callback.login();
                }else {
                    callback.loadFail(baseResponseResult.resMsg);
                }
            }
        });
    }


    /**
     * Null until an upload reply with res 1; a failed upload leaves the earlier value.
     */
    private ObservableField<BaseDataVo> uploadPictureResult = new ObservableField<BaseDataVo>();

    private void setUploadPictureResult(BaseDataVo modifyResult) {
        this.uploadPictureResult.set(modifyResult);
    }

    public BaseDataVo getUploadPictureResult() {
        return uploadPictureResult.get();
    }

    /**
     * No progress state is set before the upload, and onNext does not reset it, so a reply leaves
     * the state as it was; only a failure calls setStateNormal. A failure reaches uploadFail with
     * the throwable's toString text.
     */
    public void uploadPicture(String userId,String token , String keyName, File file) {
        ImageInteraction imageInteraction = new ImageInteraction();
        imageInteraction.uploadImageByFile( userId, token,  keyName,  file).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseDataVo>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                callback.uploadFail(e.toString());
            }

            @Override
            public void onNext(BaseDataVo baseResponseResult) {
                if (1 == baseResponseResult.res) {
                    setUploadPictureResult(baseResponseResult);
                    callback.uploadSuccess();
                } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                    // A login-expired upload goes to login rather than uploadFail, so neither
                    // upload hook fires in that case.
                    callback.login();
                } else {
                    callback.uploadFail(baseResponseResult.resMsg);
                }
            }
        });
    }

    /**
     * Null until a parameter reply with res 1; each later success replaces it whole.
     */
    private ObservableField<OSSBackVo> ossResult = new ObservableField<OSSBackVo>();

    private void setOssResult(OSSBackVo ossResult) {
        this.ossResult.set(ossResult);
    }

    public OSSBackVo getOssResult() {
        return ossResult.get();
    }

    /**
     * Progress is set first and reset in both handlers. A reply with res 1 is stored and then
     * getOSSParamsSuccess fires. The login flag calls login, and any other code calls
     * getOSSParamsFail with resMsg.
     */
    public void getOOSParams(String userId , String token){
        setStateProgress();
        ImageInteraction imageInteraction = new ImageInteraction();
        imageInteraction.getOSSParams(userId,token).compose(bindLifecycle()).subscribe(new BaseResponseAction<OSSBackVo>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e,true);
            }

            @Override
            public void onNext(OSSBackVo ossBackVo) {
                setStateNormal();
                if(1 == ossBackVo.res){
                    setOssResult(ossBackVo);
                    callback.getOSSParamsSuccess();
                }else if(Constants.NEED_LOGIN_FLAG == ossBackVo.res){
                    callback.login();
                }else {
                    callback.getOSSParamsFail(ossBackVo.resMsg);
                }
            }
        });
    }
}
