/*
 * Walks a source tree for .java files and, for each one, either copies it unchanged to the output
 * tree or loads the class by name and writes a stub source built by reflection. A stub holds the
 * package line, the original import lines, the type declaration, non-private fields (static ones
 * with their current values), public constructors, empty member types, and methods whose bodies
 * only return a default value. getFiles fills the static files list once, then start handles each
 * path in turn. Every get* method appends to the shared builder sb, which start renews per class,
 * so the call order in createFile is the order of the generated text.
 */
package com.teldeto.mro.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SrcUtil {

	/**
	 * Prefix stripped from every collected path to form the class name; it ends at the com
	 * directory and its separator, which is why start prepends "com.".
	 */
	private static String BASE_PATH = "E:\\Java\\GlawayMRO4.1\\src\\com\\";// .java源码路径

	/**
	 * Root of the generated tree; both newFile overloads append the package path with slashes.
	 */
	private static String OUT_PATH = "E:/Java/mroww/src/";// 输出路径

	/**
	 * Filled by getFiles and never cleared, so running start twice would process each file twice.
	 */
	private static List<String> files = new ArrayList<String>();

	/**
	 * Shared output buffer for the class being generated; newFile(String) writes whatever it
	 * holds.
	 */
	private static StringBuilder sb;

	@SuppressWarnings("boxing")
	public static void main(String[] args) throws Exception {// .java文件输出

		// Fully qualified names listed here are copied verbatim instead of being regenerated.
		Set<String> set = new HashSet<String>();
		set.add("com.teldeto.mro.util.SrcUtil");
		set.add("com.teldeto.mro.util.GWConstant");
		set.add("com.teldeto.mro.app.system.workflow.util.WFConstant");// 排除原始文件的类

		start(set);

	}

	private static void start(Set<String> ignoreClassSet) throws Exception {

		getFiles(BASE_PATH);

		for (String f : files) {// 获得所有.java源码文件路径

			String classname = "com." + f.replace(BASE_PATH, "").replace("\\", ".")
					.replace(".java", "");

			if (ignoreClassSet.contains(classname)) {// 选择对某文件直接复制，不进行重新编写

				newFile(classname, new File(f));

			} else {// 对于其它.java文件进行重写

				// A fresh builder per class keeps the previous class's text out of this file;
				// verbatim copies never touch sb.
				sb = new StringBuilder(1000);
				createFile(classname);

			}

		}

	}

	/**
	 * 获得所有.java文件路径
	 * @param path
	 */
	private static void getFiles(String path) {

		File f = new File(path);

		if (f.isDirectory()) {

			// Depth-first recursion, so files are collected in the order listFiles returns them,
			// directory by directory.
			for (File file : f.listFiles()) {

				getFiles(file.getAbsolutePath());

			}

		} else {

			// Only .java files are kept; anything else is ignored.
			if (path.endsWith(".java")) {

				files.add(f.getAbsoluteFile().toString());

			}

		}

	}

	/**
	 * 编写.java文件
	 * @param classname
	 * @throws Exception
	 */
	private static void createFile(String classname) throws Exception {

		Class<?> clazz = null;
		try {
			System.out.println(classname);
			// Class.forName initializes the class, so its static initializers run; any Throwable,
			// such as a missing class or a failing initializer, is printed and the class is
			// skipped with no output file.
			clazz = Class.forName(classname);
		} catch (Throwable e) {
			e.printStackTrace();
			return;
		}

		sb.append("package ");
		sb.append(clazz.getPackage().getName());
		sb.append(";\n\n");

		// Imports go first so they sit between the package line and the type declaration.
		getImport(classname);
		getClassOrInterface(clazz);
		getFields(clazz);
		getConstructors(clazz);
		getInnerClass(clazz);
		getMethods(clazz);

		// Closes the type body opened by getClassOrInterface.
		sb.append("}");

		newFile(classname);
	}

	/**
	 * 获得.java文件中的import列表（Class试图获得）
	 * @param fileName
	 */
	@SuppressWarnings("resource")
	private static void getImport(String fileName) {

		fileName = BASE_PATH + fileName.replace(".", "\\").substring(4) + ".java";

		BufferedReader br = null;

		try {

			String str = "";
			br = new BufferedReader(new FileReader(fileName));

			while ((str = br.readLine()) != null) {

				// Only lines beginning with "import" at column zero are copied; indented imports
				// are not.
				if (str.startsWith("import")) {

					sb.append(str + "\n");

				}

				// The first line starting with "public" is taken as the declaration and ends the
				// scan; without one, the whole file is read.
				if (str.startsWith("public")) {

					break;

				}

			}

			// Blank line after the imports, appended only when the read succeeds.
			sb.append("\n");

		} catch (Exception e) {

			e.printStackTrace();

		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 获得.java文件中的类申明行（如class Person extends BaseEntity）
	 * @param clazz
	 */
	private static void getClassOrInterface(Class<?> clazz) {

		// Every generated type is declared public, whatever its original access.
		sb.append("public ");

		// Annotation types report isInterface too, so they are sent on to their own branch.
		if (clazz.isInterface() && !clazz.isAnnotation()) {

			sb.append("interface ");
			sb.append(clazz.getSimpleName() + getTypeParameters(clazz.getTypeParameters()) + " ");

			// Only directly declared superinterfaces, written as simple names without type
			// arguments; the copied imports are what resolve them.
			Class<?>[] interfaceArray = clazz.getInterfaces();

			if (interfaceArray.length > 0) {

				sb.append("extends ");

				boolean first = true;

				for (Class<?> clazzP : interfaceArray) {

					if (first) {

						first = false;
						sb.append(clazzP.getSimpleName());

					} else {

						sb.append(", " + clazzP.getSimpleName());

					}

				}

			}

			sb.append("{\n\n");

		} else {

			if (clazz.isEnum()) {

				sb.append("enum ");
				sb.append(clazz.getSimpleName() + " {\n\n");

				// The constants come first; getFields skips them.
				for (Object constant : clazz.getEnumConstants()) {

					// Constants are written by name only; their constructor arguments and bodies
					// are not reproduced.
					sb.append("	" + ((Enum<?>) constant).name() + ",\n");

				}

				// The semicolon ends the constant list so fields and methods can follow; it is
				// valid even with no constants.
				sb.append("	;\n\n");

			} else {

				if (clazz.isAnnotation()) {

					sb.append("@interface ");
					sb.append(clazz.getSimpleName() + " {\n\n");

				} else {

					if (Modifier.isAbstract(clazz.getModifiers())) {

						sb.append("abstract ");

					}

					sb.append("class ");
					sb.append(clazz.getSimpleName() + getTypeParameters(clazz.getTypeParameters()) + " ");

					// The superclass is written by simple name without type arguments, so a class
					// directly under Object gets "extends Object".
					Class<?> superClazz = clazz.getSuperclass();

					if (superClazz != null) {

						sb.append("extends ").append(superClazz.getSimpleName()).append(" ");

					}

					Class<?>[] interfaceArray = clazz.getInterfaces();

					if (interfaceArray.length > 0) {

						sb.append(" implements ");

						boolean first = true;

						for (Class<?> clazzP : interfaceArray) {

							if (first) {

								first = false;
								sb.append(clazzP.getSimpleName());

							} else {

								sb.append(", " + clazzP.getSimpleName());

							}

						}

					}

					sb.append("{\n\n");

				}

			}

		}

	}

	/**
	 * 获得.java文件中的各个成员变量
	 * @param clazz
	 * @throws Exception
	 */
	private static void getFields(Class<?> clazz) throws Exception {

		for (Field f : clazz.getDeclaredFields()) {

			// Lets f.get below read static values of non-public fields.
			f.setAccessible(true);

			// Kept fields are all written public, and final and other modifiers are dropped.
			if (!Modifier.isPrivate(f.getModifiers()) && !f.isEnumConstant()) {

				sb.append("	public ");

				if (Modifier.isStatic(f.getModifiers())) {

					sb.append("static ");

				}

				Type type = f.getGenericType();

				// Plain classes print their simple name; parameterized types print Type.toString,
				// which gives fully qualified names with type arguments.
				if (type instanceof Class<?>) {

					sb.append(((Class<?>) type).getSimpleName() + " ");

				} else {

					sb.append(type + " ");

				}

				sb.append(f.getName());

				if (Modifier.isStatic(f.getModifiers())) {

					// For a static field the object passed to get is ignored; instance fields get
					// no initializer. type.toString yields "int" for primitives and "class
					// java.lang.String" for String, which getDeafultValue relies on.
					sb.append(" = ").append(getDeafultValue(type.toString(), f.get(clazz)));

				}

				sb.append(";\n\n");

			}

		}

	}

	/**
	 * 获得.java文件中的构造方法
	 * @param clazz
	 */
	private static void getConstructors(Class<?> clazz) {

		// getConstructors returns only public constructors, so protected and package-private ones
		// are not emitted.
		Constructor<?>[] constructorArray = clazz.getConstructors();

		if (constructorArray.length > 0) {

			for (Constructor<?> c : constructorArray) {

				if (!Modifier.isPrivate(c.getModifiers())) {

					sb.append("	public " + clazz.getSimpleName() + "(");

					Class<?>[] parameters = c.getParameterTypes();

					int index = 0;
					// paraList gathers the argument names for a super call; two parameters give "
					// arg0,  arg1".
					String paraList = "";

					if (parameters.length > 0) {

						for (Class<?> para : parameters) {

							if (index == 0) {

								paraList += " arg" + index;

								sb.append(para.getSimpleName() + " arg" + (index++));

							} else {

								paraList += ",  arg" + index;

								sb.append(", " + para.getSimpleName() + " arg" + (index++));

							}

						}

					}

					sb.append(")");

					Class<?>[] exceptionArray = c.getExceptionTypes();

					if (exceptionArray.length > 0) {

						sb.append("throws ");

						boolean first = true;

						for (Class<?> exce : exceptionArray) {

							if (first) {

								first = false;
								sb.append(exce.getSimpleName());

							} else {

								sb.append(", " + exce.getSimpleName());

							}

						}

					}

					// When the superclass is Object or has a public or protected no-arg constructor, the
					// body is left empty and the implicit super() is relied on.
					if (checkSuper(clazz)) {

						sb.append(" { }\n");

					} else {

						// Passes every argument, in order, to the superclass constructor.
						sb.append(" { super(" + paraList + "); }\n\n");

					}

				}

			}

			sb.append("\n");

		}

	}

	/**
	 * 检查父类中无参的构造方法，用于选择构造方法内部的内容
	 * @param clazz
	 * @return
	 */
	private static boolean checkSuper(Class<?> clazz) {

		Class<?> superClazz = clazz.getSuperclass();

		if (superClazz.getSimpleName().equals("Object")) {

			return true;

		}

		// getDeclaredConstructors includes non-public ones, but only a public or protected no-arg
		// constructor counts; a package-private one does not.
		for (Constructor<?> c : superClazz.getDeclaredConstructors()) {

			Class<?>[] parameters = c.getParameterTypes();

			if (parameters.length == 0
					&& (Modifier.isPublic(c.getModifiers()) || Modifier.isProtected(c.getModifiers()))) {

				return true;

			}

		}

		return false;

	}

	/**
	 * 获得.java文件中的内部类（成员内部类、局部内部类）
	 * @param clazz
	 */
	private static void getInnerClass(Class<?> clazz) {

		// getDeclaredClasses lists member types only, not local or anonymous classes, and each
		// gets an empty body.
		for (Class<?> c : clazz.getDeclaredClasses()) {

			// Every member type becomes an empty public type of its kind; a static nested class loses
			// its static modifier.
			sb.append("	public " + (c.isAnnotation() ? "@interface " : c.isInterface() ? "interface "
					: c.isEnum() ? "enum " : "class ") + c.getSimpleName() + " {}\n");

		}

	}

	/**
	 * 获得.java文件中的各个方法
	 * @param clazz
	 */
	private static void getMethods(Class<?> clazz) {

		for (Method method : clazz.getDeclaredMethods()) {

			// Bridge methods carry the same bit as volatile, so this skips compiler-generated
			// bridges. Varargs shares the transient bit and is stripped from the modifier text
			// next. An enum's values() and valueOf(String) are declared by the compiler itself.
			if (!Modifier.isPrivate(method.getModifiers())
					&& !Modifier.isVolatile(method.getModifiers())
					&& !(clazz.isEnum() && (method.toString().endsWith(".values()")
							|| method.toString().endsWith(".valueOf(java.lang.String)")))) {

				// For example "public static" or "public abstract"; the text is used as is.
				String modifier = Modifier.toString(method.getModifiers());

				if (Modifier.isTransient(method.getModifiers())) {

					// Removing the word leaves an extra space, which does not affect compilation.
					modifier = modifier.replace("transient", "");

				}

				// Type parameters go between the modifiers and the return type, as in "public <T>
				// T get(...)".
				sb.append("	" + modifier + " " + getTypeParameters(method.getTypeParameters()));

				Type returnType = method.getGenericReturnType();

				if (returnType instanceof Class<?>) {

					sb.append(((Class<?>) returnType).getSimpleName()).append(" ");

				} else {

					String returnTypeTemp = returnType.toString();

					// Type variables, T among them, are declared with the class or the method above.
					if ("T".equals(returnTypeTemp)) {
						sb.append(returnTypeTemp).append(" ");
					} else {
						int i = returnTypeTemp.indexOf("$");
						// Turns nested-type names such as "Outer$Inner$Leaf" into "Outer.Inner.Leaf".
						if (i > 0) {
							returnTypeTemp = returnTypeTemp.replace('$', '.');
						}
						sb.append(returnTypeTemp).append(" ");
					}

				}

				sb.append(method.getName()); // 方法名

				sb.append("("); // 方法参数

				int index = 0;

				// Parameters are named arg0, arg1 and so on; Class types print their simple name,
				// other types print toString with qualified names.
				for (Type next : method.getGenericParameterTypes()) {

					if (index == 0) {

						if (next instanceof Class<?>) {

							sb.append(((Class<?>) next).getSimpleName() + " arg" + (index++));

						} else {

							sb.append(next + " arg" + (index++));

						}

					} else {

						if (next instanceof Class<?>) {

							sb.append("," + ((Class<?>) next).getSimpleName() + " arg"
									+ (index++));

						} else {

							sb.append(", " + next + " arg" + (index++));

						}

					}

				}

				sb.append(")");

				Class<?>[] exceptionArray = method.getExceptionTypes();

				if (exceptionArray.length > 0) {

					sb.append(" throws ");

					boolean first = true;

					for (Class<?> exce : exceptionArray) {

						if (first) {

							first = false;
							sb.append(exce.getSimpleName());

						} else {

							sb.append(", " + exce.getSimpleName());

						}

					}

				}

				// Abstract methods, including interface methods without bodies, end with a
				// semicolon; all others get a body from getRetuenValue.
				if (Modifier.isAbstract(method.getModifiers())) {

					sb.append(";\n");

				} else {

					sb.append(" {\n");

					// Passing the simple name lets "String" hit getRetuenValue's empty-string
					// branch; any parameterized type falls through to null.
					if (returnType instanceof Class<?>) {

						sb.append(getRetuenValue(((Class<?>) returnType).getSimpleName()));

					} else {

						sb.append(getRetuenValue(returnType.toString()));

					}

					sb.append("\n	}\n\n");

				}

			}

		}

	}

	/**
	 * 获得类型的默认值（同类成员变量一致）
	 * @param type
	 * @param fieldValue
	 * @return
	 */
	private static String getDeafultValue(String type, Object fieldValue) {

		// Starts empty, and a non-null value contributes its toString; e.g. long 5 gives "5L",
		// float 1.5 gives "1.5f".
		String value = "";

		if (fieldValue != null) {

			value = fieldValue.toString();

		}

		// The type string comes from Type.toString, so String fields arrive as "class
		// java.lang.String"; a null String keeps the "null" branch.
		if (type.equals("int") || type.equals("boolean") || type.equals("byte")
				|| type.equals("short")) {

			// Nothing

		} else if (type.equals("char")) {

			// The char is wrapped in quotes without escaping, so 'a' becomes "'a'".
			value = "'" + value + "'";

		} else if (type.equals("float") || type.equals("double")) {

			// A float value needs its suffix to be assigned to a float field.
			if (type.equals("float")) {

				value += "f";

			}

		} else if (type.equals("long")) {

			value += "L";

		} else if (type.equals("class java.lang.String") && fieldValue != null) {

			// Backslash is escaped first so the escapes added after it are not doubled; He"y
			// becomes "He\"y" in quotes.
			value = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")
					.replace("\r", "\\r") + "\"";

		} else {

			// Double values keep their plain text with no suffix; every other type, and a null
			// String, becomes the null literal.
			value = "null";

		}

		return value;

	}

	/**
	 * 获得类型的默认值（成员方法返回值）
	 * @param type
	 * @return
	 */
	private static String getRetuenValue(String type) {

		// Return defaults follow Java's field defaults, except that String gets an empty string
		// rather than null.
		String value = "";

		if (type.equals("int") || type.equals("byte") || type.equals("short")) {

			value = "0";

		} else if (type.equals("boolean")) {

			value = "false";

		} else if (type.equals("char")) {

			value = "' '";

		} else if (type.equals("float")) {

			value = "0.0f";

		} else if (type.equals("double")) {

			value = "0.0";

		} else if (type.equals("long")) {

			value = "0L";

		} else if (type.equals("String")) {

			value = "\"\"";

		} else {

			if (type.equals("void")) {

				// void methods get a bare return so the body still compiles.
				return "		return;";

			} else {

				value = "null";

			}

		}

		return "		return " + value + ";";

	}

	// Declares type variables with their bounds, e.g. "<K, V extends java.lang.Number> ", or "".
	private static String getTypeParameters(TypeVariable<?>[] typeParameters) {

		String value = "";

		for (TypeVariable<?> t : typeParameters) {

			value += (value.isEmpty() ? "<" : ", ") + t.getName();

			String separator = " extends ";

			for (Type bound : t.getBounds()) {

				// An Object bound is implied and skipped; other bounds are joined with "&", e.g.
				// "<T extends java.lang.Comparable<T>> ".
				if (bound != Object.class) {

					value += separator + bound.getTypeName().replace('$', '.');
					separator = " & ";

				}

			}

		}

		// The trailing space lets callers append the type or method name directly.
		return value.isEmpty() ? value : value + "> ";

	}

	/**
	 * .java文件生成
	 * @param classname
	 * @throws IOException
	 */
	private static void newFile(String classname) throws IOException {

		// Example: "com.teldeto.mro.util.StringUtil" becomes OUT_PATH +
		// "com/teldeto/mro/util/StringUtil.java".
		String filename = OUT_PATH + classname.replace(".", "/") + ".java";

		File f = new File(filename);

		File parent = f.getParentFile();
		// Missing package directories must exist before FileWriter opens the file.
		if (!parent.exists()) {
			parent.mkdirs();
		}

		// FileWriter replaces any existing file and uses the platform default charset.
		FileWriter fw = new FileWriter(f);

		fw.write(sb.toString());
		fw.flush();
		fw.close();

	}

	private static void newFile(String classname, File originFile) throws IOException {

		String filename = OUT_PATH + classname.replace(".", "/") + ".java";

		File f = new File(filename);

		File parent = f.getParentFile();
		if (!parent.exists()) {
			parent.mkdirs();
		}

		FileWriter fw = new FileWriter(f);
		FileReader fr = new FileReader(originFile);

		// Copies the original in chunks of up to 2048 characters; len holds how many were read,
		// and -1 ends the loop.
		char[] buff = new char[2048];
		int len = -1;

		while ((len = fr.read(buff, 0, buff.length)) != -1) {
			fw.write(buff, 0, len);
		}

		fw.flush();

		fr.close();
		fw.close();

	}

}
