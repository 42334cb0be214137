/*
 * Person model with package-visible age and body sizes, a private name and salary behind
 * accessors, and a class-wide nation. The no-arg constructor only prints, leaving name null and
 * salary 0.0, while the int constructor fills in a fixed name and salary before setting age.
 */
package com.talvalix.java.oop;

public class People {

	int age;
	int height;
	int weight;
	private String name;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getSalary() {
		return salary;
	}

	public void setSalary(double salary) {
		this.salary = salary;
	}

	/**
	 * Static, so one value is shared by every People object rather than kept per instance.
	 */
	static String nation;
	private double salary;

	public People() {
		System.out.println("正在实例化本类，完成构造方法的任务。");
	}
	
	/**
	 * Delegates to the name/salary constructor, then stores the age.
	 */
	public People(int age) {
		this("李明", 1000);
		this.age = age;
	}
	
	public People(String name, double salary) {
		this.name = name;
		this.salary = salary;
	}
	
	public void eat() {
		System.out.println("正在吃饭...");
	}
	
	public void sleep() {
		System.out.println("正在睡觉...");
	}
	
	public static void work() {
		System.out.println("正在工作...");
	}
	
	public static void walk() {
		System.out.println("正在走路...");
	}
}
