/*
 * Retrofit declaration of one GET call to api/qa/list that passes page and size as query
 * parameters and emits the parsed QaListVo.
 */
package com.velnofen.cloud.network;

import com.velnofen.cloud.pojo.QaListVo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * description: REST接口
 */
public interface ApiService {

    @GET("api/qa/list")
    Observable<QaListVo> getQAList(@Query("page") String page, @Query("size") String size);
}
