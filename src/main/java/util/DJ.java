/*
 * Prints a message to standard output as one line.
 */
package util;

public class DJ {

	/*
	 * メッセージを一行として標準出力に出します
	 */
	public static void print(String message) {
		System.out.println(message);
	}
}
