package com.teldeto.mro.util;

import com.teldeto.mro.logging.FixedLoggers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.dom4j.Attribute;
import org.dom4j.Branch;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.VisitorSupport;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * XML文档操作工具类
 */
public class XMLUtils implements FixedLoggers {
	
	/**
	 * 可以通过xpath获取节点的转移字符
	 */
	public static String XPATH_TRANSTR = "', \"'\", '";

	private static final XMLUtils INSTANCE = new XMLUtils();

	// The document that validateDuplicateId and validateNullId look in: the last one read or created here.
	private static volatile Document current;

	/**
	 * Prints the XML file named by the first argument, formatted.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println(formatterXmlString(getDocument(args[0]).asXML()));
	}

	/**
	 * XML文件的XPATH路径安全字符转换
	 * 
	 * @param xmlString
	 *            待转换的文本
	 * @return an XPath string literal of the text, a concat() of pieces where it holds a '
	 */
	public static String replaceUnSafeChar(String xmlString) {
		return xmlString.indexOf('\'') < 0 ? "'" + xmlString + "'"
				: "concat('" + xmlString.replace("'", XPATH_TRANSTR) + "', '')";
	}
	
	/**
	 * 功能：获取实例
	 */
	public static XMLUtils getInstance() {
		return INSTANCE;
	}

	/**
	 * 检查id是否重复 - true : 重复
	 */
	public static boolean validateDuplicateId(String id) {
		return current != null && getElementById(id, current) != null;
	}

	/**
	 * 判断当前元素下是否有子节点
	 * 
	 * <li>true : 为空及没有子节点</li>
	 * <li>false : 有子节点</li>
	 */
	public static boolean validateNullId(String id) {
		Element element = current == null ? null : getElementById(id, current);
		return element == null || element.elements().isEmpty();
	}

	/**
	 * 获取元素的属性值
	 * 
	 * @param el
	 *            元素
	 * @param attrName
	 *            属性名
	 */
	public static String getAttribute(Element el, String attrName) {
		return el == null ? null : el.attributeValue(attrName);
	}

