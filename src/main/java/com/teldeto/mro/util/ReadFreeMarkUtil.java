package com.teldeto.mro.util;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;
import freemarker.template.TemplateNotFoundException;


/**
 * Renders the FreeMarker templates under /ftl of the class path: ctrl/ holds one template per
 * control that renders itself, page/ the page templates.
 */
public class ReadFreeMarkUtil {

	private static final ReadFreeMarkUtil INSTANCE = new ReadFreeMarkUtil();

	private Configuration cfg;


	/**
	 * 描述:获取唯一实例对象
	 * @return 
	 */
	public static ReadFreeMarkUtil getFtlMgr(){
	    return INSTANCE;
	}
	
	
	/**
	 * 描述:根据指定模版生成对应返回值; null when there is no template of that name for a control
	 * @param root
	 * @param resPathName
	 * @return String
	 */
	public String getCtrlReturnString(Map<String, Object> root,String resPathName){
	    try {
	    	return render(root, "ctrl/" + resPathName);
	    } catch (TemplateNotFoundException e) {
	    	return null;
	    }
	}
	
	
	/**描述:初始化freeMark引擎
	 */
	public void initAll(){
	    cfg = new Configuration(Configuration.VERSION_2_3_31);
	    cfg.setClassForTemplateLoading(ReadFreeMarkUtil.class, "/ftl");
	    cfg.setDefaultEncoding("UTF-8");
	    cfg.setOutputEncoding("UTF-8");
	    cfg.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
	}
	
	/**
	 * 
	 * 描述:根据传入的路径和模版名,以字符串形式返回对应模版生成的页面源码
	 * @param root 需要传入的Root
	 * @param resPathName 模版名
	 * @return  根据指定模版生成页面的源码
	 */
	public String getPageReturnString(Map<String, Object> root,String resPathName){
	    try {
	    	return render(root, "page/" + resPathName);
	    } catch (TemplateNotFoundException e) {
	    	throw new IllegalStateException(e);
	    }
	}
	

	private synchronized String render(Map<String, Object> root, String name) throws TemplateNotFoundException {
		if (cfg == null) {
			initAll();
		}
		StringWriter out = new StringWriter();
		try {
			cfg.getTemplate(name).process(root, out);
		} catch (TemplateNotFoundException e) {
			throw e;
		} catch (IOException | TemplateException e) {
			throw new IllegalStateException(name, e);
		}
		return out.toString();
	}
}
