package com.lanvolia.bihu.interaction.home.recommand;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.RecommandBackVo;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The token goes out under the key accessToken. A List query value is sent as one focus entry per
 * element.
 */
public interface RecommandApi {
    //关注
    @POST("")
    Observable<BaseResponseResult> focusOther(@Query("userId") String userId,
                                              @Query("accessToken") String accessToken,
                                              @Query("focus") List datas);

    //获取兴趣推荐列表
    @POST("")
    Observable<RecommandBackVo> getRecommands(@Query("userId") String userId,
                                              @Query("accessToken") String accessToken);
}
