/*
 * Wraps the private preference file "my" with typed getters and setters for session, profile and
 * flag values. One Editor is created in the constructor and reused by every save, and each save
 * commits synchronously. The registration and profile records are stored as JSON strings and
 * rebuilt into objects on read. The two clear methods wipe the file; clearSomeInfos keeps the
 * stored account.
 */
package com.lanvolia.bihu.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.main.RegisterVo;
import com.lanvolia.bihu.vo.user.UserVo;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPrefrence {

	private SharedPreferences sp;
	/**
	 * This one Editor is shared by all setters. commit writes to disk on the calling thread before
	 * it returns.
	 */
	private SharedPreferences.Editor editor;

	public SharedPrefrence() {
		sp = BaseApplication.getContext().getSharedPreferences("my", Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	/* ----------------已登录用户Id---------------- */
	public void saveUserId(String userId) {
		editor.putString("userId", userId);
		editor.commit();
	}
	public String getUserId() {
		return sp.getString("userId", null);
	}

	/* ----------------Token---------------- */
	public void saveToken(String token) {
		editor.putString("token", token);
		editor.commit();
	}
	public String getToken() {
		return sp.getString("token", null);
	}

	/* ----------------昵称---------------- */
	public void saveName(String name) {
		editor.putString("name", name);
		editor.commit();
	}
	public String getName() {
		return sp.getString("name", null);
	}

	/* ----------------头像---------------- */
	public void savePic(String pic) {
		editor.putString("pic", pic);
		editor.commit();
	}
	public String getPic() {
		return sp.getString("pic", null);
	}

	/* ----------------关闭Activity标志---------------- */
	public void saveFinishActivityFlag(boolean finishFlag) {
		editor.putBoolean("finishFlag", finishFlag);
		editor.commit();
	}
	public boolean getFinishActivityFlag() {
		return sp.getBoolean("finishFlag", false);
	}

	/* ----------------用户手机---------------- */
	public void saveTel(String tel) {
		editor.putString("tel", tel);
		editor.commit();
	}
	public String getTel() {
		return sp.getString("tel", null);
	}

	/* ----------------注册信息---------------- */
	public void saveRegisterInfo(RegisterVo vo) {
		if(vo==null){
			// Putting a null string removes the key, so getRegisterInfo will then return null.
			editor.putString("registerInfo", null);
			editor.commit();
		}else {
			// org.json drops a key when its value is null, so null fields are simply left out and
			// read back as null through the optString fallback.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("tel", vo.phone);
				jsonObject.put("email", vo.email);
				// The stored keys differ from the field names: "inviteCode" holds recommendId and
				// "code" holds verifyCode.
				jsonObject.put("inviteCode", vo.recommendId);
				jsonObject.put("code", vo.verifyCode);
				editor.putString("registerInfo", jsonObject.toString());
				editor.commit();
			} catch (Exception e) {
				Log.e("E--->", e.toString());
			}
		}
	}
	public RegisterVo getRegisterInfo() {
		RegisterVo vo=null;
		// A missing or empty entry gives null. Malformed JSON also gives null, because the
		// JSONObject constructor throws before vo is assigned.
		if(!TextUtils.isEmpty(sp.getString("registerInfo", null)))
			try {
				JSONObject jsonObject = new JSONObject(sp.getString("registerInfo", null));
				vo=new RegisterVo();
				vo.phone=jsonObject.optString("tel", null);
				vo.email=jsonObject.optString("email", null);
				vo.verifyCode=jsonObject.optString("code", null);
				vo.recommendId=jsonObject.optString("inviteCode", null);
			} catch (Exception e) {
				Log.e("E--->", e.toString());
			}
		return vo;
	}

	/* ----------------发布信息的类型与Id---------------- */
	public boolean saveCommunityIdAndType(String content){
		editor.putString("content",content);
		// This is the only setter that returns commit's result, which is false when the write
		// fails.
		return editor.commit();
	}
	public String getSaveCommunityIdAndType(){
		return sp.getString("content",null);
	}

	/* ----------------是否存在未读消息---------------- */
	public void saveHasUnread(boolean hasUnread) {
		editor.putBoolean("hasUnread", hasUnread);
		editor.commit();
	}
	public boolean getHasUnread() {
		return sp.getBoolean("hasUnread", false);
	}

	/* ----------------用户标识---------------- */
	public void saveAccount(String account) {
		editor.putString("account", account);
		editor.commit();
	}
	public String getAccount() {
		return sp.getString("account", null);
	}

	/* ----------------未读消息数量---------------- */
	public void saveUnreadNumber(int number) {
		editor.putInt("number", number);
		editor.commit();
	}
	public int getUnreadNumber() {
		// 0 when nothing has been saved yet.
		return sp.getInt("number", 0);
	}

	/* ----------------用户信息---------------- */
	public void saveUserInfo(UserVo userVo){
		// A null UserVo leaves the stored record unchanged, unlike saveRegisterInfo, which removes
		// its record.
		if(userVo!=null){
			JSONObject jsonObject=new JSONObject();
			try {
				jsonObject.put("name",userVo.nickName);
				jsonObject.put("pic",userVo.profilePic);
				jsonObject.put("tel",userVo.phone);
				jsonObject.put("email",userVo.email);
				editor.putString("userVo",jsonObject.toString());
				editor.commit();
			} catch (JSONException e) {
				Log.i("I--->","用户信息保存失败："+e.toString());
			}
		}
	}
	public UserVo getUserInfo(){
		UserVo userVo=null;
		if(!TextUtils.isEmpty(sp.getString("userVo",null)))
			try {
				JSONObject jsonObject=new JSONObject(sp.getString("userVo",null));
				userVo=new UserVo();
				userVo.nickName=jsonObject.optString("name",null);
				userVo.profilePic=jsonObject.optString("pic",null);
				userVo.phone=jsonObject.optString("tel",null);
				userVo.email=jsonObject.optString("email",null);
			} catch (JSONException e) {
				Log.i("I--->","用户信息获取失败："+e.toString());
			}
		return userVo;
	}

	/* ----------------权限授予结果---------------- */
	public void saveLastPermissionResult(String result){
		editor.putString("permissionResult",result);
		editor.commit();
	}
	public String getLastPermissionResult(){
		return sp.getString("permissionResult",null);
	}

	/* ----------------忘记密码Token---------------- */
	public void saveForgetToken(String token){
		editor.putString("forgetToken",token);
		editor.commit();
	}
	public String getForgetToken(){
		return sp.getString("forgetToken",null);
	}

	/* ----------------登录状态---------------- */
	public void saveLoginFlag(boolean flag) {
		editor.putBoolean("loginFlag", flag);
		editor.commit();
	}

	public boolean getLoginFlag() {
		return sp.getBoolean("loginFlag", false);
	}

	/* ----------------清除用户信息---------------- */
	public void clearSomeInfos() {
		// The account is read before the clear because clear wipes it too. If it was absent,
		// putting null back leaves no entry.
		String account = sp.getString("account", null);
		editor.clear();
		editor.commit();
		editor.putString("account", account);
		editor.commit();
	}
	public void clearInfos() {
		// This also removes the account that clearSomeInfos keeps.
		editor.clear();
		editor.commit();
	}
}
