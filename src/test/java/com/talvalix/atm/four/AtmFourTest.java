/*
 * Runs the file-backed ATM menu on scripted answers and checks the printed messages and the final
 * contents of userdata.txt. Each test begins with amy and bob written over the file and ends by
 * deleting it.
 */
package com.talvalix.atm.four;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.talvalix.Console;

public class AtmFourTest {
	CommonHandler handler = new CommonHandler();

	static String run(String... answers) throws Throwable {
		return Console.run(() -> new MainUI().mainMenu(), answers);
	}

	@BeforeEach
	void twoUsers() throws Throwable {
		// Lines end in CRLF, and readAllLines strips those endings when the file is read back.
		handler.writeDataToFile("amy,111,1000.0\r\nbob,222,2000.0\r\n", false);
	}

	@AfterEach
	void removeFile() throws Throwable {
		new File("userdata.txt").delete();
	}

	@Test
	void registerOnEmptyFileLoginAndQuery() throws Throwable {
		// Removing the file makes registration start from the case where readDataFromFile returns
		// an empty list.
		removeFile();
		// cat is registered, then a second registration tries cat again and is refused before dan
		// is added.
		String out = run("2", "cat", "333", "300", "2", "cat", "dan", "444", "10",
				"1", "cat", "bad", "cat", "333", "1");
		assertTrue(out.contains("你注册的用户名已经存在，请重新输入."));
		// The list prints lines in file order, joined by a comma and a space.
		assertEquals("[cat,333,300.0, dan,444,10.0]", handler.readDataFromFile().toString());
		assertTrue(out.contains("抱歉，登录失败."));
		assertTrue(out.contains("用户：cat的当前余额为：300.0"));
		assertTrue(out.trim().endsWith("=============================================="));
	}

	@Test
	void transferAsksAgainUntilTargetAndAmountAreRight() throws Throwable {
		// The expected file reflects only the 300 move: 1000-300=700 and 2000+300=2300.
		String out = run("1", "amy", "111", "2", "nobody", "bob", "5000", "bob", "300", "2", "amy", "100");
		assertTrue(out.contains("你输入的目标账户不存在."));
		assertTrue(out.contains("转账金额必须大于0且不超过当前余额."));
		assertTrue(out.contains("恭喜你，转账成功."));
		assertEquals("[amy,111,700.0, bob,222,2300.0]", handler.readDataFromFile().toString());
	}

	@Test
	void withdrawAndDeposit() throws Throwable {
		String out = run("1", "bob", "222", "3", "5000", "100", "4", "0", "50");
		assertTrue(out.contains("取款金额必须大于0且不超过当前余额."));
		assertTrue(out.contains("用户：bob的当前余额为：1900.0"));
		assertTrue(out.contains("存款金额必须大于0."));
		assertEquals("[amy,111,1000.0, bob,222,1950.0]", handler.readDataFromFile().toString());
		assertTrue(out.trim().endsWith("=============================================="));
	}
}
