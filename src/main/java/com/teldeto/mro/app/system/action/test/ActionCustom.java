package com.teldeto.mro.app.system.action.test;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.proxy.ActionCustomClass;

/**
 * Implements the custom-action hook as a sample: executeCustomAction logs the action and the record, so any action name,
 * including null, returns without touching the jpo.
 */
public class ActionCustom implements ActionCustomClass, FixedLoggers {

  /**
   * @description 系统自定义Action扩展实现样例
   * @param jpo IJpo
   * @param actionName String
   * @throws MroException MroException
   */
  public void executeCustomAction(IJpo jpo, String actionName)
      throws MroException {

    APPLOGGER.info("Custom action " + actionName + " ran on " + jpo.getName() + " " + jpo.getId());
  }
}
