/*
 * main creates an instance and calls test_01, which prints one line, while test_02 prints a
 * different line.
 */
package com.talvalix.io;

public class Test02 {
	// 在主方法中调用
	public static void main(String[] args) {
		Test02 t2 = new Test02();
		t2.test_01();
	}

	// 要使用的方法
	public void test_01(){
		System.out.println("这是01函数");
	}
	
	public void test_02(){
		System.out.println("这是02函数");
	}
}
