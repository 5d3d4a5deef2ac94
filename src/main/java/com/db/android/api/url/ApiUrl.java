/*
 * Holds the ad server endpoint URLs as static constants built from an HTTPS base. Static
 * initializers run in textual order, so BASE_URL must stay declared above the constants that
 * concatenate it, or they would begin with "null".
 */
package com.db.android.api.url;

/**
* @Description: URL
*/
public final class ApiUrl {
	
    private static String HTTP = "http://";
    private static String HOST = "api.adserver.example";
    private static String HTTPS = "https://";
    private static final String SEPARATOR = "/";
    
    private static String overrideBaseUrl;
    private static String BASE_URL = HTTPS + HOST + SEPARATOR;

    private static final String getHost() {
        return "api.adserver.example";
    }
    

    /**
     * 设备注册接口
     */
    public final static String deviceRegisterUrl = BASE_URL + "dbGold/deviceRegister.do";
    
    
    /**
     * 获取素材接口
     */
    public final static String materialsUrl = BASE_URL + "dbGold/getMaterials.do";
    
    /**
     * 回传接口
     */
    public final static String transmitResultUrl = BASE_URL + "dbGold/transmitResult.do";

    public static final String postActivityInfoUrl;

    static {
        // 获取后台开关接口
        new StringBuilder(String.valueOf(BASE_URL)).append("dbGold/getAppSwitch.do");
        // Assigned in the static block, which runs after the field initializers above, so BASE_URL
        // is already set here.
        postActivityInfoUrl = BASE_URL + "dbGold/postActivityInfo.do";
    }
}
