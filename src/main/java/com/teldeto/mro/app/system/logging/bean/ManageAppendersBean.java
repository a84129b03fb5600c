package com.teldeto.mro.app.system.logging.bean;

import com.teldeto.mro.controller.DataBean;

/**
 * 配置日志输出介质的bean
 */
public class ManageAppendersBean extends DataBean {

}
