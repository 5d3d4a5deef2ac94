package com.dalsaria.lib.update.request.parser;

public interface ResponseParser<T> {
    /**
     * @param jsonstr json
     * @return 将json字符串转为对象
     */
    T parse(String jsonstr);
}
