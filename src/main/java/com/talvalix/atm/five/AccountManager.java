/*
 * Runs the balance operations for the user named in UserManager.loggedUsername against the
 * database user table. query reads the record through CommonHandler.getUserInfo, where index 1
 * holds the balance. transfer, withdraw and deposit check console input and then change balances
 * through updateBalance. Each operation ends by handing control back to the sub menu, either
 * directly or through query, so the menus and operations keep calling one another instead of
 * returning.
 */
package com.talvalix.atm.five;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Scanner;

public class AccountManager {
	CommonHandler handler = new CommonHandler();
	MainUI ui = new MainUI();
	UserManager um = new UserManager();

	public void query() {
		String[] userArray = handler.getUserInfo(UserManager.loggedUsername);
		String username = userArray[0];
		String balance = userArray[1];
		System.out.println("用户：" + username + "的当前余额为：" + balance);
		ui.subMenu();
	}

	public void transfer() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入对方账户：");
		String toUsername = sc.next();
		if (um.checkUserExist(toUsername)) { //转账的目标用户存在
			System.out.println("请输入转账金额：");
			double money = sc.nextDouble();
			double fromBalance = Double.parseDouble(handler.getUserInfo(UserManager.loggedUsername)[1]);
			// The negated comparison also rejects NaN; with a balance of 100, entering 0 or 150
			// prompts again while 100 is accepted.
			if (!(money > 0) || money > fromBalance) {
				System.out.println("转账金额必须大于0且不超过当前余额.");
				transfer();
				return;
			}
			//更新对方的余额（余额+）
			if (!updateBalance(toUsername, money)) {
				// The target is credited before the logged user is debited, so a failure at this
				// step leaves both balances unchanged.
				System.out.println("抱歉，转账失败.");
			} else if (!updateBalance(UserManager.loggedUsername, -money)) {
//            更新自己的余额（余额-）失败时，退回对方的余额
				updateBalance(toUsername, -money);
				// Reached after the debit failed and the target's credit was taken back by
				// applying the same amount as a negative value.
				System.out.println("抱歉，转账失败.");
			} else {
				System.out.println("恭喜你，转账成功.");
			}
			ui.subMenu();	
		} else {//转账的目标用户不存在
			System.out.println("你输入的目标账户不存在.");
			transfer();
		}
	}

	public void withdraw() {
		Scanner sc = new Scanner(System.in);
		System.out.println("请输入取款金额：");
		double money = sc.nextDouble();
		double balance = Double.parseDouble(handler.getUserInfo(UserManager.loggedUsername)[1]);
		if (!(money > 0) || money > balance) {
			System.out.println("取款金额必须大于0且不超过当前余额.");
			withdraw();
			return;
		}
		if (!updateBalance(UserManager.loggedUsername, -money)) {
			System.out.println("抱歉，取款失败.");
			ui.subMenu();
			return;
		}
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
		if (!updateBalance(UserManager.loggedUsername, money)) {
			System.out.println("抱歉，存款失败.");
			ui.subMenu();
			return;
		}
		System.out.println("恭喜你，存款成功.");
		query();
	}

	// 更新用户的余额（余额+money），成功返回true
	public boolean updateBalance(String username,double money) {
		// The amount is added inside SQL, so callers pass a negative value to subtract;
		// withdrawing 30 from 100 sends -30 and stores 70.
		String sql = "update user set balance=balance+? where username=?";
		try (Connection conn = handler.getConnection()) {
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setDouble(1, money);
			ps.setString(2, username);
			ps.executeUpdate();
			// True only means no exception was thrown; the count returned by executeUpdate is not
			// used.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

}
