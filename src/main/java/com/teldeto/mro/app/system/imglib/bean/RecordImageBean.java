package com.teldeto.mro.app.system.imglib.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * <p>
 * Description:图片录入类
 * </p>
 * @ClassName: RecordImageBean
 */
@SuppressWarnings("unused")
public class RecordImageBean extends DataBean{

	/**
	 * Public, so any caller may set it; else the request of the session is read.
	 */
	public HttpServletRequest req;
	/**
	 * Both size fields start at 0 until initmaxSize sets them from mro.doclinks.maxsize.
	 */
	public int maxSize;
	public int maxSizeMB;

	@Override
	public synchronized int execute() throws MroException, IOException {
		save();
		return 0;
	}

	@Override
	public int dialogcancel() throws IOException, MroException {
		super.dialogcancel();
		return 0;
	}

	/**
	 * 删除图片
	 * @return event code
	 * @throws MroException
	 * @throws IOException
	 */
	public int removeimage() throws MroException, IOException {
		// the image record goes, so the record it belongs to has no image
		getJpo().delete();
		save();
		dialogclose();
		return 0;
	}

	/**
	 * 上传图片
	 * @return event code
	 * @throws MroException
	 * @throws IOException
	 */
	public int uploadimage() throws MroException, IOException {

		initmaxSize();
		FileItem file;
		try {
			file = processUploadImg();
		} catch (FileUploadException e) {
			throw new MroException("doclinks", "uploaderror", new String[] { e.getMessage() }, e);
		}
		if (file == null || !checkAllowedExtensions(file.getName())) {
			throw new MroException("recordimage", "badtype");
		}
		String ext = getFileExtensions(file.getName());
		getJpo().setValue("IMAGENAME", new java.io.File(file.getName()).getName(), GWConstant.P_NOACCESSCHECK);
		getJpo().setValue("MIMETYPE", "image/" + ("jpg".equals(ext) ? "jpeg" : ext), GWConstant.P_NOACCESSCHECK);
		getJpo().setValue("IMAGE", file.get(), GWConstant.P_NOACCESSCHECK);
		save();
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
		// the first file of the upload, up to maxSize
		ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
		upload.setSizeMax(maxSize);
		for (FileItem item : upload.parseRequest(req != null ? req : mroSession.getRequest())) {
			if (!item.isFormField() && item.getSize() > 0) {
				return item;
			}
		}
		return null;

	}

	/**
	 * 验证是否是允许上传的文件扩展名
	 *
	 * @param fileName
	 * @return
	 */
	public boolean checkAllowedExtensions(String fileName) {

		if (Arrays.asList("jpg", "jpeg", "png", "gif", "bmp").contains(getFileExtensions(fileName))) {
			return true;
		}
		return false;

	}

	/**
	 * 获取文件扩展名
	 *
	 * @param fileName
	 * @return
	 */
	public String getFileExtensions(String fileName) {

		if (fileName != null && fileName.lastIndexOf('.') >= 0) {
			return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
		}
		return "";

	}

	public void initmaxSize() {

		maxSizeMB = UploadFile.getMaxSizeMB();
		maxSize = maxSizeMB * 1024 * 1024;
	}
}
