/*
 * Calls each JDBCReadWrite method in turn on one table, checking counts and row contents after
 * each step. At the end it checks that no connection opened after the test's own is still alive.
 */
package com.talvalix.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import com.talvalix.Console;

public class JDBCReadWriteTest {

	@Test
	void everyCallWorksOnLearnUser() throws Throwable {
		JDBCReadWrite.main(null);
		JDBCReadWrite jdbc = new JDBCReadWrite();
		Connection conn = jdbc.getConnection();
		// Truncating empties the table and resets its id counter, so the ids 1 to 3 below are
		// predictable.
		conn.createStatement().executeUpdate("truncate table user");
		Console.run(jdbc::insert);
		jdbc.psInsert();
		jdbc.psInsert();
		// One insert plus two psInsert calls make three rows.
		assertEquals("3\n", Console.run(jdbc::getCount));
		assertEquals("1\talice\te10adc3949ba59abbe56e057f20f883e\n"
				+ "2\tbob\tc33367701511b4f6020ec61ded352059\n"
				+ "3\tbob\tc33367701511b4f6020ec61ded352059\n", Console.run(jdbc::select));
		jdbc.update();
		ResultSet rs = conn.createStatement().executeQuery("select phone from user order by id");
		// update is expected to give each row its own phone, read back in id order.
		for (String phone : new String[] { "13800000001", "13800000002", "13800000003" }) {
			rs.next();
			assertEquals(phone, rs.getString(1));
		}
		jdbc.delete();
		assertEquals("2\n", Console.run(jdbc::getCount));
		// Sessions with a higher id than this one were opened by later calls, so any still listed
		// were left open.
		rs = conn.createStatement().executeQuery("select count(*) from information_schema.processlist where id > connection_id()");
		rs.next();
		assertEquals(0, rs.getInt(1), "every call closes the connection it opens");
	}
}
