/*
 * Runs small console demo programs and compares their full or partial printed output with fixed
 * text.
 */
package com.talvalix.java.oop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.talvalix.Console;
import com.talvalix.io.Test02;

public class DemosTest {

	@Test
	void qiangPrintsAgesAndNoBloodName() throws Throwable {
		String made = "正在实例化本类，完成构造方法的任务。\n";
		// The constructor message appears once for each object made, here twice.
		assertEquals(made + "0\n50\n" + made + "Johnson\n", Console.run(() -> Qiang.main(null)));
	}

	@Test
	void otherDemosRun() throws Throwable {
		String oop = Console.run(() -> TestOOP.main(null));
		assertTrue(oop.startsWith("Talvalix\n蜗牛学院\n正在实例化本类，完成构造方法的任务。\n正在吃饭...\n"), oop);
		assertTrue(oop.endsWith("10000.0\n20000.0\n30000.0\n"), oop);
		assertEquals("父类的开门.\n子类的开门.\n子类的关门.\n子类的关门.\n重写父类Object的toString方法\n子类的锁门.\n230\n子类的开门.\n子类的关门.\n",
				Console.run(() -> TestOOP2.main(null)));
		assertEquals("这是01函数\n", Console.run(() -> Test02.main(null)));
		// The single scripted answer, 12.5, feeds the amount prompt.
		assertEquals("请输入转账金额：\n金额为：12.5\n", Console.run(() -> ExceptionUsage.main(null), "12.5"));
	}
}
