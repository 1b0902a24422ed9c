/*
 * Copies an email and password into a new RegisterVo and sends it through
 * RegisterEmailApi.getEmailCode, obtained from request(), composing the resulting stream with
 * RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main.registerEmail;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.main.RegisterVo;

import rx.Observable;

/**
 * 邮箱注册数据
 */
public class RegisterEmailInteraction extends RequestHelper<RegisterEmailApi> {

    public Observable getEmailCode(String email,String password){
        RegisterVo data=new RegisterVo();
        data.email=email;
        data.password=password;
        return request().getEmailCode(data).compose(RxTooler.normal());
    }

}
