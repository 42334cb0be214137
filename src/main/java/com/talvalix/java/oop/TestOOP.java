/*
 * Prints strings, default array contents and hash codes, then stores three People in an array and
 * prints their salaries.
 */
package com.talvalix.java.oop;

public class TestOOP {

	public static void main(String[] args) {
	
		String name1 = "Talvalix";
		String name2 = new String("蜗牛学院");
		
		System.out.println(name1);
		System.out.println(name2);
		
		People p = new People();
		p.eat();
		// People has no toString override, so this prints the class name, "@" and the hex hash
		// code.
		System.out.println(p);
		System.out.println(p.hashCode());
		
		String s1 = new String();
		String s2 = null;
		// Prints 0, the length of the empty string.
		System.out.println(s1.length());

		int[] scores = new int[5];
		String[] users = new String[2];
		People [] peoples= new People[3];
		// Prints 2; both slots stay null until they are assigned below.
		System.out.println(users.length);
		
		System.out.println(users.hashCode());
		System.out.println(peoples.hashCode());
		
		System.out.println("===========================");
		final String myname1 = new String("Ming");
		final String myname2 = new String("Talvalix");
		users[0] = myname1;
		users[1] = myname2;
		for (int i = 0; i < users.length; i++) {
			// String hash codes come from content, unlike the array identity hashes printed above.
			System.out.println(users[i].hashCode());
		}
		
		System.out.println("===========================");	

		People p1 = new People("Li", 10000);
		People p2 = new People("Zhang", 20000);
		People p3 = new People();
		p3.setName("Wang");
		p3.setSalary(30000); 
		peoples[0] = p1;
		peoples[1] = p2;
		peoples[2] = p3;
		
		for (int i = 0; i < peoples.length; i++) {
			// Prints 10000.0, 20000.0 and 30000.0; p3 gets its salary through the setter.
			System.out.println(peoples[i].getSalary());
		}
				
		
	}
}
