/*
 * Opens a JDBC connection from a fixed driver class and URL and looks up one user's name and
 * balance by exact username. Each lookup opens its own connection, which try-with-resources
 * closes, and any failure is printed and yields null.
 */
package com.talvalix.atm.five;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

//数据库连接与用户信息查询
public class CommonHandler {
	private static String driverClassName = "com.mysql.jdbc.Driver";
	private static String url = "jdbc:mysql://localhost:3306/atm?user=root&password=&useUnicode=true&characterEncoding=UTF8";

	public Connection getConnection() throws Exception {
		// Loads and instantiates the driver class so DriverManager can find it before
		// getConnection runs.
		Class.forName(driverClassName).newInstance();
		return DriverManager.getConnection(url);
	}

	// 返回用户的信息：[0]用户名 [1]余额
	public String[] getUserInfo(String username) {
		String[] userArray = null;
		String sql = "select username, balance from user where username=?";
		try (Connection conn = getConnection()) {
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setString(1, username);
			ResultSet rs = ps.executeQuery();
			// Only the first matching row is used; no match leaves null, which callers must check
			// before indexing.
			if (rs.next()) {
				userArray = new String[] { rs.getString(1), rs.getString(2) };
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userArray;
	}
}
