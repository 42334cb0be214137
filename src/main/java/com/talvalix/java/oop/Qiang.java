/*
 * main builds People through each constructor and calls setName and getName on NoBlood; method
 * shows a local variable hiding a field.
 */
package com.talvalix.java.oop;

import java.util.Scanner;

public class Qiang {

	int index = 100;
	
	public static void main(String[] args) {
		Scanner sc = new Scanner(System.in);
		People p1 = new People();
		// Prints 0, since the no-arg constructor never assigns age and int fields default to 0.
		System.out.println(p1.age);
		
		People p2 = new People(50);
		// Prints 50: People(int) stores its argument.
		System.out.println(p2.age);
		
		People p3 = new People("李明", 10000);
		People p4 = new People(30);
		
		NoBlood nb = new NoBlood();
		nb.setName("Johnson");
		System.out.println(nb.getName());
	}

	public void method() {
		// This local hides the field, so plain index gives 1000 while this.index gives 100.
		int index = 1000;
		System.out.println("index的值为：" + index);
		System.out.println("index的值为：" + this.index);
	}
	
}
