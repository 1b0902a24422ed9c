/*
 * Turns image paths or Files into multipart requests for ImageApi and builds the JSON body for OSS
 * parameter requests. It obtains the API through requestFile(), not request(), and passes every
 * call through RxTooler.normal(). Single uploads send userId, accessToken and the description as
 * text parts, plus one file field named "uploadFile". Batch uploads send one "image" part per
 * file.
 */
package com.lanvolia.bihu.interaction.file.image;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ImageInteraction extends RequestHelper<ImageApi> {
    /*上传图片根据路径
    * 参数：userId：用户ID，accessToken：验证token
    * dis:描述内容
    * */
    public Observable uploadImageByPath(String userId,String accessToken,String dis,String imagePath) {
        // Only the path is wrapped here. OkHttp opens the file when the body is written, so a bad
        // path fails when the request is sent.
        File file = new File(imagePath);
        RequestBody userIdBody=RequestBody.create(MediaType.parse("multipart/form-data"),userId);
        RequestBody accessTokenBody=RequestBody.create(MediaType.parse("multipart/form-data"),accessToken);
        RequestBody disBody=RequestBody.create(MediaType.parse("multipart/form-data"),dis);
        RequestBody fileBidy = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The filename is the last path segment: "/sdcard/pics/a.jpg" gives filename "a.jpg" under
        // field "uploadFile".
        MultipartBody.Part  part = MultipartBody.Part.createFormData("uploadFile", file.getName(), fileBidy);
        return requestFile().uploadImage(userIdBody,accessTokenBody,disBody,part).compose(RxTooler.normal());
    }

    /**
     * Identical to uploadImageByPath, except the caller supplies the File.
     */
    public Observable uploadImageByFile(String userId,String accessToken,String dis,File file) {
        RequestBody userIdBody=RequestBody.create(MediaType.parse("multipart/form-data"),userId);
        RequestBody accessTokenBody=RequestBody.create(MediaType.parse("multipart/form-data"),accessToken);
        RequestBody disBody=RequestBody.create(MediaType.parse("multipart/form-data"),dis);
        RequestBody fileBidy = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part  part = MultipartBody.Part.createFormData("uploadFile", file.getName(), fileBidy);
        return requestFile().uploadImage(userIdBody,accessTokenBody,disBody,part).compose(RxTooler.normal());
    }

    /*
    * 多文件上传
    * 这个方法用file-form请求
    * 参数：params:文字内容，
    *       imagePaths:多个图片路径：
    * */
    public Observable uploadImageByPaths(Map<String, String> params, List<String> imagePaths) {
        // The first pass maps each path to a File. An empty list gives a request with no file
        // parts.
        List<File> files=new ArrayList<>();
        for (int i=0;i<imagePaths.size();i++){
            File file=new File(imagePaths.get(i));
            files.add(file);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for(int i=0;i<files.size();i++){
            // Unlike uploadImageByFiles, this uses the bare "multipart" as the media type string.
            RequestBody body = RequestBody.create(MediaType.parse("multipart"), files.get(i));
            // Every part has the field name "image", so the server gets that field once per file,
            // in list order.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", files.get(i).getName(), body);
            parts.add(part);
        }
        return requestFile().uploadImages("","",params,parts).compose(RxTooler.normal());
    }

    /*
* 多文件上传
*参数：params:文字内容，
*      files图片文件
* */
    public Observable uploadImageByFiles(Map<String, String> params, List<File> files) {
        // Same part building as uploadImageByPaths, but with "multipart/form-data" as the media
        // type and no path conversion.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for(int i=0;i<files.size();i++){
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", files.get(i).getName(), body);
            parts.add(part);
        }
        return requestFile().uploadImages("","",params,parts).compose(RxTooler.normal());
    }

    /*
    * 申请OSS参数
    * 参数：userId：申请者id，accessToken：申请者身份的验证token,
    * */
    public Observable getOSSParams(String userId,String accessToken){
        // Builds the JSON object: userId "42" and token "t" give
        // {"userId":"42","accessToken":"t"}. org.json drops a key whose value is null.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("userId",userId);
            jsonObject.put("accessToken",accessToken);
        } catch (JSONException e) {
            // A JSONException is only printed. The request still goes out with whichever keys were
            // added.
            e.printStackTrace();
        }
        // Sent as a raw JSON body, not as form parts, to match the @Body parameter of
        // ImageApi.getOSSParams.
        RequestBody dataBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return requestFile().getOSSParams(dataBody).compose(RxTooler.normal());
    }
}
