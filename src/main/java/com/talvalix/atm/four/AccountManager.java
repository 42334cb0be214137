/*
 * Runs the balance operations for UserManager.loggedUsername on user records that CommonHandler
 * keeps as lines of the form name,password,balance; index 2 of getUserInfo holds the balance.
 * withdraw and deposit change one line through updateBalance. transfer rebuilds all lines with
 * both balances changed. Each change reads the records, edits them in memory and writes the full
 * content back, and every path ends by calling the sub menu again.
 */
package com.talvalix.atm.four;

import java.util.List;
import java.util.Scanner;

//账户业务管理
public class AccountManager {
	CommonHandler handler = new CommonHandler();
	MainUI ui = new MainUI();
	UserManager um = new UserManager();

	public void query() {
		// 查询余额的逻辑
		String[] userArray = handler.getUserInfo(UserManager.loggedUsername);
		String username = userArray[0];
		String balance = userArray[2];
		System.out.println("用户：" + username + "的当前余额为：" + balance);
		ui.subMenu();
	}

	public void transfer() {
		// 转账的逻辑
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入对方账户：");
		String toUsername = sc.next();
		// checkUserExist returns the record index or -1, so any other value means the target
		// exists.
		if (um.checkUserExist(toUsername) != -1) { // 转账的目标用户存在
			System.out.println("请输入转账金额：");
			double money = sc.nextDouble();
			double fromBalance = Double.parseDouble(handler.getUserInfo(UserManager.loggedUsername)[2]);
			if (!(money > 0) || money > fromBalance) {
				System.out.println("转账金额必须大于0且不超过当前余额.");
				transfer();
				return;
			}
			// Both balances are changed in one rebuilt content and written in a single call, not
			// through two updateBalance calls.
			String newContent = generateUpdateContent(toUsername, money);
			handler.writeDataToFile(newContent, false);

			System.out.println("恭喜你，转账成功.");
			ui.subMenu();
		} else {// 转账的目标用户不存在
			System.out.println("你输入的目标账户不存在.");
			transfer();
		}
	}

	public void withdraw() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入取款金额：");
		double money = sc.nextDouble();
		double balance = Double.parseDouble(handler.getUserInfo(UserManager.loggedUsername)[2]);
		if (!(money > 0) || money > balance) {
			System.out.println("取款金额必须大于0且不超过当前余额.");
			withdraw();
			return;
		}
		updateBalance(UserManager.loggedUsername, -money);
		System.out.println("恭喜你，取款成功.");
		query();
	}

	public void deposit() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入存款金额：");
		double money = sc.nextDouble();
		if (!(money > 0)) {
			System.out.println("存款金额必须大于0.");
			deposit();
			return;
		}
		updateBalance(UserManager.loggedUsername, money);
		System.out.println("恭喜你，存款成功.");
		query();
	}

	// 修改用户的余额（余额+money）并写回文件
	private void updateBalance(String username, double money) {
		List<String> contentList = handler.readDataFromFile();
		String newContent = "";
		for (int i = 0; i < contentList.size(); i++) {
			String[] userArray = contentList.get(i).split(",");
			if (userArray[0].equals(username)) {
				// Only the balance field is recomputed; for "x,pw,100.0" and -30 the line becomes
				// "x,pw,70.0". Every line with a matching name is changed, not just the first.
				contentList.set(i, userArray[0] + "," + userArray[1] + "," + (Double.parseDouble(userArray[2]) + money));
			}
			// Every line, changed or not, is joined back with CRLF, so the full list replaces the
			// stored content.
			newContent += contentList.get(i) + "\r\n";
		}
		handler.writeDataToFile(newContent, false);
	}

	private String generateUpdateContent(String toUsername, double money) {
		List<String> contentList = handler.readDataFromFile();
//        获取自己和对方的用户信息（尤其是余额）
		String[] fromUserArray=handler.getUserInfo(UserManager.loggedUsername);
		String[] toUserArray=handler.getUserInfo(toUsername);
//        计算自己的余额（余额-）和对方的余额（余额+），转给自己时余额不变
		double fromBalance=Double.parseDouble(fromUserArray[2])-money;
		// For a transfer to oneself the target starts from the already debited balance, so 100
		// minus 30 gives 70 and adding 30 back gives 100, which leaves the balance unchanged.
		double toBalance=(toUsername.equals(UserManager.loggedUsername) ? fromBalance : Double.parseDouble(toUserArray[2]))+money;
		
		String newContent = "";
		for (int i = 0; i < contentList.size(); i++) {
			if (contentList.get(i).split(",")[0].equals(UserManager.loggedUsername)) {
				String userdata = contentList.get(i);
				String username = userdata.split(",")[0];
				String password = userdata.split(",")[1];
				contentList.set(i, username + "," + password + "," + fromBalance);
			}
			// This check runs after the first one on the same line, so for a transfer to oneself
			// toBalance overwrites fromBalance.
			if (contentList.get(i).split(",")[0].equals(toUsername)) {
				String userdata = contentList.get(i);
				String username = userdata.split(",")[0];
				String password = userdata.split(",")[1];
				contentList.set(i, username + "," + password + "," + toBalance);
			}
		}
		for (int i = 0; i < contentList.size(); i++) {
			newContent += contentList.get(i) + "\r\n";
		}
		return newContent;
	}
}
