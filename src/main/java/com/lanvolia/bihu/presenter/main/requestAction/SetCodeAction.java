/*
 * Sends and verifies SMS or email verification codes, logs in by code, checks the payment code,
 * and binds or verifies a phone or email account, reporting every outcome to a SetCodeCallback.
 * Where a method takes an isTel or forget flag, the flag picks the interaction call. Each method
 * then ties the observable to the lifecycle through the base class and subscribes with a
 * BaseResponseAction. Both handlers call setStateNormal first, and errors then go to
 * disappearBindThrowable. Response code 1 means success, Constants.NEED_LOGIN_FLAG routes to the
 * inherited login callback, and any other code hands resMsg to the matching failure callback. Only
 * checkCode, checkPayCode and checkOldAccount keep their response, each in its own ObservableField
 * written before the success callback runs.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.check.CheckInteraction;
import com.lanvolia.bihu.interaction.main.checkCode.CheckCodeInteraction;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.main.login.LoginInteraction;
import com.lanvolia.bihu.interaction.user.email.EmailInteraction;
import com.lanvolia.bihu.interaction.user.tel.TelInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.CodeBackVo;
import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class SetCodeAction extends BaseRequestAction<SetCodeAction.SetCodeCallback>{

    /**
     * Holds the id and token response from whichever checkCode path last succeeded, so a
     * forgot-password check and a login share this one slot.
     */
    private ObservableField<IdAndTokenBackVo> checkCodeResult = new ObservableField<>();
    /**
     * Last successful payment-code check. It stays null until checkPayCode succeeds once and is
     * left as is by later failures.
     */
    private ObservableField<CodeBackVo> checkPayCodeResult = new ObservableField<>();
    /**
     * Last successful old phone or email check, written by both branches of checkOldAccount.
     */
    private ObservableField<CodeBackVo> checkOldAccountResult = new ObservableField<>();

    /**
     * Pairs a success and a failure method with each request in this class. getCode uses the
     * inherited loadSuccess and loadFail instead, and every request sends the login-required case
     * to the inherited login method.
     */
    public interface SetCodeCallback extends BaseLoadResultCallback {
        void getCodeByUserIdSuccess();

        void getCodeByUserIdFail(String msg);

        void checkCodeSuccess();

        void checkCodeFail(String msg);

        void checkPayCodeSuccess();

        void checkPayCodeFail(String msg);

        void setAccountSuccess();

        void setAccountFail(String msg);

        void getCodeByAccountSuccess();

        void getCodeByAccountFail(String msg);

        void checkOldAccountSuccess();

        void checkOldAccountFail(String msg);
    }

    public SetCodeAction(StateModel stateModel, LifecycleTransformer l, SetCodeCallback callback) {
        super(stateModel, l, callback);
    }

    //--------------------------------------------------------------------------------
    // --------------------------------获取短信或邮箱验证码Action-------------------------------
    //--------------------------------------------------------------------------------
    public void getCode(String account, String type, boolean isTel, String token) {
        // isTel chooses getCodeByTel or getCodeByEmail on a CodeInteraction, passing account, type
        // and token unchanged. Neither branch sets the progress state or stores the response.
        if (isTel) {
            CodeInteraction interaction = new CodeInteraction();
            interaction.getCodeByTel(account, type, token)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            // The throwable goes to the base class with the flag true only after
                            // the state has been reset, the same order used by every error handler
                            // in this class.
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            setStateNormal();
                            if (1 == response.res) {
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                // A NEED_LOGIN_FLAG code calls login instead of loadFail, so the
                                // resMsg of that response is not delivered to the callback.
                                callback.login();
                            } else {
                                callback.loadFail(response.resMsg);
                            }
                        }
                    });
        } else {
            // The email branch repeats the phone branch and differs only in the interaction
            // method, so any change to response handling has to be made in both copies.
            CodeInteraction interaction = new CodeInteraction();
            interaction.getCodeByEmail(account, type, token)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            setStateNormal();
                            // Same three-way split as the phone branch: 1 goes to loadSuccess, the
                            // login flag to login, and anything else to loadFail with resMsg.
                            if (1 == response.res) {
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res){
                                callback.login();
                            } else {
                                callback.loadFail(response.resMsg);
                            }
                        }
                    });
        }
    }

    //--------------------------------------------------------------------------------
    // --------------------------------获取用户账号验证码Action-------------------------------
    //--------------------------------------------------------------------------------
    public void getCodeByUserId(String userId, String token, boolean isTel) {
        // Sets the progress state before the request, and setStateNormal in either handler ends
        // it.
        setStateProgress();
        CodeInteraction interaction = new CodeInteraction();
        // The channel is sent as a string argument: isTel true gives "phone" and false gives
        // "email". For isTel false, the call is getCodeByAccount(userId, token, "email").
        interaction.getCodeByAccount(userId, token, isTel ? "phone" : "email")
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        disappearBindThrowable(t, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            // Nothing is stored on success; the callback only learns that the code
                            // request was accepted.
                            callback.getCodeByUserIdSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res){
                            callback.login();
                        } else {
                            callback.getCodeByUserIdFail(response.resMsg);
                        }
                    }
                });
    }
    //--------------------------------------------------------------------------------
    // --------------------------------登陆or忘记密码验证码Action-------------------------------
    //--------------------------------------------------------------------------------
    private void setCheckCodeResult(IdAndTokenBackVo checkCodeResult) {
        this.checkCodeResult.set(checkCodeResult);
    }

    public IdAndTokenBackVo getCheckCodeResult() {
        return this.checkCodeResult.get();
    }

    public void checkCode(String account, String code, boolean forget) {
        // With forget true, the code is verified by CheckCodeInteraction under the
        // "forgetPassword" type; with forget false, the app logs in directly with account and code
        // through LoginInteraction. Either way the result is an IdAndTokenBackVo, and success goes
        // to checkCodeSuccess.
        if (forget) {
            CheckCodeInteraction interaction = new CheckCodeInteraction();
            interaction.checkCode(account, code, "forgetPassword")
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<IdAndTokenBackVo>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(IdAndTokenBackVo response) {
                            setStateNormal();
                            if (1 == response.res) {
                                // Written before checkCodeSuccess so the callback can read the id
                                // and token through getCheckCodeResult.
                                setCheckCodeResult(response);
                                callback.checkCodeSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                // Even the forgot-password check can route to login when the
                                // server returns the login flag.
                                callback.login();
                            } else {
                                callback.checkCodeFail(response.resMsg);
                            }
                        }
                    });
        } else {
            // Neither branch of checkCode sets the progress state, yet both handlers call
            // setStateNormal on completion.
            LoginInteraction interaction = new LoginInteraction();
            interaction.login(account, code)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<IdAndTokenBackVo>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(IdAndTokenBackVo response) {
                            setStateNormal();
                            if (1 == response.res) {
                                // Overwrites any value stored earlier by the forgot-password path,
                                // since both branches share checkCodeResult.
                                setCheckCodeResult(response);
                                callback.checkCodeSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res){
                                callback.login();
                            } else {
                                callback.checkCodeFail(response.resMsg);
                            }
                        }
                    });
        }
    }

    //--------------------------------------------------------------------------------
    // --------------------------------核对支付密码验证码Action-------------------------------
    //--------------------------------------------------------------------------------
    private void setCheckPayCodeResult(CodeBackVo checkPayCodeResult) {
        this.checkPayCodeResult.set(checkPayCodeResult);
    }

    public CodeBackVo getCheckPayCodeResult() {
        return this.checkPayCodeResult.get();
    }

    public void checkPayCode(String userId, String token, String code) {
        // Sends userId, token and the payment code through CheckInteraction.checkPay without
        // setting the progress state first.
        CheckInteraction interaction = new CheckInteraction();
        interaction.checkPay(userId, token, code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CodeBackVo>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        disappearBindThrowable(t, true);
                    }

                    @Override
                    public void onNext(CodeBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            // Stored before checkPayCodeSuccess. A failing check keeps whatever
                            // CodeBackVo was stored before.
                            setCheckPayCodeResult(response);
                            callback.checkPayCodeSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.checkPayCodeFail(response.resMsg);
                        }
                    }
                });
    }

    //--------------------------------------------------------------------------------
    // --------------------------------设置或绑定邮箱手机Action-------------------------------
    //--------------------------------------------------------------------------------
    public void setAccount(String userId, String token, String account, String code, boolean isTel) {
        // The progress state is set once before branching, so the phone request and the email
        // request each end it through setStateNormal.
        setStateProgress();
        // isTel selects TelInteraction.setTel or EmailInteraction.setEmail, each taking userId,
        // token, the new account and its code. Neither response is stored, so the success callback
        // carries no data.
        if (isTel) {
            TelInteraction interaction = new TelInteraction();
            interaction.setTel(userId, token, account, code)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            setStateNormal();
                            if (1 == response.res) {
                                callback.setAccountSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                // The login flag wins over setAccountFail, so a login-required
                                // response never reaches the failure callback.
                                callback.login();
                            } else {
                                callback.setAccountFail(response.resMsg);
                            }
                        }
                    });
        } else {
            EmailInteraction interaction = new EmailInteraction();
            interaction.setEmail(userId, token, account, code)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            setStateNormal();
                            if (1 == response.res) {
                                callback.setAccountSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.setAccountFail(response.resMsg);
                            }
                        }
                    });
        }
    }

    //--------------------------------------------------------------------------------
    // --------------------------------获取原手机或邮箱验证码Action-------------------------------
    //--------------------------------------------------------------------------------
    public void getCodeByAccount(String userId, String token, boolean isTel) {
        // Sets the progress state once for both branches below, and each branch's handlers end it.
        setStateProgress();
        // Unlike getCodeByUserId, this picks the channel by calling getCodeByOldTel or
        // getCodeByOldEmail rather than by passing a string, and it sends only userId and token.
        if (isTel) {
            CodeInteraction interaction = new CodeInteraction();
            interaction.getCodeByOldTel(userId, token)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            setStateNormal();
                            if (1 == response.res) {
                                // Success stores nothing; the callback is only told that a code
                                // was sent to the existing account.
                                callback.getCodeByAccountSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.getCodeByAccountFail(response.resMsg);
                            }
                        }
                    });
        } else {
            CodeInteraction interaction = new CodeInteraction();
            interaction.getCodeByOldEmail(userId, token)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            setStateNormal();
                            if (1 == response.res) {
                                callback.getCodeByAccountSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.getCodeByAccountFail(response.resMsg);
                            }
                        }
                    });
        }
    }

    //--------------------------------------------------------------------------------
    // --------------------------------验证原手机或邮箱Action-------------------------------
    //--------------------------------------------------------------------------------
    private void setCheckOldAccountResult(CodeBackVo checkOldAccountResult) {
        this.checkOldAccountResult.set(checkOldAccountResult);
    }

    public CodeBackVo getCheckOldAccountResult() {
        return this.checkOldAccountResult.get();
    }

    public void checkOldAccount(String userId, String token, String code, boolean isTel) {
        // Sets the progress state once before either check is sent.
        setStateProgress();
        // isTel picks checkOldTel or checkOldEmail on CheckInteraction. Both branches write the
        // same checkOldAccountResult field and report through the same callbacks.
        if (isTel) {
            CheckInteraction interaction = new CheckInteraction();
            interaction.checkOldTel(userId, token, code)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<CodeBackVo>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(CodeBackVo response) {
                            setStateNormal();
                            if (1 == response.res) {
                                // Stored before checkOldAccountSuccess so the callback can read
                                // the result through getCheckOldAccountResult.
                                setCheckOldAccountResult(response);
                                callback.checkOldAccountSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.checkOldAccountFail(response.resMsg);
                            }
                        }
                    });
        } else {
            CheckInteraction interaction = new CheckInteraction();
            interaction.checkOldEmail(userId, token, code)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<CodeBackVo>() {
                        @Override
                        public void onError(Throwable t) {
                            setStateNormal();
                            disappearBindThrowable(t, true);
                        }

                        @Override
                        public void onNext(CodeBackVo response) {
                            setStateNormal();
                            if (1 == response.res) {
                                // Same write-then-notify order as the phone branch, so a later
                                // email check replaces an earlier phone result.
                                setCheckOldAccountResult(response);
                                callback.checkOldAccountSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.checkOldAccountFail(response.resMsg);
                            }
                        }
                    });
        }
    }
}
