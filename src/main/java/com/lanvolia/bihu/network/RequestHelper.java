/*
 * Creates Retrofit service proxies whose interface type is read from the generic argument a
 * subclass fixes, with each call building a new client through RequestClient.requestAction. The
 * paging overloads turn page numbers into query parameters added to every request of the returned
 * proxy.
 */
package com.lanvolia.bihu.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * 请求工具类
 */

public class RequestHelper<T> {

    public RequestHelper(){

    }

    /**
     * 无其他请求参数的接口链接{这是一个默认的请求}
     * @return
     */
    public T request(){
        return RequestClient.requestAction(null,false,false).create(getType());
    }

    /**
     * 上传文件，使用表单形式的请求，不携带额外的请求参数
     * @return
     */
    public T requestFile(){
        // Uses the second base URL and sets the form flag.
        return RequestClient.requestAction(null,true,true).create(getType());
    }

    /**
     * 请求改用表单式提交，不携带额外的请求参数。
     * 如果需要上传文件，则需要使用 requestFile()
     * @return
     */
    public T requestForm(){
        return RequestClient.requestAction(null,true,true).create(getType());
    }
    /**
     * 单个页数带有分页参数的请求，每页数据条数使用默认值
     * @param page 请求的页数
     * @return
     */
    public T request(int page){
        // A pageSize of 0 selects the default of 20 in generateRequestMap; e.g. request(3) sends
        // pageNum=3, page_size=20 and is_sort=true.
        return RequestClient.requestAction(generateRequestMap(page,0),false,false).create(getType());
    }

    /**
     * 带有分页参数的请求接口
     * @param page  请求的页数
     * @param pageSize  请求的数据条数
     * @return
     */
    public T request(int page,int pageSize){
        return RequestClient.requestAction(generateRequestMap(page,pageSize),false,false).create(getType());
    }

    /**
     * 根据页数 和 每页数据个数 生成分页参数块<页数:页码,页数:每页个数>
     * @param page
     * @param pageSize
     * @return
     */
    private Map<String,String> generateRequestMap(int page,int pageSize){
        Map<String,String> requestParams = new HashMap<>();
        // A negative page yields an empty map, which requestAction treats like no parameters, so
        // no paging is sent.
        if(page > -1){
            requestParams.put("pageNum",String.valueOf(page));
            if(pageSize == 0){
                requestParams.put("page_size", "20");
            }else{
                requestParams.put("page_size",String.valueOf(pageSize));
            }

            requestParams.put("is_sort",String.valueOf(true));
        }

        return requestParams;
    }

    /**
     * 通过反射获取java 中类的类型  T
     * @return
     */
    private Class<T> getType() {
        // Works only when called on a subclass that fixes T, such as new RequestHelper<Api>(){};
        // for a plain new RequestHelper<Api>() the superclass is Object, not a ParameterizedType,
        // and the cast throws ClassCastException.
        Type superclass = getClass().getGenericSuperclass();
        Class<T> aClass = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0]; //获取子类传递过来的泛型类型
        return aClass;
    }
}
