/*
 * Retrofit declarations for video uploads that return BaseResponseResult: either a single video
 * part with its description in a part named "discription", or a RequestBody map with a list of
 * video parts.
 */
package com.lanvolia.bihu.interaction.file.video;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface VideoApi {
    @POST
    Observable<BaseResponseResult> uploadVideo(@Part("discription") String description,
                               @Part MultipartBody.Part video);

    @POST
    Observable<BaseResponseResult> uploadVideos(@PartMap Map<String, RequestBody> params,
                                @Part List<MultipartBody.Part> videos);
}
