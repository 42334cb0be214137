/*
 * Console menus that drive the program: mainMenu offers login, registration or exit, and subMenu
 * offers account operations for the logged-in user. Navigation uses chained calls rather than a
 * loop, because each handler ends by calling a menu method again. Only option 3 on the main menu
 * and option 6 on the submenu end the program, through System.exit.
 */
package com.talvalix.atm.two;

import java.util.Scanner;

/**
 * 
 * 主菜单类
 *   
 */
public class MainUI {

	public static void main(String[] args) {
		MainUI ui = new MainUI();
		ui.mainMenu();
	}

	// 欢迎菜单
	public void mainMenu() {
		UserManager um = new UserManager();
		System.out.println("=====欢迎使用示例ATM无限制存取款系统=======");
		System.out.println("===请输入你的选项，1：登录   2：注册   3：退出 ===");
		System.out.println("==================================");

		Scanner sc = new Scanner(System.in);
		String option = sc.next();
		// Options are compared as strings, so input such as "01" falls through to the default
		// branch.
		switch (option) {
		case "1":
			um.login();
			break;

		case "2":
			um.register();
			break;

		case "3":
			System.out.println("退出当前程序，拜拜。");
			System.exit(0);
			break;

		default:
			System.out.println("你输入的选项错误，请重新输入。 ");
			mainMenu();
			break;
		}
	}

	// 子菜单
	public void subMenu() {
		AccountManager am = new AccountManager();
		System.out.println("====================请输入你的选项:===============");
		System.out.println("==1：查询余额   2：转账   3：取款   4：存款   5：返回主菜单   6：退出==");
		System.out.println("==============================================");
		Scanner sc = new Scanner(System.in);
		String option = sc.next();
		switch (option) {
		case "1":
			// 查询余额，这里接收登录时保存的账户索引
			am.balance(UserManager.loginIndex);
			subMenu();
			break;

		case "2":
			am.transfer();
			break;

		case "3":
			am.withdraw();
			break;

		case "4":
			am.deposit();
			break;
				
		case "5":
			mainMenu();
			break;

		case "6":
			System.out.println("退出当前程序，拜拜。");
			System.exit(0);
			break;

		default:
			System.out.println("你输入的选项错误，请重新输入。 ");
			subMenu();
			break;
		}

	}

}
