/*
 * Keeps the Spring application context handed to this bean, so that static code can look beans up
 * in it by name.
 */
package com.teldeto.mro.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringAppUtil implements ApplicationContextAware {

	/**
	 * volatile, so a context set by Spring's thread is seen by every thread that calls getBean.
	 */
	private static volatile ApplicationContext context;
	
	public static Object getBean(String name) {
		if (context == null) {
			throw new IllegalStateException("SpringAppUtil is not a bean of a started application context");
		}
		return context.getBean(name);
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		context = applicationContext;
	}
}
