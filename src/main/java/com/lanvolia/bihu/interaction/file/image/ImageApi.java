/*
 * Retrofit endpoints for image uploads and OSS parameter requests: two multipart POSTs to the
 * relative path "upload", and one JSON POST.
 */
package com.lanvolia.bihu.interaction.file.image;

import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.main.OSSBackVo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/*
这个方法用file-form的请求
 */
public interface ImageApi {
    /**
     * The credentials and file name travel as text parts next to the file part. The file part's
     * field name and filename come from the Part itself.
     */
    @Multipart
    @POST("upload")
    Observable<BaseDataVo> uploadImage(
                               @Part("userId") RequestBody userId,
                               @Part("accessToken") RequestBody accessToken,
                               @Part("fileName") RequestBody description,
                               @Part MultipartBody.Part imag);

    /**
     * Here the credentials go in the query string, params become text parts, and each list entry
     * becomes one file part.
     */
    @Multipart
    @POST("upload")
    Observable<BaseDataVo> uploadImages(
            @Query("userId") String userId,
            @Query("accessToken") String accessToken,
                               @PartMap Map<String, String> params,
                               @Part List<MultipartBody.Part> files);
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @POST("/v2/alioss/ststoken")
    Observable<OSSBackVo> getOSSParams(@Body RequestBody requestBody);
}
