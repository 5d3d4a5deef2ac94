package com.dalsaria.lib.update.request.parser;

import com.ali.fixHelper;
import com.dalsaria.lib.update.model.AppMain;

public class UpdateResponseParser implements ResponseParser {

    static {
        fixHelper.fixfunc(new int[]{1466, 1467});
    }

    public UpdateResponseParser() {
    }

    @Override
    public native Object parse(String jsonstr);

    public native AppMain b(String jsonstr);
}
