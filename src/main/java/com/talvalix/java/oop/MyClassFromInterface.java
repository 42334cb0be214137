/*
 * Stub MyInterface implementation: method1 prints an empty line, getAge returns 0.
 */
package com.talvalix.java.oop;

public class MyClassFromInterface implements MyInterface {

	public void method1() {
		System.out.println("");		
	}

	public void method2(String type) {
		
	}

	public int getAge() {
		return 0;
	}

}
