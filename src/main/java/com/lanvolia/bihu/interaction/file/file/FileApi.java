/*
 * Retrofit declarations for generic file uploads that return untyped Observables: one sends a
 * description with a single file part, and the other sends a parameter map with a list of file
 * parts.
 */
package com.lanvolia.bihu.interaction.file.file;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface FileApi {
    @POST
    Observable uploadFile(@Part String description,
                              @Part MultipartBody.Part file);

    @POST
    Observable uploadFiles(Map<String, RequestBody> params,
                                   @Part List<MultipartBody.Part> files);
}
