/*
 * Holds a SUBE_ADI, a server IP and port, a GECERLI_SUBE value, a selection flag and two screen
 * rectangles. Reset restores port 29029, clears the rest and creates new RectF objects, so
 * references taken to the old rectangles no longer follow this object.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class SUBELER {
	
	SUBELER() {
		Reset();
	}

	public void Reset() {
		SELECTED = false;
		SERVER_IP = "";		
		SUBE_ADI = "";
		SERVER_PORT = 29029;
		GECERLI_SUBE = 0;		
		rectangle = new RectF(-100, -100, 0, 0);
		rectGECER = new RectF(-100, -100, 0, 0);
	}
	
	public String SUBE_ADI = "";
	public String SERVER_IP = "";
	public int SERVER_PORT = 29029;
	public int GECERLI_SUBE = 0;
	public boolean SELECTED = false;
	
	/**
	 * SERVER_PORT keeps its current value.
	 */
	public void Set_SUBE_and_IP(String subeAdi, String ip) {
		SUBE_ADI = subeAdi;
		SERVER_IP = ip;		
	}
	
	public void Set_IP_PORT (String ip, int Port) {
		SERVER_IP = ip;
		SERVER_PORT = Port;
	}
	
	public RectF rectangle;
	/**
	 * rectangle and rectGECER start null and are created only by Reset, which the constructor
	 * runs, so both Set_RECT methods depend on it having run.
	 */
	public void Set_RECT (float L, float T, float Wid, float Hgt) {
		rectangle.left = L;
		rectangle.right = rectangle.left+Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top+Hgt;		
	}
	
	public RectF rectGECER;
	public void Set_RECT_GECER (float L, float T, float Wid, float Hgt) {
		rectGECER.left = L;
		rectGECER.right = rectGECER.left+Wid;
		rectGECER.top = T;
		rectGECER.bottom = rectGECER.top+Hgt;		
	}

}
