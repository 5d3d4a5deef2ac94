/*
 * Wraps a native engine handle behind one process-wide instance. The constructor gets the handle
 * from native init. GetState and SetState pass string keys to the engine only while the handle is
 * nonzero, and finalize releases the handle once.
 */
package com.privinor.util;

import android.content.Context;
import android.util.Log;

import com.dornenor.liveplugin.common.Constant;

public class COM {
    
    private native long init(Context context);
    private native void destory(long engine);
    private native int setState(long engine, String key);
    private native String getState(long engine, String key);
    private long m_engine = 0;
    private static COM m_instands;
    private static final String SO_MD5 = "102C5B9E786DDD08646EE052D8727F6C";
    public static COM GetInstand(Context context)
    {
        // Creates the shared instance lazily, so later calls ignore their context argument.
        if(m_instands == null)
            m_instands = new COM(context);
        return m_instands;
    }
    

    public COM(Context context){
    	m_engine = init(context);
        if(Constant.getdebug())
            Log.i("err", "m_engine=" + m_engine);
    }
    
    public String GetState(String key){
        // A zero handle means native init returned nothing usable or the engine was destroyed, so
        // reads return an empty string without calling native code.
        if(m_engine != 0)
            return getState(m_engine, key);
        return "";
    }
    
    public void SetState(String key){
        if(m_engine != 0)
            setState(m_engine, key);
    }
    
    
    @Override
    protected void finalize(){
        try {
            if(m_engine != 0){
                destory(m_engine);
                // Zeroing the handle keeps GetState and SetState from reaching a destroyed engine.
                m_engine = 0;
            }
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
