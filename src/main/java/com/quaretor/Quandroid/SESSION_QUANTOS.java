/*
 * Stores the current user and marks the session open when USER_DEFINITION.IS_ACTIVE is set.
 */
package com.quaretor.Quandroid;

public class SESSION_QUANTOS {
	
	
	SESSION_QUANTOS() {
		IS_SESSION_OPEN = false;
	}
	
	public void SET_SESSION (USER_DEFINITION Usr) {
		user = Usr;
		// IS_ACTIVE is read as a static member of the class, not from Usr; a false value leaves
		// IS_SESSION_OPEN unchanged.
		if (USER_DEFINITION.IS_ACTIVE) {
			IS_SESSION_OPEN = true;
		}
	}
	
	public boolean IS_SESSION_OPEN = false;
	public USER_DEFINITION user;

}
