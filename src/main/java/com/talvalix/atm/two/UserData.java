/*
 * Holds one account's name, password and balance. Only the balance can change after construction,
 * through setBalance.
 */
package com.talvalix.atm.two;

/**
 * 用户信息类，保存用户名、密码和余额
 *
 */
public class UserData {

	private String username;
	private String password;
	private double balance;

	public UserData(String username, String password, double balance) {
		this.username = username;
		this.password = password;
		this.balance = balance;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public double getBalance() {
		return balance;
	}

	/**
	 * No check is made here, so callers decide whether a new balance is allowed.
	 */
	public void setBalance(double balance) {
		this.balance = balance;
	}
}
