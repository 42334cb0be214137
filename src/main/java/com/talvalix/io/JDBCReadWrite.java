/*
 * Demonstrates basic JDBC operations on the user table of a MySQL database: counting rows,
 * inserting with a Statement and with a PreparedStatement, selecting, updating and deleting. Each
 * operation opens its own connection through getConnection. It closes that connection together
 * with its statement by try-with-resources, so no connection is shared between calls. main only
 * opens and closes a single connection, which checks that the driver loads and the URL connects.
 */
package com.talvalix.io;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * 
 * JDBC 数据库增删改查操作
 * 
 */
public class JDBCReadWrite {
	private static String driverClassName = "com.mysql.jdbc.Driver";
	/**
	 * The user, password and encoding are passed as URL query parameters, so
	 * DriverManager.getConnection needs no separate credentials.
	 */
	private static String url = "jdbc:mysql://localhost:3306/learn?user=root&password=&useUnicode=true&characterEncoding=UTF8";

	public static void main(String[] args) throws Exception {
		JDBCReadWrite jdbc = new JDBCReadWrite();
		jdbc.getConnection().close();
	}

	// 获取数据库连接对象
		public Connection getConnection() throws Exception {
			// Class.forName loads the MySQL driver class so that DriverManager can resolve the
			// jdbc:mysql URL.
			// 装载JDBC驱动程序
			Class.forName(driverClassName).newInstance();
			// 连接数据库
			return DriverManager.getConnection(url);
		}

	// 获取数据库表中总行数
		public void getCount() throws Exception {
			// 获取SQL操作语句对象
			try (Connection conn = getConnection(); Statement stmt = conn.createStatement()) {
				String sql = "select count(*) from user";
				// 创建结果集
				ResultSet rs = stmt.executeQuery(sql);
				// count(*) returns exactly one row, so a single next() moves onto it before column
				// 1 is read.
				rs.next();
				System.out.println(rs.getInt(1));
			}
		}
		
		// 数据库添加操作
		  public void insert() throws Exception{
		    try (Connection conn = this.getConnection(); Statement stmt = conn.createStatement()) {
		      // The values are given by position without column names, so they must match the
		      // table's column count and order.
		      String sql = "insert into user values(0,'alice','e10adc3949ba59abbe56e057f20f883e','13800000001','alice@mail.example')";
		      System.out.println(sql);
		      stmt.executeUpdate(sql);
		    }
		  }
		  // 针对PreparedStatement接口的添加操作
		  public  void psInsert() throws Exception{
		      // Only four columns are named, so the remaining columns are left to the table. The ?
		      // placeholders are bound below by 1-based position.
		      String sql = "insert into user(username,password,phone,email) values(?,?,?,?)";
		      try (Connection conn = this.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
		        ps.setString(1, "bob");
		        ps.setString(2, "c33367701511b4f6020ec61ded352059");
		        ps.setString(3, "13800000002");
		        ps.setString(4, "bob@mail.example");
		        ps.executeUpdate();
		      }
		  }
		  
		  // 数据库查询操作
		  public void select() throws Exception{
		    String sql = "select * from user";
		    try (Connection conn = this.getConnection(); Statement stmt = conn.createStatement()) {
		      //创建结果集
		      ResultSet rs = stmt.executeQuery(sql);
		      while(rs.next()){
		        System.out.print(rs.getInt("id") + "\t");
		        // Columns are read by name and then by position 3, so the table must have columns
		        // named id and username.
		        System.out.print(rs.getString("username") + "\t");
		        System.out.println(rs.getString(3));
		      }
		    }
		  }
		  // 数据库更新操作
		  public void update() throws Exception{
		    String sql = "update user set phone='13800000003' where id=3";
		    try (Connection conn = this.getConnection(); Statement stmt = conn.createStatement()) {
		      stmt.executeUpdate(sql);
		    }
		  }
		  //数据库删除操作
		  public void delete() throws Exception{
		    // update and delete both target the row with id 3. If no row matches, executeUpdate
		    // returns 0 and nothing changes.
		    String sql = "delete from user where id=3";
		    try (Connection conn = this.getConnection(); Statement stmt = conn.createStatement()) {
		      stmt.executeUpdate(sql);
		    }
		  }
		  
}
