/*
 * Prints the DESede encryption of a sample message, then prints the decryptions of two fixed hex
 * strings, using DESede's static methods for all three.
 */
package com.talvalix.des;

public class DesTest {
	public static void main(String[] args) {
		String msgString = "今天是个好日子，Examplecorp欢迎你";
		String encode = DESede.encryptMode(msgString);
		System.out.println(encode);
		String str1 = "216988F3CE1A092E34108E04EDB6092E6E341D61CFF2C1834FB8426B58BB35CEF7328BC1DFE59876A499BA5DE023FA41";
		String decode = DESede.decryptMode(str1);
		System.out.println(decode);
		String str2 = "400D38202C69A3624902D50C377811CF";
		String decode2 = DESede.decryptMode(str2);
		System.out.println(decode2);
	}
	
	
}
