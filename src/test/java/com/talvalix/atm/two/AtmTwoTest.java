/*
 * Runs the in-memory ATM menu on scripted answers and checks the messages and the balances held in
 * the static UserManager.uds array. That array is shared across tests and is not reset, so the
 * tests read balances first and compare differences rather than fixed numbers.
 */
package com.talvalix.atm.two;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.talvalix.Console;

public class AtmTwoTest {
	/**
	 * These menu lines are matched exactly against the captured output.
	 */
	static final String SUB_MENU = "==1：查询余额   2：转账   3：取款   4：存款   5：返回主菜单   6：退出==";
	static final String MAIN_MENU = "===请输入你的选项，1：登录   2：注册   3：退出 ===";

	static String run(String... answers) throws Throwable {
		return Console.run(() -> new MainUI().mainMenu(), answers);
	}

	@Test
	void registerLoginQueryAndBack() throws Throwable {
		String out = run("2", "admin", "newbie", "pw", "500",
				"1", "ghost", "pw", "newbie", "bad", "newbie", "pw", "1", "5");
		assertTrue(out.contains("你注册的账户已经存在，请重新输入."));
		assertTrue(out.contains("恭喜你，注册成功"));
		// checkUser's result serves as the index of newbie in uds.
		assertEquals(500, UserManager.uds[new UserManager().checkUser("newbie")].getBalance());
		assertTrue(out.contains("抱歉，你的用户名错误，请重新输入。"));
		assertTrue(out.contains("抱歉，你的密码错误，请重新登录。"));
		// Cutting the output at the query line proves the sub menu is printed again after the
		// query.
		String query = out.substring(out.indexOf("newbie 的当前账户余额为：500.0"));
		assertTrue(query.contains(SUB_MENU), "the sub menu shows again after the query");
		// Option 5 goes back to the main menu, so the output ends with its prompt once the answers
		// run out.
		assertTrue(out.trim().endsWith(MAIN_MENU + "\n=================================="));
	}

	@Test
	void transferAsksAgainUntilTargetAndAmountAreRight() throws Throwable {
		// uds[0] is the account logged into and uds[1] the one receiving the transfer.
		double from = UserManager.uds[0].getBalance();
		double to = UserManager.uds[1].getBalance();
		// An unknown target and 99999999 are refused before 300 goes through.
		String out = run("1", "examplecorp", "12345", "2", "nobody", "admin", "99999999", "admin", "300");
		assertTrue(out.contains("你输入的对方账户不存在."));
		assertTrue(out.contains("你输入的转账金额不对."));
		assertEquals(from - 300, UserManager.uds[0].getBalance());
		assertEquals(to + 300, UserManager.uds[1].getBalance());
		assertTrue(out.contains("admin 的当前账户余额为：" + (to + 300)));
		assertTrue(out.trim().endsWith("=============================================="));
	}

	@Test
	void withdrawAndDeposit() throws Throwable {
		double before = UserManager.uds[2].getBalance();
		// Withdrawing 99999999 and -1 is refused and 100 succeeds; depositing 0 is refused and 50
		// succeeds, for a net change of -50.
		String out = run("1", "alice", "66666", "3", "99999999", "-1", "100", "4", "0", "50");
		assertTrue(out.contains("你输入的取款金额不对."));
		assertTrue(out.contains("你输入的存款金额不对."));
		assertTrue(out.contains("alice 的当前账户余额为：" + (before - 100)));
		assertEquals(before - 50, UserManager.uds[2].getBalance());
		assertTrue(out.trim().endsWith("=============================================="));
	}
}
