package com.teldeto.mro.util;

import java.util.Map;

public class ReadFreeMarkUtil {

	/**
	 * 描述:获取唯一实例对象
	 * @return 
	 */
	public static ReadFreeMarkUtil getFtlMgr(){
		return null;
	}
	
	
	/**
	 * 描述:根据指定模版生成对应返回值
	 * @param root
	 * @param resPathName
	 * @return String
	 */
	public String getCtrlReturnString(Map<String, Object> root,String resPathName){
		return "";
    }
	
	
	/**描述:初始化freeMark引擎
	 */
	public void initAll(){

	}
	
	/**
	 * 
	 * 描述:根据传入的路径和模版名,以字符串形式返回对应模版生成的页面源码
	 * @param root 需要传入的Root
	 * @param resPathName 模版名
	 * @return  根据指定模版生成页面的源码
	 */
	public String getPageReturnString(Map<String, Object> root,String resPathName){
		return "";	
	}
	
}
