/*
 * Door subclass overriding open, close and toString, overloading open with an int, and adding
 * lock.
 */
package com.talvalix.java.oop;

public class SafeDoor extends Door{
	
	int height = 230;

	public void lock() {
		System.out.println("子类的锁门.");
	}
	
	public String toString() {
		return "重写父类Object的toString方法";
	}
	
	public void open() {
		System.out.println("子类的开门.");
		// Dispatches to this class's close, not Door's.
		close();
	}
	
	public void close() {
		System.out.println("子类的关门.");
	}
	
	public void open(int i) {
		System.out.println("子类带参数的开门.");	
	}
}
