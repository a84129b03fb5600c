package com.teldeto.mro.app.system.imglib.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;

/**
 * <p>
 * Description:图片录入类
 * </p>
 * @ClassName: RecordImageBean
 */
@SuppressWarnings("unused")
public class RecordImageBean extends DataBean{

	/**
	 * Public and unread in this class; any caller may set it.
	 */
	public HttpServletRequest req;
	/**
	 * Both size fields start at 0 and are never assigned in this class, initmaxSize included.
	 */
	public int maxSize;
	public int maxSizeMB;

	@Override
	public synchronized int execute() throws MroException, IOException {
		return 0;
	}

	@Override
	public int dialogcancel() throws IOException, MroException {
		return 0;
	}

	/**
	 * 删除图片
	 * @return event code
	 * @throws MroException
	 * @throws IOException
	 */
	public int removeimage() throws MroException, IOException {
		return 0;
	}

	/**
	 * 上传图片
	 * @return event code
	 * @throws MroException
	 * @throws IOException
	 */
	public int uploadimage() throws MroException, IOException {

		return 0;
	}

	/**
	 * 处理文件上传
	 *
	 * @return
	 * @throws MroException
	 * @throws FileUploadException
	 */
	public FileItem processUploadImg() throws MroException,
			FileUploadException {
		return null;

	}

	/**
	 * 验证是否是允许上传的文件扩展名
	 *
	 * @param fileName
	 * @return
	 */
	public boolean checkAllowedExtensions(String fileName) {

		return false;

	}

	/**
	 * 获取文件扩展名
	 *
	 * @param fileName
	 * @return
	 */
	public String getFileExtensions(String fileName) {

		return "";

	}

	public void initmaxSize() {

	}
}
