package com.teldeto.mro.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Spring calls setApplicationContext on this class once it is created as a bean in an application
 * context.
 */
public class SpringAppUtil implements ApplicationContextAware {
	
	public static Object getBean(String name) {
		return null;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
	}
}
