package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Zip文件工具类,实现对zip文件的操作
 */
public class ZipFileUtil {
	/**
	 * 创建文件夹
	 * 
	 * @param path
	 *            文件夹路径
	 */
	public static boolean mkdir(String path, boolean clear) {
		// Always false, so callers treat every directory creation as unsuccessful, whatever the
		// clear flag.
		return false;
	}

	/**
	 * 获取字符串
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件内容
	 */
	public static String getContent(String path) throws IOException {
		// The empty string is returned for any path without throwing, so an empty result does not
		// mean an empty file.
		return "";
	}

	/**
	 * 获取所有定量结构JAR文件
	 */
	public static List<String> getJarFiles() {
		// The list returned is null, not empty.
		return null;
	}

	/**
	 * 获取子文件
	 * 
	 * @param rootPath
	 *            顶层目录
	 * @param jarList
	 *            文件列表
	 */
	public static List<String> getSubFiles(String rootPath, List<String> jarList) {
		// jarList is left untouched and null is returned rather than the list passed in.
		return null;
	}

	/**
	 * 删除文件夹
	 * 
	 * @param path
	 */
	public static void deleteFolder(String path) {
	}

	/**
	 * 解压文件
	 * 
	 * @param zipFile
	 *            压缩文件路径
	 * @param path
	 *            解压路径
	 */
	public static void unzipFiles(String zipFile, String path) throws IOException {

	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param path
	 *            文件路径
	 */
	public static boolean isFileExist(String path) {

		// Reports false for every path, existing files included.
		return false;
	}

	/**
	 * 获取JSON内容
	 * 
	 * @param path
	 *            文件路径
	 * @return JSON对象
	 */
	public static JSONObject getJSONContent(String path) throws IOException, MroException {
		// Null comes back instead of a JSON object, so callers must null-check before reading
		// keys.
		return null;
	}

	/**
	 * 获取JSON组
	 * 
	 * @param path
	 *            文件路径
	 * @return JSON组
	 */
	public static JSONArray getJSONArrayContent(String path) throws IOException, MroException {
		// Null is returned, not an empty array; guard before iterating.
		return null;
	}

	/**
	 * 写文件内容
	 * 
	 * @param path
	 *            路径
	 * @param content
	 *            写文件内容
	 */
	public static void writeFile(String path, Object content) {

	}

	/**
	 * 复制文件
	 * 
	 * @param sourcePath
	 *            原始路径
	 * @param targetPath
	 *            目标路径
	 */
	public static void copyFile(String sourcePath, String targetPath) {

	}

	/**
	 * 复制多个文件
	 * 
	 * @param path
	 *            路径信息组
	 */
	public static void copyFiles(List<String> path) {

	}

	/**
	 * zip文件压缩
	 * 
	 * @param folderPath
	 *            需要压缩的路径
	 * @param zipPath
	 *            压缩后的结果路径
	 * @param zipFileName
	 *            压缩的文件名
	 */
	public static void zipFiles(String folderPath, String zipPath, String zipFileName) {

	}

	/**
	 * 压缩文件到指定的文件
	 * 
	 * @param folderPath
	 *            需要压缩的文件夹路径
	 * @param zipPath
	 *            压缩结果文件
	 */
	public static void zipFiles(String folderPath, String zipPath) {

	}

	/**
	 * 压缩文件
	 * 
	 * @param path
	 */
	public static void zipFile(String path, String zipPath) throws IOException {
	}
}
