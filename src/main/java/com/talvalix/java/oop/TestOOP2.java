/*
 * Calls Door and SafeDoor methods, including through a Door-typed reference.
 */
package com.talvalix.java.oop;

public class TestOOP2 {

	public static void main(String[] args) {
	
		Door door = new Door();
		door.open();
		door.hashCode();
		
		SafeDoor sdoor = new SafeDoor();
		sdoor.open();
		sdoor.close();
		System.out.println(sdoor.toString());
		sdoor.lock();
		
		System.out.println(sdoor.height);
		
		Door mydoor = new SafeDoor();
		// The runtime type decides, so this prints the subclass open and close messages.
		mydoor.open();
	}
}
