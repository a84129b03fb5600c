/*
 * Reads the parameters and at most one uploaded file from a servlet request. The constructor sets
 * the size limit and calls processRequest. A request that is not multipart/form-data has its
 * parameters copied into requestParameters. A multipart one is parsed line by line through
 * MapInputStreamHandler: readRequest calls readNextPart for each part header and, at the first
 * file part, readAndKeep copies the file body into byteArrayOutputStream.
 */
package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * 支持通过表单上传文件，可配置上传文件大小最大值（以MB为单位），默认为30
 *
 */
public class MapFormData {
	 /**
	 * 描述：将从文件中读取的请求对象封装到hashtable里保存
	 */
	public Hashtable<String, String> requestParameters;

	/**
	 * 描述：封装后的项目名称，包含绝对路径
	 */
	public String fullFileName = "";

	/**
	 * 描述：上传文件名称,不包含路径
	 */
	public String fileName = "";
	/**
	 * 描述：文件后缀名
	 */
	public String extName = "";

	/**
	 * 描述：获得内容类型
	 */
	public String fileContentType = "";

	/**
	 * 描述：最大的文件,单位为KB
	 */
	public int maxSize;
	
	/**
	 * 描述：定制最大尺寸
	 */
	public int maxSizeMB;

	/**
	 * Holds the file bytes kept by readAndKeep; it stays null until a file part has been read.
	 */
	public ByteArrayOutputStream byteArrayOutputStream;

	/**
	 * 描述：当前传过来的HttpServletRequest对象
	 */
	public HttpServletRequest request;
	
	 /**
	 * 描述：按照指定的编码读取
	 */
	 public String encoding;


	/**
	 * 构造函数
	 * 
	 * @param req   servlet请求
	 * @param maxSizemb  上传文件大小上限，单位为MB，不大于0时为30MB
	 * @throws MroException
	 */
	public MapFormData(HttpServletRequest req,int maxSizemb) throws MroException
	{
		// maxSize is still 0 here on every construction, so the branch always runs. A limit of 0
		// or below gives 30 * 1024 KB, and 5 gives 5120 KB; maxSizeMB, 5 in that case, is used
		// only in the error message.
		try {
			this.request = req;
			request.setCharacterEncoding("UTF-8"); 
			if(maxSize == 0)
			{
				if(maxSizemb <= 0)
				{
					this.maxSize = 30 * 1024; // 默认上传文件大小为30MB
				}
				else
				{
					this.maxSize = maxSizemb * 1024;
				}
			}
			
			this.maxSizeMB = maxSize / 1024 ;
			 
			// Reading happens inside the constructor, so a bad or oversized upload fails
			// construction with MroException.
			processRequest();
		} catch (UnsupportedEncodingException e) 
		{
		}
		
	}
		
		/**
		 * 按默认的上传文件大小上限读取请求
		 * @param req
		 * @throws MroException
		 */
		public MapFormData(HttpServletRequest req) throws MroException
		{
			this(req,0);
		}

	/**
	 * Leaves request null and maxSize 0: processRequest cannot run until request is set, and
	 * readAndKeep then applies no size limit.
	 */
	public MapFormData() {
	}
	
	/**
	 * 从请求中获取文件系列数据
	 * 
	 * @throws MroException
	 */
	public void processRequest() throws MroException {
		try {
			if (request.getContentType() == null
					|| !request.getContentType().startsWith(
							"multipart/form-data")) {
				// Each parameter keeps only the value getParameter returns for it.
				requestParameters = new Hashtable<String, String>();
				Enumeration e = request.getParameterNames();
				while (e.hasMoreElements()) {
					String name = (String) e.nextElement();
					String value = request.getParameter(name);						
					requestParameters.put(name, value);
				}
			} else {
				readRequest(request);
			}
		} catch (IOException e) {
			// IOExceptions, the size-limit one from readAndKeep among them, reach the caller as
			// the refusal of the upload.
			throw new MroException("doclinks", "uploaderror", new String[] { e.getMessage() }, e);
		}
	}

