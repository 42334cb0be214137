/*
 * Drives the database-backed ATM menu through scripted console answers and checks both the printed
 * messages and the stored balances, which it reads back through CommonHandler. Each test starts
 * with two users whose names start with t5, inserted before the test and deleted after it, so
 * other rows stay untouched.
 */
package com.talvalix.atm.five;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.PreparedStatement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.talvalix.Console;

public class AtmFiveTest {
	CommonHandler handler = new CommonHandler();

	static String run(String... answers) throws Throwable {
		return Console.run(() -> new MainUI().mainMenu(), answers);
	}

	double balance(String username) {
		// getUserInfo returns [name, balance], so index 1 is the balance, and a user who is not
		// found makes this line throw.
		return Double.parseDouble(handler.getUserInfo(username)[1]);
	}

	@BeforeEach
	void twoUsers() throws Throwable {
		// Deleting first clears rows left by a run that stopped before its AfterEach.
		removeUsers();
		PreparedStatement ps = handler.getConnection().prepareStatement("insert into user values (?,?,?),(?,?,?)");
		// Each user takes three values in column order, so the six values fill two rows.
		Object[] values = { "t5amy", "111", 1000, "t5bob", "222", 2000 };
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		ps.executeUpdate();
	}

	@AfterEach
	void removeUsers() throws Throwable {
		PreparedStatement ps = handler.getConnection().prepareStatement("delete from user where username like ?");
		// t5% matches every test user, including t5cat created by registration.
		ps.setString(1, "t5%");
		ps.executeUpdate();
	}

	@Test
	void registerLoginAndQuery() throws Throwable {
		assertNull(handler.getUserInfo("t5cat"));
		// Registration first tries the taken name t5amy, then succeeds with t5cat, 333 and 300.
		// Login with the wrong password fails before the right one works, and option 1 queries the
		// balance.
		String out = run("2", "t5amy", "t5cat", "333", "300", "1", "t5cat", "bad", "t5cat", "333", "1");
		assertTrue(out.contains("你注册的用户名已经存在，请重新输入."));
		assertEquals(300, balance("t5cat"));
		assertTrue(out.contains("抱歉，登录失败."));
		assertTrue(out.contains("用户：t5cat的当前余额为：300"));
		assertTrue(out.trim().endsWith("=============================================="));
	}

	@Test
	void transferAsksAgainUntilTargetAndAmountAreRight() throws Throwable {
		// The transfer is refused for an unknown target and for 5000, which is above amy's 1000,
		// then 300 succeeds: 1000-300=700 and 2000+300=2300.
		String out = run("1", "t5amy", "111", "2", "nobody", "t5bob", "5000", "t5bob", "300");
		assertTrue(out.contains("你输入的目标账户不存在."));
		assertTrue(out.contains("转账金额必须大于0且不超过当前余额."));
		assertTrue(out.contains("恭喜你，转账成功."));
		assertEquals(700, balance("t5amy"));
		assertEquals(2300, balance("t5bob"));
	}

	@Test
	void withdrawAndDeposit() throws Throwable {
		// Withdrawing 5000 from 2000 is refused and 100 leaves 1900; depositing 0 is refused and
		// 50 gives 1950.
		String out = run("1", "t5bob", "222", "3", "5000", "100", "4", "0", "50");
		assertTrue(out.contains("取款金额必须大于0且不超过当前余额."));
		assertTrue(out.contains("用户：t5bob的当前余额为：1900"));
		assertTrue(out.contains("存款金额必须大于0."));
		assertEquals(1950, balance("t5bob"));
		assertEquals(1000, balance("t5amy"));
		assertTrue(out.trim().endsWith("=============================================="));
	}
}
