/*
 * Wraps one private SharedPreferences file that the constructor opens once, to persist an ad-id
 * string and an integer points counter; each setter commits synchronously before it returns.
 */
package com.ixnotia.kxxye;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    public SharePreferenceUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

     public String getAdId(String deft){
    	
     	return sp.getString("googleid", deft);
    	
    }
     
    public void setAdId(String value){
    	
    	editor.putString("googleid", value);
        editor.commit();
    	
    }
     
    public int getPreC(){
    	
     	// Returns 0 when the counter was never stored, so the first points total is credited in
     	// full.
     	return sp.getInt("prec", 0);
    	
    }
     
    public void setPreC(int value){
    	
    	editor.putInt("prec", value);
        editor.commit();
    	
    }
}
