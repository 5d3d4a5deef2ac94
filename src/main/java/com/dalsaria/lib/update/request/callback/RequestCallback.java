package com.dalsaria.lib.update.request.callback;

/**
 * 发送请求回来的
 * @param <T> 解析后的javabean 类型
 */
public interface RequestCallback<T> {
    void onStart();

    void onSuccess(T object);

    void onError(String error);

    void onFailure(String url);
}
