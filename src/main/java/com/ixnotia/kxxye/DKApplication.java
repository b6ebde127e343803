/*
 * Application subclass holding one app-wide integer payment selection, default 0, which any
 * component can read and write through getApplication().
 */
package com.ixnotia.kxxye;

import android.app.Application;

public class DKApplication extends Application {
	
	private int selectPay = 0;

	@Override
	public void onCreate() {

		super.onCreate();

	}

	public void setPaySelect(int select){
		
		this.selectPay = select;
		
	}
	
	public int getPaySelect(){
		
		return this.selectPay;
		
	}
	
}
