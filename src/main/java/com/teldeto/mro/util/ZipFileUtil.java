/*
 * Helpers for files, folders and zip archives. zip walks folders through addEntry, building entry
 * names joined with "/", and unzipFiles writes each entry back under a target folder, refusing
 * names that resolve outside it. Text is read and written as UTF-8, and getJSONContent and
 * getJSONArrayContent parse it, turning parse errors into an MroException that carries the path.
 * Writers and copiers create missing parent folders first and rethrow I/O failures as
 * UncheckedIOException.
 */
package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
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
		File dir = new File(path);
		if (clear) {
			// Removes the folder and everything in it, deepest first, so mkdirs below recreates it
			// empty.
			deleteFolder(path);
		}
		// mkdirs returns false when the folder already exists, so isDirectory lets an existing
		// folder count as success.
		return dir.mkdirs() || dir.isDirectory();
	}

	/**
	 * 获取字符串
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件内容
	 */
	public static String getContent(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * 获取所有定量结构JAR文件
	 * (the jars of the lib folder beside the folder this class is loaded from, as WEB-INF/lib)
	 */
	public static List<String> getJarFiles() {
		List<String> jars = new ArrayList<String>();
		try {
			// The location this class was loaded from, such as .../WEB-INF/classes, whose parent
			// then holds lib; going through toURI turns escapes like %20 back into real path
			// characters.
			File classes = new File(ZipFileUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			for (String file : getSubFiles(new File(classes.getParentFile(), "lib").getPath(), new ArrayList<String>())) {
				if (file.endsWith(".jar")) {
					jars.add(file);
				}
			}
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return jars;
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
		File[] files = new File(rootPath).listFiles();
		// listFiles gives null for a missing or unreadable folder, so such a root leaves the list
		// unchanged.
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isDirectory()) {
				// Recurses into the same list, so only files are ever added, never folders.
				getSubFiles(files[i].getPath(), jarList);
			} else {
				jarList.add(files[i].getPath());
			}
		}
		return jarList;
	}

	/**
	 * 删除文件夹
	 * 
	 * @param path
	 */
	public static void deleteFolder(String path) {
		File[] files = new File(path).listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			// File.delete removes only empty folders, so children go first; for a plain file
			// listFiles is null and it is deleted directly.
			deleteFolder(files[i].getPath());
		}
		new File(path).delete();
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
		// Canonical form resolves ".." and links, so the check below compares real paths.
		File dir = new File(path).getCanonicalFile();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				File target = new File(dir, entry.getName()).getCanonicalFile();
				// Path.startsWith compares whole name parts, so "../x" fails, and so does a
				// sibling "out2" for a target folder "out".
				if (!target.toPath().startsWith(dir.toPath())) {
					throw new IOException("zip entry outside the target folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					target.mkdirs();
				} else {
					// Archives may omit folder entries, so each file creates its own parent
					// folders.
					target.getParentFile().mkdirs();
					// Reads only the current entry, up to its end, before getNextEntry moves on.
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param path
	 *            文件路径
	 */
	public static boolean isFileExist(String path) {
		return new File(path).exists();
	}

	/**
	 * 获取JSON内容
	 * 
	 * @param path
	 *            文件路径
	 * @return JSON对象
	 */
	public static JSONObject getJSONContent(String path) throws IOException, MroException {
		try {
			return JSONObject.fromObject(getContent(path));
		} catch (JSONException e) {
			throw new MroException("system", "invalidjson", new String[] { path }, e);
		}
	}

	/**
	 * 获取JSON组
	 * 
	 * @param path
	 *            文件路径
	 * @return JSON组
	 */
	public static JSONArray getJSONArrayContent(String path) throws IOException, MroException {
		try {
			return JSONArray.fromObject(getContent(path));
		} catch (JSONException e) {
			throw new MroException("system", "invalidjson", new String[] { path }, e);
		}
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
		File file = new File(path).getAbsoluteFile();
		// getAbsoluteFile gives a bare name like "a.txt" a parent folder instead of null.
		file.getParentFile().mkdirs();
		try {
			// A byte[] is written as is; anything else goes through String.valueOf, so null writes
			// "null". An existing file is replaced.
			Files.write(file.toPath(), content instanceof byte[] ? (byte[]) content
					: String.valueOf(content).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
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
		File target = new File(targetPath).getAbsoluteFile();
		target.getParentFile().mkdirs();
		try {
			Files.copy(new File(sourcePath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 复制多个文件
	 * 
	 * @param path
	 *            路径信息组
	 *            (source and target paths in turn)
	 */
	public static void copyFiles(List<String> path) {
		// Takes elements in source, target pairs; for [a, b, c], a is copied to b and c is
		// ignored.
		for (int i = 0; i + 1 < path.size(); i += 2) {
			copyFile(path.get(i), path.get(i + 1));
		}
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
		zipFiles(folderPath, new File(zipPath, zipFileName).getPath());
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
		try {
			// Adds the folder's contents at the top level, without the folder's own name: a.txt
			// and sub/b.txt give entries a.txt, sub/ and sub/b.txt.
			zip(new File(folderPath).listFiles(), zipPath);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 压缩文件
	 * 
	 * @param path
	 */
	public static void zipFile(String path, String zipPath) throws IOException {
		// The file or folder itself becomes the top entry, so folder out gives out/, out/a.txt.
		zip(new File[] { new File(path) }, zipPath);
	}

	private static void zip(File[] files, String zipPath) throws IOException {
		new File(zipPath).getAbsoluteFile().getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
			for (File file : files) {
				addEntry(out, file, file.getName());
			}
		}
	}

	private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
		if (file.isDirectory()) {
			// The trailing "/" marks a folder entry, which keeps empty folders; it has no data, so
			// it is closed at once.
			out.putNextEntry(new ZipEntry(name + "/"));
			out.closeEntry();
			for (File child : file.listFiles()) {
				// Names are joined with "/" whatever the platform separator is.
				addEntry(out, child, name + "/" + child.getName());
			}
		} else {
			out.putNextEntry(new ZipEntry(name));
			Files.copy(file.toPath(), out);
			out.closeEntry();
		}
	}
}
