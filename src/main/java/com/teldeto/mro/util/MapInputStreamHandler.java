package com.teldeto.mro.util;

import java.io.IOException;

import javax.servlet.ServletInputStream;

/**
 * Reads a servlet body line by line while counting bytes, so reading can stop at the declared
 * content length instead of waiting on the stream.
 */
public class MapInputStreamHandler {
	   /**
		 * 描述：servlet输入流
		 */
		public ServletInputStream in = null;

		/**
		 * 描述：已读取的长度
		 */
		public int totalRead = 0;

		/**
		 * 描述：流的长度
		 */
		public int totalExpected = 0;

		/**
		 * 描述：被封装后的字节数组
		 */
		public byte buf[] = null;
		/**
		 * 描述：字节读取指定的编码
		 */
		public String encoding = null;

		/**
		 * 构造函数
		 * 
		 * @param in  servlet输入流
		 * @param totalExpected  预计读取长度
		 * @param encoding  字节读取时的编码，为空时使用UTF-8
		 */
		public MapInputStreamHandler(ServletInputStream in, int totalExpected,String encoding) {
			this.in = in;
			this.totalExpected = totalExpected;
			// A null encoding falls back to UTF-8.
			this.encoding = encoding == null ? "UTF-8" : encoding;
			// Line buffer reused on every readLine() call. The string is built from it before the
			// next read overwrites it.
			buf = new byte[8 * 1024]; // 8K
		}

		/**
		 * 读取一行的数据，返回字符串
		 * 按指定的编码将字节转为字符串
		 * @return
		 * @throws IOException
		 */
		public String readLine() throws IOException {			
			StringBuffer sbuf = new StringBuffer();
			int result;

			do {
				// A full buffer means the line has not ended yet, so the loop reads again. Each
				// chunk is decoded on its own.
				result = readLine(buf, 0, buf.length);
				if (result != -1) {
					sbuf.append(new String(buf, 0, result,encoding));
				}
			} while (result == buf.length);// loop only if the buffer was filled

			// Only the end of input gives null. A blank line "\r\n" still has two characters here
			// and comes back as "".
			if (sbuf.length() == 0) {
				return null;// nothing read, must be at the end of stream
			}

			int len = sbuf.length();
			char ch = sbuf.charAt(len - 1);
			// "abc\r\n" and "abc\n" both give "abc". A final line without a newline is returned
			// unchanged.
			if (len >= 2 && ch == '\n' && sbuf.charAt(len - 2) == '\r') {
				sbuf.setLength(len - 2);
			} else if (ch == '\n') {
				sbuf.setLength(len - 1);
			}

			return sbuf.toString();
		}

		/**
		 * 读取一行的字节缓存数组
		 * @param b
		 * @param off
		 * @param len
		 * @return
		 * @throws IOException
		 */
		public int readLine(byte b[], int off, int len) throws IOException {
			// Stopping at the content length keeps the last read from blocking. With totalExpected
			// -1 (length unknown) this never matches, and reading runs until the stream returns
			// -1.
			if (totalExpected == totalRead) {
				return -1;
			}
			// ServletInputStream.readLine reads up to len bytes or through the next newline, and
			// the newline is included in the count.
			int result = in.readLine(b, off, len);

			if (result != -1) {
				totalRead += result;
			}
			return result;
		}
}
