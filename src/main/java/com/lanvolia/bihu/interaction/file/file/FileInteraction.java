/*
 * Builds a single multipart file part from a path or a File and sends it through
 * FileApi.uploadFile, wrapped with RxTooler.normal(). Both overloads use the form field "image".
 */
package com.lanvolia.bihu.interaction.file.file;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class FileInteraction extends RequestHelper<FileApi> {
    public Observable uploadFile(String description, String filePath){
        File file = new File(filePath);
        // OkHttp reads the file only when the body is written, so a missing path fails when the
        // request runs, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The description is also the part's filename: "cat.png" gives name="image";
        // filename="cat.png". It is also sent as its own part.
        MultipartBody.Part multipartBodyPart = MultipartBody.Part.createFormData("image", description, requestBody);
        return request().uploadFile(description,multipartBodyPart).compose(RxTooler.normal());
    }

    public Observable uploadFile(String description,File file){
        // Same as the path overload, except the caller supplies the File and the media type string
        // is the bare "multipart".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart"), file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("image", description, requestBody);
        return request().uploadFile(description,parts).compose(RxTooler.normal());
    }
}