	public ByteArrayOutputStream getFileOutputStream() {
		return byteArrayOutputStream;
	}

	/**
	 * 描述：构造一个文件的byte数组
	 * 
	 * @param request
	 * @throws IOException
	 */
	protected void readRequest(HttpServletRequest request) throws IOException,
			MroException {
		// encoding is passed as it stands; the handler reads UTF-8 when it is null.
		MapInputStreamHandler MapInputStreamHandler = new MapInputStreamHandler(
				request.getInputStream(), request.getContentLength(),this.encoding);
		requestParameters = new Hashtable<String, String>();
		// The first line of the body is the part delimiter, used later to recognise where the file
		// ends.
		String boundary = MapInputStreamHandler.readLine();

		fileName = null;
		fullFileName = null;
		for (boolean eof = false; !eof;) {
			// readNextPart returns false after a text field or a delimiter line, and true at the
			// end of the body or at a file header. The loop therefore stops at the first file, and
			// fields after the file are not read.
			eof = readNextPart(MapInputStreamHandler, boundary);

			if (!eof && fileName != null) {
				break;
			}

			if (!eof) {
				fileName = null;

			}

		}

		if (fileName == null) {
			return;
		}

		this.readAndKeep(MapInputStreamHandler, boundary, fileName, fileContentType);

		return;
	}

	/**
	 * 描述：判断请求是否为上传文件(二进制流方式)
	 * 
	 * @param request
	 * @return
	 */
	public static boolean isRequestMultipart(HttpServletRequest request) {

		String contentType = null;
		if (request != null) {
			contentType = request.getContentType();
		}

		if (contentType == null) {
			return false;
		} else {
			if (contentType.startsWith("multipart/form-data")) {
				return true;
			}
			return false;
		}

	}

	/**
	 * 描述：判断参数是否存在
	 * @param param
	 * @return
	 */
	public boolean isParam(String param) {
		// requestParameters is set only by processRequest, which must have run before this and
		// before getParameter.
		if (this.requestParameters.containsKey(param)) {
			return true;
		}
		return false;
	}

	/**
	 * 描述：获得包含文件前缀名称
	 * 
	 * @return
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * 描述：获得包含全路径的文件名称
	 * 
	 * @return
	 */
	public String getFullFileName() {
		return fullFileName;
	}

	/**
	 * 描述：获得文件的扩展名
	 * 
	 * @return
	 */
	public String getExtName() {
		return extName;
	}

	/**
	 * 描述：获得文件的内容类型
	 * 
	 * @return
	 */
	public String getFileContentType() {
		return fileContentType;
	}

	/**
	 * 描述：获得参数
	 * @param param
	 * @return
	 */
	public String getParameter(String param) {
		return (String) this.requestParameters.get(param);
	}

