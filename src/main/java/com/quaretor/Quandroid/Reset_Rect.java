/*
 * Walks a Vector of posMenu, DefinedSTOCKS or bare RectF objects and, in place, either sets each
 * rectangle's four edges to -100 or clears each Selected flag. An empty Vector leaves nothing
 * changed.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

import java.util.Vector;

public class Reset_Rect {	
	Reset_Rect() {}
	
	public void Reset_Rectangles_POSMENU(Vector<posMenu> VcMENU) {
		for (int u=0; u<VcMENU.size(); u++) {
			// With all four edges at -100 the RectF is empty, with zero width and height, and
			// RectF.contains returns false for an empty rectangle. Every element and its rectangle
			// must be non-null.
			VcMENU.elementAt(u).rectangle.left = -100;
			VcMENU.elementAt(u).rectangle.right = -100;
			VcMENU.elementAt(u).rectangle.top = -100;
			VcMENU.elementAt(u).rectangle.bottom = -100;
		}
	}
	public void Reset_SELECTED_POSMENU(Vector<posMenu> VcMENU) {		
		for (int u=0; u<VcMENU.size(); u++) {
			VcMENU.elementAt(u).Selected = false;
		}
	}
	
	public void Reset_SELECTED_URUN(Vector<DefinedSTOCKS> VcURUN) {		
		for (int u=0; u<VcURUN.size(); u++) {
			VcURUN.elementAt(u).Selected = false;
		}
	}
	
	
	public void Reset_Rectangles_URUN(Vector<DefinedSTOCKS> VcURUN) {		
		for (int u=0; u<VcURUN.size(); u++) {
			VcURUN.elementAt(u).rectangle.left = -100;
			VcURUN.elementAt(u).rectangle.right = -100;
			VcURUN.elementAt(u).rectangle.top = -100;
			VcURUN.elementAt(u).rectangle.bottom = -100;
		}
	}
	public void Reset_Rectangles (Vector<RectF> VcRect) {		
		for (int u=0; u<VcRect.size(); u++) {
			VcRect.elementAt(u).left = -100;
			VcRect.elementAt(u).right = -100;
			VcRect.elementAt(u).top = -100;
			VcRect.elementAt(u).bottom = -100;
		}	
	}
}
