/*
 * Holds the shared user table and the logged-in index, and implements registration, login and
 * username lookup over them. The static block seeds three accounts into a four-slot array, which
 * leaves the last slot empty. Each registration fills that slot, advances registerIndex and grows
 * the array by one, so registerIndex always equals uds.length - 1. For this reason checkUser and
 * the listing loop stop before the last slot.
 */
package com.talvalix.atm.two;

import java.util.InputMismatchException;
import java.util.Scanner;

/**
 * 
 * 用户管理类，用于管理注册、登录等方法
 *   
 */
public class UserManager {

	// 用户信息数组
	static UserData uds[] = new UserData[4];

	// 静态代码块，用于初始化一些数据
	static {
		UserData ud1 = new UserData("examplecorp", "12345", 1000);
		UserData ud2 = new UserData("admin", "54321", 2000);
		UserData ud3 = new UserData("alice", "66666", 3000);

		uds[0] = ud1;
		uds[1] = ud2;
		uds[2] = ud3;

	}

	/**
	 * This is the next free slot. With three seeded users it starts at 3, the last index of the
	 * four-slot array.
	 */
	static int registerIndex = 3;
	/**
	 * Stays -1 until a username is found at login, and AccountManager and MainUI then read it as
	 * the current account.
	 */
	static int loginIndex = -1;

	// 注册功能
	public void register() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入用户名：");
		String username = sc.next();
		// 检验注册用户名是否存在，若存在，重新输入
		int isUserIndex = checkUser(username);
		if (isUserIndex == -1) {
			System.out.println("请输入密码：");
			String password = sc.next();
			System.out.println("你输入你的余额：");
			double balance = 0;

			try {
				balance = sc.nextDouble();
			} catch (InputMismatchException e) {
				System.out.println("抱歉，你输入的金额不正确.");
				register();
				// The nested register call has already handled the retry, so this call must stop
				// before storing anything.
				return;
			}
			UserData ud = new UserData(username, password, balance);
			// 将用户信息保存到用户信息数组
			uds[registerIndex] = ud;
			// 当保存完一次用户信息至用户信息数组后，索引+1
			registerIndex++;
			// 将现有的用户信息数组扩容
			uds = arrayExtend(uds);
			System.out.println("恭喜你，注册成功，目前已注册的账户如下：");
			// 循环遍历保存的用户信息数组，验证结果
			for (int i = 0; i < uds.length - 1; i++) {
				System.out.println(uds[i].getUsername());
			}
			// 注册完毕后，返回主菜单
			MainUI ui = new MainUI();
			ui.mainMenu();
			
		} else {
			System.out.println("你注册的账户已经存在，请重新输入.");
			register();
		}

	}

		// 登录功能
	public void login() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入用户名：");
		String username = sc.next();
		System.out.println("请输入密码：");
		String password = sc.next();
		// 检验你的用户名是否存在，若不存在，重新登录
		int isUserIndex = checkUser(username);
		if (isUserIndex != -1) {
			// 当验证用户名存在后，将用户名下标赋值给登录下标
			loginIndex = isUserIndex;
			// 若用户名存在，验证密码是否正确
			if (password.equals(uds[loginIndex].getPassword())) {
				System.out.println("恭喜你，登录成功。");
				
				// 登录成功后，进入子菜单
				MainUI ui = new MainUI();
				ui.subMenu();
				
			} else {
				System.out.println("抱歉，你的密码错误，请重新登录。");
				login();
			}
		} else {
			System.out.println("抱歉，你的用户名错误，请重新输入。");
			login();
		}
	}

	// 该方法接收一个USERDATA数组，并将数组长度+1返回
		private UserData[] arrayExtend(UserData[] source) {
			// Example: a source of length 5 gives a result of length 6, with index 5 left null for
			// the next registration.
			UserData[] dist = new UserData[source.length + 1];
			for (int i = 0; i < source.length; i++) {
				dist[i] = source[i];
			}
			return dist;
		}

		/*
		 * 验证保存用户信息的数组内是否有该用户名，若有，返回其下标；若无，返回-1
		 */
		public int checkUser(String username) {
			// 定义一个下标，用于保存当前要验证的用户名是否可用
			// 若用户名可用，该下标将保存用户的真实下标，若该用户名未注册，该下标将不会被赋值，且无法赋值为正整数
			int isUserIndex = -1;
			// 遍历用户信息数组，检验该用户名是否已存在
			for (int i = 0; i < uds.length - 1; i++) {
				// 检验该用户名是否存在
				if (username.equals(uds[i].getUsername())) {
					// 若该用户名存在，索引保存本地变量isUserIndex中
					isUserIndex = i;
					// 当用户名存在后，退出循环
					break;
				}
			}
			return isUserIndex;
		}

}