	/**
	 * 描述：读取每个信息部分数据
	 * 
	 * @param MapInputStreamHandler
	 * @param boundary
	 * @return
	 * @throws IOException
	 */
	protected boolean readNextPart(MapInputStreamHandler MapInputStreamHandler,
			String boundary) throws IOException {

		fileName = null;
		String paramName = null;
		String paramValue = null;
		// line is expected to be a part's Content-Disposition header, or a delimiter line between
		// parts.
		String line = MapInputStreamHandler.readLine();


		// A null line (end of the body) or an empty line ends the parsing.
		if (line == null) {
			return true;
		}

		if (line.length() == 0) {
			return true;
		}

		// The delimiter that follows a text field's value arrives here, so each text field takes
		// two calls.
		if (line.startsWith(boundary)) {
			return false;
		}

		for (int pos = 0; pos < line.length();) {
			// For a text field nextLine is the blank line before the value; for a file it is the
			// Content-Type line.
			String nextLine = MapInputStreamHandler.readLine();

			if (nextLine == null) {
				throw new IOException("read() ended inside MapFormData header");
			}

			if (nextLine.length() == 0) {
				paramName = null;

			}

			if (paramName == null) {
				// Takes the text between name=" and the next quote; a header with no closing quote
				// throws StringIndexOutOfBoundsException.
				pos = line.indexOf("name=\"", pos) + "name=\"".length();
				int end;

				for (end = pos; line.charAt(end) != '"'; ++end) {
					continue;
				}

				paramName = line.substring(pos, end);
				boolean isFile = false;

				// A header without filename= is treated as a text field whose value is the single
				// next line; later lines of a multi-line value are not joined. Any other header is
				// taken as a file part.
				if (line.indexOf("filename=\"") < 0) {
					paramValue = MapInputStreamHandler.readLine();
				} else {
					isFile = true;
					// The filename search starts just past the closing quote of the name value.
					pos = line.indexOf("filename=\"", end + "\"".length())
							+ "filename=\"".length();
					for (end = pos; line.charAt(end) != '"'; ++end) {
						continue;
					}

					fullFileName = line.substring(pos, end);
					// Keeps what follows the last backslash, and takes the extension after the
					// last dot, lower-cased: dir\report.TXT gives report.TXT and txt. A name
					// without a dot gives the whole name, lower-cased, as its extension.
					fileName = fullFileName.substring(fullFileName
							.lastIndexOf("\\") + 1);
					extName = fileName.substring(fileName.lastIndexOf(".") + 1)
							.toLowerCase();
					// nextLine 为 Content-Type 行，其后为空行
					fileContentType = nextLine.substring("Content-Type: "
							.length());
					// Consumes the blank line after Content-Type, so the handler stands at the
					// first byte of the file body.
					nextLine = MapInputStreamHandler.readLine();
					paramValue = "";

				}

				if (isFile) {
					return true;
				}

				requestParameters.put(paramName, paramValue);
				return false;

			} else {
				line = nextLine;

			}

		}

		return true;
	}

	/**
	 * 读取文件流
	 * 
	 * @param MapInputStreamHandler
	 * @param boundary
	 * @param filename
	 * @param contentType
	 * @throws IOException
	 */
	protected void readAndKeep(MapInputStreamHandler MapInputStreamHandler,
			String boundary, String filename, String contentType)
			throws IOException {

		String skippedChars = "--";
		byte readBytes[] = new byte[8192];

		byteArrayOutputStream = new ByteArrayOutputStream();
		// maxSize is in KB, so 30720 KB gives 31,457,280 bytes; long arithmetic keeps large limits
		// from overflowing int.
		long maxBytes = (long) maxSize * 1024L;
		int read;

		while ((read = MapInputStreamHandler.readLine(readBytes, 0,
				readBytes.length)) != -1) {
			// 遇到结束边界时停止读取
			if (readBytes[0] == '-' && read > 2 && readBytes[1] == '-') {
				// Drops the line's last 2 bytes, taken as its CRLF, before comparing with the
				// delimiter, whose text itself starts with the two dashes.
				String nextLine = new String(readBytes, 0, read - 2,MapInputStreamHandler.encoding);
				if (nextLine.startsWith(boundary)) {
					// The CRLF ahead of a delimiter belongs to it, not to the file.
					byte[] kept = byteArrayOutputStream.toByteArray();
					byteArrayOutputStream.reset();
					byteArrayOutputStream.write(kept, 0, Math.max(0, kept.length - 2));
					return;
				}

			}

			// Counts the bytes kept so far plus this line before writing, so the output never
			// exceeds maxBytes; with maxSize 0 there is no limit.
			if (maxSize > 0
					&& (long) byteArrayOutputStream.size() + read > maxBytes) {
				throw new IOException("Uploaded file exceeds the maximum size of "
						+ maxSizeMB + "MB");
			}

			byteArrayOutputStream.write(readBytes, 0, read);

		}
		// Reached when the stream, or its expected length, ends without a delimiter.
		throw new IOException("The upload ended before its closing delimiter");

	}

	/**
	 * 检查上传的文件类型，目前不做限制，始终返回true
	 * @return
	 */
	public boolean checkExtName() {
			return true;
	}

}
