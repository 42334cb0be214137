/*
 * Performs balance queries, transfers, withdrawals and deposits on the shared UserManager.uds
 * array. It treats UserManager.loginIndex, which login sets, as the current account. Each
 * operation reads amounts from the console. On bad input it prints a message and calls itself
 * again to prompt once more. On success it prints the affected balances and returns control to
 * MainUI.subMenu.
 */
package com.talvalix.atm.two;

import java.util.Scanner;

/**
 * 账户管理的相关方法
 *
 */
public class AccountManager {

	 /** 本方法为外部调用的账户查询方法，接收查询账户的索引 */
	public void balance(int index) {
		// index must refer to a filled slot of uds, such as loginIndex after login or an index
		// returned by checkUser.
		String accountName = UserManager.uds[index].getUsername();
		System.out.println(accountName + " 的当前账户余额为：" + UserManager.uds[index].getBalance());
	}

	/** 转账方法 */
	public void transfer() {
		Scanner sc = new Scanner(System.in);
		
		// 保留 自己的登录账户的索引
		int myLoginIndex = UserManager.loginIndex;
		// 保留 自己的登录账户的userData对象
		UserData myAccount = UserManager.uds[myLoginIndex];

		// 录入 要转账到对方的账户名
		System.out.println("请输入对方账户：");
		String toAccount = sc.next();
		// 获取要转入账户的索引
		int toTransferIndex = new UserManager().checkUser(toAccount);

		// checkUser returns -1 for an unknown name, so the amount is asked for only once the
		// target account exists.
		if (toTransferIndex != -1) {
			System.out.println("请输入转账金额：");
			double money = sc.nextDouble();
			
			// 验证 当前转账金额为正数，并且不超过转账用户的账户余额
			if (money > 0 && money <= myAccount.getBalance()) {
				// 若条件满足，将要转账的金额从自己的账户中扣除
				double myBalance = UserManager.uds[UserManager.loginIndex].getBalance() - money;
				// 将金额从自己的账户扣除
				UserManager.uds[UserManager.loginIndex].setBalance(myBalance);
				// 将金额转入对方的账户中去
				double toBalance = UserManager.uds[toTransferIndex].getBalance() + money;
				// Example: a source balance of 1000, a target balance of 2000 and money of 300
				// leave 700 and 2300, and the combined total stays the same.
				UserManager.uds[toTransferIndex].setBalance(toBalance);

				// 当转账完毕后，查询我方和对方的账户余额
				balance(UserManager.loginIndex);
				balance(toTransferIndex);
						
		
				// 然后调回子菜单
				new MainUI().subMenu();
			} else {
				System.out.println("你输入的转账金额不对.");
				// Calling transfer again restarts from the target account prompt, so the user
				// enters both the account and the amount again.
				transfer();
			}
		} else {
			System.out.println("你输入的对方账户不存在.");
			transfer();
		}
	}
	
	/**
	 * Takes money from the logged-in account. The amount must lie in (0, balance], so withdrawing
	 * the whole balance leaves exactly 0.
	 */
	public void withdraw(){
		Scanner sc = new Scanner(System.in);
		// 保留 自己的登录账户的userData对象
		UserData myAccount = UserManager.uds[UserManager.loginIndex];
		System.out.println("请输入取款金额：");
		double money = sc.nextDouble();
		// 验证 取款金额为正数，并且不超过账户余额
		if (money > 0 && money <= myAccount.getBalance()) {
			myAccount.setBalance(myAccount.getBalance() - money);
			balance(UserManager.loginIndex);
			new MainUI().subMenu();
		} else {
			System.out.println("你输入的取款金额不对.");
			withdraw();
		}
	}
	
	/**
	 * Accepts any positive amount with no upper limit. Zero or a negative amount leads to a new
	 * prompt.
	 */
	public void deposit(){
		Scanner sc = new Scanner(System.in);
		// 保留 自己的登录账户的userData对象
		UserData myAccount = UserManager.uds[UserManager.loginIndex];
		System.out.println("请输入存款金额：");
		double money = sc.nextDouble();
		// 验证 存款金额为正数
		if (money > 0) {
			myAccount.setBalance(myAccount.getBalance() + money);
			balance(UserManager.loginIndex);
			new MainUI().subMenu();
		} else {
			System.out.println("你输入的存款金额不对.");
			deposit();
		}
	}
}
