/*
 * Builds multipart video parts from paths or Files for VideoApi, using request() and
 * RxTooler.normal(). Every video part, single or batch, is sent under the form field "image", with
 * the file's own name as filename and "multipart/form-data" as its type.
 */
package com.lanvolia.bihu.interaction.file.video;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class VideoInteraction extends RequestHelper<VideoApi> {
    public Observable uploadVideo(String description, String videoPath){
        File vid = new File(videoPath);
        // OkHttp reads the file when it writes the body, so a missing path fails only when the
        // request runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), vid);
        // For example, "/movies/clip.mp4" gives name="image"; filename="clip.mp4".
        MultipartBody.Part multipartBodyPart = MultipartBody.Part.createFormData("image", vid.getName(), requestBody);
        return request().uploadVideo(description,multipartBodyPart).compose(RxTooler.normal());
    }

    /**
     * Same as the path overload, but the caller supplies the File.
     */
    public Observable uploadVideo(String description, File vid){
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), vid);
        MultipartBody.Part multipartBodyPart = MultipartBody.Part.createFormData("image", vid.getName(), requestBody);
        return request().uploadVideo(description,multipartBodyPart).compose(RxTooler.normal());
    }

    /**
     * Turns each path into a File, then repeats the part building of uploadVideos. params pass
     * through unchanged.
     */
    public Observable uploadVideoss(Map<String, RequestBody> params,List<String> videoPaths){
        List<File> vids=new ArrayList<>();
        for (int i=0;i<videoPaths.size();i++){
            File file=new File(videoPaths.get(i));
            vids.add(file);
        }
        List<MultipartBody.Part> multipartBodyParts = new ArrayList<>();
        for(int i=0;i<vids.size();i++){
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), vids.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", vids.get(i).getName(), body);
            multipartBodyParts.add(part);
        }
        return request().uploadVideos(params,multipartBodyParts).compose(RxTooler.normal());
    }

    public Observable uploadVideos(Map<String, RequestBody> params,List<File> vids){
        List<MultipartBody.Part> multipartBodyParts = new ArrayList<>();
        for(int i=0;i<vids.size();i++){
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), vids.get(i));
            // Repeated field names are expected: three files give three "image" parts, in list
            // order.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", vids.get(i).getName(), body);
            multipartBodyParts.add(part);
        }
        return request().uploadVideos(params,multipartBodyParts).compose(RxTooler.normal());
    }
}
