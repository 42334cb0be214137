/*
 * Exception-handling demo; main runs only inputTest, which reads one double from standard input
 * and echoes it.
 */
package com.talvalix.java.oop;

import java.util.InputMismatchException;
import java.util.Scanner;

public class ExceptionUsage {

	public static void main(String[] args) {
		ExceptionUsage eu = new ExceptionUsage();
		eu.inputTest();
	}

	public void nullTest() {
		try {
			String s = null;
			// Division by zero throws ArithmeticException here, so the two prints below never run
			// and control goes straight to the catch block.
			int x = 9 / 0;
			System.out.println("除法结果为: " + x);
			System.out.println("长度为: " + s.length());
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("你的字符串没有定义吧？");
		}
	}
	
	public void zeroTest() {
		System.out.println("不管有没有异常，我都会运行.");
	}
	
	public void inputTest() throws InputMismatchException {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入转账金额：");
		// Input that is not a number throws InputMismatchException, which nothing here catches.
		double money = sc.nextDouble();
		System.out.println("金额为：" + money);
		
	}
}
