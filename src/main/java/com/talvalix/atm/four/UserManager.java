/*
 * Registers and logs in users against the name,password,balance lines that are read and written
 * through CommonHandler. checkUserExist gives the first index of a name or -1. doLogin uses that
 * index to compare the stored password. A successful login sets the static loggedUsername that
 * AccountManager relies on, then opens the sub menu.
 */
package com.talvalix.atm.four;

import java.util.List;
import java.util.Scanner;

//用户业务管理
public class UserManager {
	public static String loggedUsername = "";
	CommonHandler handler = new CommonHandler();
	MainUI ui = new MainUI();

	public void register() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入用户名：");
		String username = sc.next();
		if (checkUserExist(username) != -1) {
			// 注册的用户名已经存在，则要求其从新输入.
			System.out.println("你注册的用户名已经存在，请重新输入.");
			register();// 当前方法的递归调用
		} else {
			System.out.println("请输入密码：");
			String password = sc.next();
			System.out.println("你输入你的余额：");
			double balance = sc.nextDouble();
			// Registration appends one new line with the true flag instead of rewriting all stored
			// lines.
			String content = username+","+password+","+balance+"\r\n";
			handler.writeDataToFile(content, true);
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
		List<String> contentList = handler.readDataFromFile();
		boolean isLoginOk = false;
		int userIndex = checkUserExist(username);
		if (userIndex != -1) { // 如果存在，则检查密码是否一致
			// The index comes from a separate read inside checkUserExist and is applied to this
			// method's own list.
			String line = contentList.get(userIndex);
			String pwdFromFile = line.split(",")[1];
			if (pwdFromFile.equals(password)) {
				isLoginOk = true;
			}
		}
		return isLoginOk;
	}

	// 检查用户名是否存在 如果存在则返回用户的下标，否则返回-1
	public int checkUserExist(String username) {
		List<String> contentList = handler.readDataFromFile();
		int userIndex = -1;
		// 检查用户名是否存在
		for (int i = 0; i < contentList.size(); i++) {
			if (contentList.get(i).split(",")[0].equals(username)) {
				userIndex = i;
				// Stops at the first match, so a duplicated name always resolves to its earliest
				// line.
				break;
			}
		}
		return userIndex;
	}

}
