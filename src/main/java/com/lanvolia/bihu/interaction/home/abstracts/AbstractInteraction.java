/*
 * Thin wrappers that forward each AbstractApi call and pass it through RxTooler.normal(). List
 * calls that take a page number get the API through request(page); the others use request().
 * AbstractApi itself never sends the page as a query parameter.
 */
package com.lanvolia.bihu.interaction.home.abstracts;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class AbstractInteraction extends RequestHelper<AbstractApi> {
    public Observable getAbstracts(String userId,String accessToken,int page) {
        return request(page).getAbstracts(userId,accessToken).compose(RxTooler.normal());
    }
    public Observable getSectionAbstracts(String userId,String accessToken,String sectionId) {
        return request().getSectionAbstracts(userId,accessToken,sectionId).compose(RxTooler.normal());
    }
    public Observable getAbstractDetail(String userId,String accessToken,String id) {
        return request().getAbstractDetail(userId,accessToken,id).compose(RxTooler.normal());
    }
    /**
     * sectionId is passed as AbstractApi's boardId. All eight strings, including the full content,
     * end up in the URL query.
     */
    public Observable publishAbstract(String userId,String accessToken,String rtf,String sectionId,String title,String content,String image,String snapContent) {
        return request().publishAbstract(userId,accessToken,rtf,sectionId,title,content,image,snapContent).compose(RxTooler.normal());
    }
    public Observable getHots(String userId,String accessToken,String id,String code,int page) {
        return request(page).getHots(userId,accessToken,id,code).compose(RxTooler.normal());
    }
    public Observable getNews(String userId,String accessToken,String id,String code,int page) {
        return request(page).getNews(userId,accessToken,id,code).compose(RxTooler.normal());
    }

    /**
     * Takes no page, so it uses request(), even though the hot and newest lists are paged.
     */
    public Observable getBillBoards(String id, String code) {
        return request().getBillBoards(id,code).compose(RxTooler.normal());

    }

    public Observable getMyAbstracts(String userId, String accessToken, int page) {
        return request(page).getMyAbstracts(userId,accessToken).compose(RxTooler.normal());

    }
    /**
     * The first argument, id, becomes queryUserId. userId and accessToken are sent alongside it.
     */
    public Observable getUserAbstracts(String id,String userId, String accessToken,int page) {
        return request(page).getUserAbstracts(id,userId,accessToken).compose(RxTooler.normal());
    }

    /**
     * id is sent as the query key artId.
     */
    public Observable deleteAbstract(String userId, String accessToken,String id) {
        return request().deleteAbstract(userId,accessToken,id).compose(RxTooler.normal());

    }

}
