/*
 * Keeps users in a text file of comma-separated lines and reads or rewrites it. getUserInfo scans
 * lines read fresh from the file on every call, so it sees whatever writeDataToFile stored last.
 */
package com.talvalix.atm.four;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

//用户数据文件的读写
public class CommonHandler {
	// 用户数据文件，每行为 username,password,balance
	private File file = new File("userdata.txt");

	public List<String> readDataFromFile() {
		List<String> contentList = new ArrayList<String>();
		// A missing file is the no-users case and gives an empty list rather than an error.
		if (!file.exists()) { // 还没有用户注册
			return contentList;
		}
		try {
			// If reading fails, the exception is printed and the empty list is returned.
			contentList = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return contentList;
	}

	public void writeDataToFile(String content, boolean append) {
		try {
			// With append false the whole file is replaced, so content must carry every line and
			// its own line endings.
			FileWriter fw = new FileWriter(file, StandardCharsets.UTF_8, append);
			fw.write(content);
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 返回用户的信息：[0]用户名 [1]密码 [2]余额
	public String[] getUserInfo(String username) {
		for (String line : readDataFromFile()) {
			String[] userArray = line.split(",");
			// The first line whose first field matches wins; for example, "amy,111,1000.0" splits
			// into name, password and balance.
			if (userArray[0].equals(username)) {
				return userArray;
			}
		}
		return null;
	}
}
