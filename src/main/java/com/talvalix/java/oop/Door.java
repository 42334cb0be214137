/*
 * Base door whose open and close only print fixed text; SafeDoor overrides both.
 */
package com.talvalix.java.oop;

public class Door {

	private int height = 200;
	int weight = 80;
	String material = "实木";
	
	public void open() {
		System.out.println("父类的开门.");
		
	}
	
	public void close() {
		System.out.println("父类的关门.");
	}
}
