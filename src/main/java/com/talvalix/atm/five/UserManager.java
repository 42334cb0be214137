/*
 * Registers and logs in users against the database user table, using connections from
 * CommonHandler and parameterised statements. A successful login stores the name in the static
 * loggedUsername, which AccountManager reads for every balance operation, and then opens the sub
 * menu; registration goes back to the main menu. A taken name or a failed login prompts again by
 * calling the same method recursively.
 */
package com.talvalix.atm.five;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Scanner;

public class UserManager {
	/**
	 * Shared by all instances; it stays empty until a login succeeds and is only changed by the
	 * next successful login.
	 */
	public static String loggedUsername = "";
	CommonHandler handler = new CommonHandler();
	MainUI ui = new MainUI();

	public void register() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入用户名：");
		String username = sc.next();
		if (checkUserExist(username)) {
			// 注册的用户名已经存在，则要求其从新输入.
			System.out.println("你注册的用户名已经存在，请重新输入.");
			register();// 当前方法的递归调用
		} else {
			System.out.println("请输入密码：");
			String password = sc.next();
			System.out.println("你输入你的余额：");
			double balance = sc.nextDouble();
			String sql = "insert into user(username, password, balance) values (?,?,?)";
			
			// 运用jdbc技术来向user表中插入数据
			try (Connection conn = handler.getConnection()) {
				PreparedStatement ps = conn.prepareStatement(sql);
				ps.setString(1, username);
				ps.setString(2, password);
				ps.setDouble(3, balance);
				int number = ps.executeUpdate();
				// Prints the row count from executeUpdate, which is 1 when the insert succeeds.
				System.out.println(number);
			} catch (Exception e) {
				e.printStackTrace();
			}
			ui.mainMenu();
		}
	}

	public void login() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入用户名：");
		String username = sc.next();
		System.out.println("请输入密码：");
		String password = sc.next();
		// 调用方法，验证用户名和密码是否正确
		if (doLogin(username, password)) {
			System.out.println("恭喜你，登录成功.");
			loggedUsername = username;
			ui.subMenu();
		} else {
			System.out.println("抱歉，登录失败.");
			login();// 当前方法的递归调用
		}
	}

	private boolean doLogin(String username, String password) {
		boolean isLoginOk = false;
		String sql = "select count(*) from user where username=? and password=?";
		try (Connection conn = handler.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setString(1, username);
			ps.setString(2, password);
			ResultSet rs = ps.executeQuery();
			rs.next();
			// Exactly one matching row counts as success; a query error leaves the flag false, so
			// it is treated as a failed login.
			if (rs.getInt(1) == 1) {//登录成功
				isLoginOk = true;
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isLoginOk;
	}

	// 检查用户名是否存在
	public boolean checkUserExist(String username) {
		boolean isUserExist=false;
		String sql = "select count(*) from user where username=?";
		try (Connection conn = handler.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setString(1, username);
			ResultSet rs = ps.executeQuery();
			rs.next();
			// A database error also yields false, which register then treats as a free name.
			if (rs.getInt(1) >0) {//用户存在
				isUserExist = true;
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isUserExist;
	}

}
