/*
 * Contract of three methods that MyClassFromInterface implements with stub bodies.
 */
package com.talvalix.java.oop;

public interface MyInterface {

	void method1();
	void method2(String type);
	int getAge();
}