	/**
	 * 通过id获取定位元素
	 */
	public static Element getElementById(String id, Document domTree) {
		List<Element> found = getElements(domTree, "id", id);
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * 将字符串转换成XML文档
	 * 
	 * @param xmlString
	 *            待转换的字符串
	 */
	public static Document parseStringToXml(String xmlString) {
		return current = read(xmlString);
	}

	private static Document read(String xmlString) {
		try {
			return DocumentHelper.parseText(xmlString);
		} catch (DocumentException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 获取XML文档的根节点
	 */
	public static Element getRootElement(Document document) {
		return document.getRootElement();
	}

	/**
	 * 更新元素属性
	 * 
	 * @param element
	 *            元素
	 * @param attrName
	 *            属性名
	 * @param attrValue
	 *            属性值
	 */
	public static void updElemAttrVal(Element element, String attrName, String attrValue) {
		element.addAttribute(attrName, attrValue);
	}

	/**
	 * 删除元素属性
	 * 
	 * @param element
	 *            元素
	 * @param attrName
	 *            属性名称
	 */
	public static void delElemAttr(Element element, String attrName) {
		Attribute attribute = element.attribute(attrName);
		if (attribute != null) {
			element.remove(attribute);
		}
	}

	/**
	 * 根据id删除元素
	 * 
	 * @param elementId
	 *            元素id
	 * @param doc
	 *            XML文档
	 */
	public static boolean deleteElementById(String elementId, Document doc) {
		return deleteElement(getElementById(elementId, doc));

	}

	/**
	 * 删除元素
	 */
	public static boolean deleteElement(Element element) {
		Branch parent = element == null ? null : element.getParent() != null ? element.getParent() : element.getDocument();
		return parent != null && parent.remove(element);
	}

	/**
	 * 删除子节点
	 * 
	 * @param element
	 *            需要删除子节点的元素
	 */
	public static boolean deleteChildren(Element element) {
		List<Element> children = new ArrayList<Element>(element.elements());
		for (Element child : children) {
			element.remove(child);
		}
		return !children.isEmpty();
	}

	/**
	 * 将子元素添加到父元素末尾
	 * 
	 * @param parent
	 *            父元素
	 * @param child
	 *            子元素
	 */
	public static boolean appendElement(Element parent, Element child) {
		if (parent == null || child == null) {
			return false;
		}
		child.detach();
		parent.add(child);
		return true;
	}

	/**
	 * 将子元素添加到父元素末尾
	 * 
	 * @param parentId
	 *            父元素Id
	 * @param itemXML
	 *            子元素XML字符串
	 * @param doc
	 *            需要覆盖的Dom对象
	 */
	public static String appendElement(String parentId, String itemXML, Document doc) {
		return appendElement(getElementById(parentId, doc), read(itemXML).getRootElement()) ? doc.asXML() : null;
	}

	/**
	 * 将元素插入doc下 支持指定路径
	 * 
	 * @param path
	 *            路径
	 * @param element
	 *            待插入的元素
	 */
	public static Document insertElement(String path, Element element, Document doc) {
		return insertElement(path, element, doc, -1);
	}

	/**
	 * 将元素插入doc下 支持指定路径
	 * 
	 * @param xpath
	 *            插入目标关系xpath /RootElementName/ChildElementName1/ElementToName1
	 * @param element
	 *            待插入的元素
	 * @param index
	 *            插入的位置
	 *            (among the child elements; out of range appends)
	 */
	public static Document insertElement(String xpath, Element element, Document doc, int index) {
		// makeElement finds or creates each element of the path; a path of the root alone gives null.
		Element parent = DocumentHelper.makeElement(doc, xpath);
		List<Element> children = (parent == null ? doc.getRootElement() : parent).elements();
		element.detach();
		children.add(index < 0 || index > children.size() ? children.size() : index, element);
		return doc;
	}
	
	/**
	 * 转为安全字符
	 */
	public static String makeSafeValue(String in) {
		return in == null ? "" : in.replaceAll("[^\\x09\\x0A\\x0D\\x20-\\uD7FF\\uE000-\\uFFFD\\x{10000}-\\x{10FFFF}]", "");
	}

	/**
	 * 根据id更新元素
	 * 
	 * @param id
	 *            需要定位的id
	 * @param infoMap
	 *            需要修改的属性
	 */
	public static Document updateElementById(String id, Map<String, Object> infoMap, Document doc) {
		Element element = getElementById(id, doc);
		if (element != null) {
			for (Map.Entry<String, Object> info : infoMap.entrySet()) {
				element.addAttribute(info.getKey(), info.getValue() == null ? null : info.getValue().toString());
			}
		}
		return doc;
	}

	/**
	 * 根据路径解析XML对象
	 */
	public static Document parseFileToXml(String filePath) throws Exception {
		return getDocument(filePath);
	}

	/**
	 * 创建XML节点
	 * 
	 * @param rootName
	 *            根节点名字
	 */
	public static Document createNewXml(String rootName) {
		return current = DocumentHelper.createDocument(DocumentHelper.createElement(rootName));
	}

	/**
	 * 创建新元素
	 * 
	 * @param name
	 *            元素名称
	 */
	public static Element createElement(String name) {
		return DocumentHelper.createElement(name);
	}

	/**
	 * 设置元素属性
	 * 
	 * @param targetElement
	 *            目标元素
	 * @param name
	 *            属性名称
	 * @param value
	 *            属性值
	 */
	public static void setElementAttribute(Element targetElement, String name, String value) {
		updElemAttrVal(targetElement, name, value);
	}

	/**
	 * 获取UUID
	 */
	protected static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 将X 文本转换为 Document
	 * 
	 * @param fIOXml
	 */
	public static Document parseFIOToXml(String fIOXml) {
		return parseStringToXml(fIOXml);
	}

	/**
	 * 储存 文件为xml文件
	 * 
	 * @param path
	 *            文件路径
	 * @param sourceDoc
	 *            XML文档
	 */
	public static boolean saveDocument(String path, Document sourceDoc) {
		new File(path).getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(path)) {
			XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
			writer.write(sourceDoc);
			writer.flush();
			return true;
		} catch (IOException e) {
			return false;
		}

	}

	/**
	 * 根据xpath删除节点 -- 批量删除
	 */
	public static boolean deleteNodes(Document doc, String xpath) {
		List<Node> nodes = doc.selectNodes(xpath);
		for (Node node : nodes) {
			node.detach();
		}
		return !nodes.isEmpty();
	}

	/**
	 * 通过xpath获取元素
	 * 
	 * <li>xpath 路径请区分大小写,大小写对找不到元素有影响。</li> <li>例： /MDS//ADD[BOMMDS/@MDL='DISSETLINE']</li>
	 * 
	 * @param xpath
	 * @param doc
	 */
	public static Element getElementByXpath(String xpath, Document doc) {
		Node node = doc.selectSingleNode(xpath);
		return node instanceof Element ? (Element) node : null;
	}

	/**
	 * XML格式化
	 */
	public static String formatterXmlString(String xmlStr) {
		String encoding = read(xmlStr).getXMLEncoding();
		return formatterXmlString(xmlStr, encoding == null ? "UTF-8" : encoding);
	}
	
	
	/**
	 * XML格式化
	 */
	public static String formatterXmlString(String xmlStr, String charSet) {
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding(charSet);
		StringWriter out = new StringWriter();
		try {
			new XMLWriter(out, format).write(read(xmlStr));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toString();
	}
	
	/**
	 * XML格式化,并保持utf-8编码
	 */
	public static String formatterXmlStringUtf8(String xmlStr){
		return formatterXmlString(xmlStr, "UTF-8");
	}

	/**
	 * 功能描述: 获取父元素
	 * 
	 * @param element
	 *            元素
	 */
	public static Element getParentElements(Element element) {
		return element.getParent();

	}

	/**
	 * 获取XML文档
	 */
	public static Document getDocument(String filePath) throws DocumentException {
		return current = new SAXReader().read(new File(filePath));
	}

	/**
	 * 获取子元素
	 * 
	 * @param parent
	 *            父元素
	 * @return 子元素列表
	 */
	public static List<Element> getChildrenElements(Element parent) {
		return parent.elements();
	}

	/**
	 * @desc 根据元素属性获取属性值
	 * @param doc
	 *            XML文档模型
	 * @param attributeName
	 *            属性名
	 */
	public static Set<String> getAttrValues(Document doc, String attributeName) {
		Set<String> values = new LinkedHashSet<String>();
		for (Element element : getElements(doc, attributeName, null)) {
			values.add(element.attributeValue(attributeName));
		}
		return values;
	}

	/**
	 * @desc 根据属性获取元素
	 * @param doc
	 * @param attributeName
	 */
	public static List<Element> getElementsbyAttr(Document doc, String attributeName) {
		return getElements(doc, attributeName, null);
	}

	// Walks the tree rather than using XPath: dom4j's XPath needs jaxen on the class path.
	private static List<Element> getElements(Document doc, final String attributeName, final String value) {
		final List<Element> found = new ArrayList<Element>();
		doc.accept(new VisitorSupport() {
			public void visit(Element element) {
				String v = element.attributeValue(attributeName);
				if (v != null && (value == null || value.equals(v))) {
					found.add(element);
				}
			}
		});
		return found;
	}

}
